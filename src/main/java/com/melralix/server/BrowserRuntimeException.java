/*
 * Unchecked exception for browser failures; the no-argument form takes its message from decode,
 * the other passes the caller's message through unchanged.
 */
package com.melralix.server;

class BrowserRuntimeException extends RuntimeException {
   public BrowserRuntimeException() {
      super(decode(""));
   }

   public BrowserRuntimeException(String message) {
      super(message);
   }

   // decodes an obfuscated string constant
   private static String decode(String s) {
      char[] chars = s.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         // Each character is XORed with one of five keys picked by its index mod 5, so index 7
         // uses the index-2 key; running the routine twice restores the input.
         switch(i % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 74;
            break;
         case 2:
            key = 85;
            break;
         case 3:
            key = 93;
            break;
         default:
            key = 51;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars);
   }

}
