/*
 * Holds one plugin tag's type, text and document base, plus a parameter map whose lookups ignore
 * case. addParameters stores the explicit name/value pairs first; parseTag then finds where the
 * opening tag ends in the text and hands its attributes to parseAttributes, which adds each
 * name=value pair whose name is not yet set. Keys are written lowercased and GetParameter
 * lowercases its argument, so names match in any case, and explicit pairs take precedence over tag
 * attributes.
 */
package com.melralix.server.applet;

import java.util.HashMap;

public class PluginTagInfo {
   /**
    * Tag kind codes for tagType; the constructor stores whatever int it is given without checking
    * it against these.
    */
   public static final int nsPluginTagType_Unknown = 0;
   public static final int nsPluginTagType_Embed = 1;
   public static final int nsPluginTagType_Object = 2;
   public static final int nsPluginTagType_Applet = 3;
   int tagType;
   String tagText;
   String documentBase;
   /**
    * Keys written by this class are always lowercased; values come either from addParameters or
    * from the tag's attributes.
    */
   HashMap parameters;

   public PluginTagInfo(int tagType, String tagText, String documentBase) {
      this.tagType = tagType;
      this.tagText = tagText;
      this.documentBase = documentBase;
      this.parameters = new HashMap();
   }

   // Finds the '>' that closes the tag outside of quotes and parses the attributes before it.
   private void parseTag() {
      // When flagCounter is zero, the loop below walks the text one character at a time: with
      // readNext set, pos is checked against the length first, and with it cleared, the character
      // at pos is examined.
      boolean flag = AppletWrapper.flagCounter != 0;
      int pos = 0;
      int tagClosed = 0;
      int escaped = 0;
      // '<' means that no quote is open
      int quote = '<';
      int readNext;
      if(flag) {
         readNext = 0;
      } else {
         readNext = 1;
      }

      // Example: for <applet code="a>b" width=2> the first '>' sits inside quotes and is skipped,
      // the last one sets tagClosed, pos stays on it, and applet code="a>b" width=2 is parsed.
      while(true) {
         int current;
         if(readNext != 0) {
            if(tagClosed != 0) {
               // pos still indexes the closing '>', so the substring runs from index 1 up to but
               // not including it; index 0 is always dropped.
               this.parseAttributes(this.tagText.substring(1, pos));
               return;
            }

            current = pos;
            if(!flag) {
               if(current < this.tagText.length()) {
                  readNext = 0;
                  continue;
               }

               // No unquoted '>' was found, so everything after the first character is parsed.
               // tagText needs at least one character here, since substring(1, 0) throws on an
               // empty text.
               this.parseAttributes(this.tagText.substring(1, pos));
               return;
            }
         } else {
            current = this.tagText.charAt(pos);
         }

         int ch = current;
         // An escaped character is consumed without being tested, which clears the escape, so a
         // backslash-quote pair inside quotes does not close the quote.
         int wasEscaped = escaped;
         handled: {
            if(!flag) {
               if(wasEscaped == 0) {
                  int result = ch;
                  plain: {
                     backslash: {
                        quoteMark: {
                           switch(result) {
                           case '"':
                           case '\'':
                              break quoteMark;
                           case '>':
                              // result takes the quote state, so the '<' test below tells whether
                              // this '>' is outside every quote.
                              result = quote;
                              break;
                           case '\\':
                              break backslash;
                           default:
                              break plain;
                           }

                           // a '>' outside of quotes ends the tag
                           if(result != '<') {
                              break handled;
                           }

                           tagClosed = 1;
                           break handled;
                        }

                        // open a quote, or close the one that is open
                        if(quote == '<') {
                           quote = ch;
                           break handled;
                        }

                        // A different quote mark inside an open quote is plain text, for example
                        // the apostrophe in "it's".
                        if(quote != ch) {
                           break handled;
                        }

                        quote = '<';
                        break handled;
                     }

                     // a backslash inside quotes escapes the next character
                     if(quote == '<') {
                        break handled;
                     }

                     escaped = 1;
                  }
               } else {
                  escaped = 0;
               }
            } else {
               escaped = wasEscaped;
            }
         }

         if(tagClosed == 0) {
            ++pos;
            readNext = 1;
            continue;
         }

         readNext = 1;
      }
   }

