/*
 * Holds one network response's status, headers, request headers, transaction id, URL and optional
 * server certificate; propogate copies these into a fresh NetworkEvent and dispatches it to the
 * canvas as an HTTP response. The four constructors fill progressively more fields, leaving the
 * rest at null or zero. Certificate bytes are parsed in the constructor, so a parse failure only
 * leaves the certificate null and never reaches propogate.
 */
package com.melralix.server;

import com.melralix.swing.event.NetworkEvent;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

class NetworkResponseTask extends BrowserCallback {
   int status;
   String statusText;
   String headers;
   String requestHeaders;
   int transactionId;
   String url;
   /**
    * Null unless the fullest constructor received bytes that CertificateFactory could parse into
    * an X509Certificate.
    */
   X509Certificate certificate;

   public NetworkResponseTask(MozillaBrowserCanvas c, int status, String statusText, String headers) {
      super(c);
      // Each constructor starts transactionId at 0 and certificate at null; the longer forms then
      // overwrite transactionId with the caller's value.
      this.transactionId = 0;
      this.certificate = null;
      this.status = status;
      this.statusText = statusText;
      this.headers = headers;
   }

   public NetworkResponseTask(MozillaBrowserCanvas c, int status, String statusText, String headers, int transactionId, String requestHeaders) {
      super(c);
      this.transactionId = 0;
      this.certificate = null;
      this.status = status;
      this.statusText = statusText;
      this.headers = headers;
      this.transactionId = transactionId;
      this.requestHeaders = requestHeaders;
   }

   public NetworkResponseTask(MozillaBrowserCanvas c, int status, String statusText, String headers, int transactionId, String requestHeaders, String url) {
      super(c);
      this.transactionId = 0;
      this.certificate = null;
      this.status = status;
      this.statusText = statusText;
      this.headers = headers;
      this.transactionId = transactionId;
      this.requestHeaders = requestHeaders;
      this.url = url;
   }

   public NetworkResponseTask(MozillaBrowserCanvas c, int status, String statusText, String headers, int transactionId, String requestHeaders, String url, byte[] certificateData) {
      super(c);
      this.transactionId = 0;
      this.certificate = null;
      this.status = status;
      this.statusText = statusText;
      this.headers = headers;
      this.transactionId = transactionId;
      this.requestHeaders = requestHeaders;
      this.url = url;
      if(certificateData != null) {
         try {
            // generateCertificate reads one encoded certificate from the stream; any exception,
            // including the cast failing on a non-X.509 result, is swallowed.
            ByteArrayInputStream i = new ByteArrayInputStream(certificateData);
            this.certificate = (X509Certificate)CertificateFactory.getInstance(decode("")).generateCertificate(i);
            i.close();
         } catch (Exception ignored) {
            // the certificate stays null if it cannot be parsed
         }
      }

   }

   public void propogate() {
      NetworkEvent evt = new NetworkEvent(this.canvas);
      evt.setStatus(this.status);
      evt.setStatusText(this.statusText);
      // The single response header string is set both as headers and as response headers on the
      // event.
      evt.setHeaders(this.headers);
      evt.setResponseHeaders(this.headers);
      evt.setRequestHeaders(this.requestHeaders);
      evt.setTransactionId(this.transactionId);
      evt.setCertificate(this.certificate);
      evt.setURL(this.url);
      this.canvas.dispatchHttpResponse(evt);
   }

   // decodes an obfuscated string constant
   private static String decode(String s) {
      char[] chars = s.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         // Keys repeat every five characters, so index 5 uses the same key as index 0.
         switch(i % 5) {
         case 0:
            key = 85;
            break;
         case 1:
            key = 64;
            break;
         case 2:
            key = 77;
            break;
         case 3:
            key = 15;
            break;
         default:
            key = 60;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars);
   }
}