   // Parses name=value pairs; values from the tag text do not replace parameters that are already set.
   private void parseAttributes(String attributes) {
      boolean flag = AppletWrapper.flagCounter != 0;
      // eq always holds the next '=' to handle; -1 ends the loop at the first check, so text
      // without '=' adds nothing.
      int eq = attributes.indexOf('=', 0);
      int checkEnd;
      if(flag) {
         checkEnd = 0;
      } else {
         checkEnd = 1;
      }

      // Example: for applet code="x.Y" width = 300 the first pass finds '=' at 11, walks back over
      // code, reads the quoted x.Y and moves eq to the '=' at 24. The second pass trims the blank
      // before it to get width, skips the blank after it and reads 300 to the end, and the next
      // search returns -1.
      attributeLoop:
      while(true) {
         int left;
         int right;
         endCheck: {
            if(checkEnd == 0) {
               // walk back from '=' over blanks, then over the attribute name
               int nameStart = eq - 1;
               int trimStep;
               if(flag) {
                  trimStep = 0;
               } else {
                  trimStep = 1;
               }

               trimName:
               while(true) {
                  if(trimStep != 0) {
                     int probe;
                     int offset;
                     if(nameStart > 0) {
                        probe = attributes.charAt(nameStart);
                        offset = ' ';
                        if(!flag) {
                           if(probe == offset) {
                              trimStep = 0;
                              continue;
                           }

                           probe = attributes.charAt(nameStart);
                           offset = '\t';
                           if(probe == offset) {
                              trimStep = 0;
                              continue;
                           }

                           probe = nameStart;
                           offset = 1;
                        }
                     } else {
                        probe = nameStart;
                        offset = 1;
                     }

                     int nameEnd = probe + offset;
                     int nameStep;
                     if(flag) {
                        nameStep = 0;
                     } else {
                        nameStep = 1;
                     }

                     while(true) {
                        if(nameStep != 0) {
                           String nameSource;
                           int nameFrom;
                           // The walk stops on reaching index 0 and then steps forward one, so a
                           // name never includes the first character; with '=' at index 0 the name
                           // is empty.
                           if(nameStart > 0) {
                              nameSource = attributes;
                              nameFrom = nameStart;
                              if(!flag) {
                                 if(attributes.charAt(nameStart) != ' ') {
                                    if(attributes.charAt(nameStart) != '\t') {
                                       nameStep = 0;
                                       continue;
                                    }

                                    // On a blank, nameStart moves forward onto the first name
                                    // character.
                                    ++nameStart;
                                    nameSource = attributes;
                                    nameFrom = nameStart;
                                 } else {
                                    ++nameStart;
                                    nameSource = attributes;
                                    nameFrom = nameStart;
                                 }
                              }
                           } else {
                              ++nameStart;
                              nameSource = attributes;
                              nameFrom = nameStart;
                           }

                           String name = nameSource.substring(nameFrom, nameEnd);
                           // Blanks after '=' are skipped before deciding whether the value is
                           // quoted.
                           int valueStart = eq + 1;
                           int blankStep;
                           if(flag) {
                              blankStep = 0;
                           } else {
                              blankStep = 1;
                           }

                           while(true) {
                              if(blankStep != 0) {
                                 if(valueStart < attributes.length()) {
                                    left = attributes.charAt(valueStart);
                                    right = ' ';
                                    if(flag) {
                                       break endCheck;
                                    }

                                    if(left == right) {
                                       blankStep = 0;
                                       continue;
                                    }

                                    left = attributes.charAt(valueStart);
                                    right = '\t';
                                    if(left == right) {
                                       blankStep = 0;
                                       continue;
                                    }
                                 }

                                 // nothing after the '=': an empty unquoted value
                                 left = valueStart < attributes.length() ? attributes.charAt(valueStart) : -1;
                                 // quoteChar keeps the first value character, or -1, so the quoted
                                 // scan and the final trim know which quote closes the value.
                                 int quoteChar = left;
                                 int marker = quoteChar;
                                 int valueEnd;
                                 scanned: {
                                    if(!flag) {
                                       if(marker != '"') {
                                          if(marker != '\'') {
                                             // unquoted value: it ends at the next blank or line break
                                             valueEnd = valueStart;
                                             int scanStep = 1;

                                             while(true) {
                                                if(scanStep != 0) {
                                                   // The unquoted scan passes over '=' and quote marks,
                                                   // so in a=b=c the value is b=c and the next search
                                                   // for '=' starts after it.
                                                   if(valueEnd < attributes.length()) {
                                                      if(attributes.charAt(valueEnd) != ' ') {
                                                         if(attributes.charAt(valueEnd) != '\t') {
                                                            if(attributes.charAt(valueEnd) != '\r'
                                                                  && attributes.charAt(valueEnd) != '\n') {
                                                               scanStep = 0;
                                                               continue;
                                                            }
                                                         }
                                                      }

                                                      break scanned;
                                                   }

                                                   break scanned;
                                                }

                                                ++valueEnd;
                                                scanStep = 1;
                                             }
                                          }

                                          // Both quote cases step past the opening quote; marker
                                          // then holds the first index inside it, where the quoted
                                          // scan begins.
                                          ++valueStart;
                                          marker = valueStart;
                                       } else {
                                          ++valueStart;
                                          marker = valueStart;
                                       }
                                    }

                                    // quoted value: it ends at the matching quote, backslashes escape
                                    valueEnd = marker;
                                    // escaped makes the next character skip both tests; closed is
                                    // set on the matching quote, and the loop stops before reading
                                    // further.
                                    int escaped = 0;
                                    int closed = 0;
                                    int quoteStep;
                                    if(flag) {
                                       quoteStep = 0;
                                    } else {
                                       quoteStep = 1;
                                    }

                                    while(true) {
                                       advance: {
                                          fetched: {
                                             if(quoteStep != 0) {
                                                if(valueEnd >= attributes.length()) {
                                                   break;
                                                }

                                                // The loop stops at the end of the text or once
                                                // closed is set, which leaves valueEnd one past the
                                                // closing quote.
                                                left = closed;
                                                if(flag) {
                                                   break trimName;
                                                }

                                                if(left != 0) {
                                                   break;
                                                }

                                                quoteStep = 0;
                                                continue;
                                             } else {
                                                left = escaped;
                                                if(flag) {
                                                   break fetched;
                                                }
                                             }

                                             if(left != 0) {
                                                escaped = 0;
                                                break advance;
                                             }

                                             left = attributes.charAt(valueEnd);
                                          }

                                          int current = left;
                                          int target = '\\';
                                          if(!flag) {
                                             if(current == target) {
                                                escaped = 1;
                                                break advance;
                                             }

                                             target = quoteChar;
                                          }

                                          // Only the quote that opened the value closes it, and
                                          // backslashes are kept, so a double-quoted value holding
                                          // a backslash before a quote is stored with that
                                          // backslash still in it.
                                          if(current == target) {
                                             closed = 1;
                                          }
                                       }

                                       ++valueEnd;
                                       quoteStep = 1;
                                    }
                                 }

                                 if(quoteChar == '"' || quoteChar == '\'') {
                                    // step back over the closing quote
                                    --valueEnd;
                                 }

                                 // For a quoted value the range runs from just inside the opening
                                 // quote to just before the closing one, so the quotes are
                                 // dropped.
                                 String value = attributes.substring(valueStart, valueEnd);
                                 // Searching from valueEnd skips any '=' inside the value just
                                 // read.
                                 eq = attributes.indexOf('=', valueEnd);

                                 // Only an unset name is written, so explicit parameters and
                                 // earlier attributes win, while a name whose stored value is null
                                 // counts as unset and is replaced. GetParameter lowercases the
                                 // name, so this check matches the lowercased key that put writes.
                                 while(this.GetParameter(name) == null) {
                                    if(!flag) {
                                       this.parameters.put(name.toLowerCase(), value);
                                       checkEnd = 1;
                                       continue attributeLoop;
                                    }
                                 }

                                 checkEnd = 1;
                                 continue attributeLoop;
                              }

                              ++valueStart;
                              blankStep = 1;
                           }
                        }

                        --nameStart;
                        nameStep = 1;
                     }
                  }

                  --nameStart;
                  trimStep = 1;
               }
            } else {
               left = eq;
            }

            right = -1;
         }

         if(left == right) {
            return;
         }

         checkEnd = 0;
      }
   }

   /**
    * count must not exceed either array's length, and zero or a negative count stores no pairs. A
    * later duplicate name in the arrays, in any case, overwrites an earlier one, because put
    * replaces the value.
    */
   void addParameters(int count, String[] names, String[] values) {
      boolean flag = AppletWrapper.flagCounter != 0;
      int index = 0;
      boolean checkIndex;
      if(!flag) {
         checkIndex = true;
      } else {
         checkIndex = false;
      }

      while(true) {
         if(checkIndex) {
            if(index < count) {
               checkIndex = false;
               continue;
            }

            // Parsing runs after the explicit pairs so that they take precedence over attributes
            // of the same name.
            this.parseTag();
            if(!flag) {
               return;
            }
         } else {
            // A null name throws on toLowerCase; the pairs already stored stay, and the tag is not
            // parsed.
            this.parameters.put(names[index].toLowerCase(), values[index]);
         }

         ++index;
         checkIndex = true;
      }
   }

   public int GetTagType() {
      return this.tagType;
   }

   public String GetTagText() {
      return this.tagText;
   }

   public String GetDocumentBase() {
      return this.documentBase;
   }

   /**
    * Returns the map itself, so changes made through it are seen by GetParameter.
    */
   public HashMap GetParameters() {
      return this.parameters;
   }

   /**
    * A null name throws NullPointerException on toLowerCase; an unknown name returns null.
    */
   public String GetParameter(String name) {
      return (String)this.parameters.get(name.toLowerCase());
   }
}
