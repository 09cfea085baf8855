/*
 * Event describing a certificate problem: it parses the raw certificate bytes into an
 * X509Certificate, records the reason and an optional target URL, and starts with the action set
 * to show the default dialog. A listener reads the certificate and reason, then may call setAction
 * to choose one of the ADD_ constants.
 */
package com.melralix.swing.event;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.EventObject;

public class BadCertificateEvent extends EventObject {
   public static final short SHOW_DEFAULT_DIALOG = -1;
   public static final short ADD_NOT_TRUSTED = 0;
   public static final short ADD_TRUSTED_FOR_SESSION = 1;
   public static final short ADD_TRUSTED_PERMANENTLY = 2;
   /**
    * Reason values are distinct bits, so a combined reason such as 1 | 4 = 5 can be tested with a
    * mask.
    */
   public static final int CONFIRM_CERTIFICATE_EXPIRED = 1;
   public static final int CONFIRM_MISMATCH_DOMAIN = 2;
   public static final int CONFIRM_UNKNOWN_ISSUER = 4;
   public static final int NOTIFY_CRL_NEXT_UPDATE = 8;
   short action;
   X509Certificate certificate=null;
   String targetURL;
   int reason;

   public BadCertificateEvent(Object source, byte[] certificate, int reason) {
      super(source);
      // When events are globally suppressed the constructor returns at once, leaving certificate
      // and targetURL null and both action and reason at 0.
      if (BrowserEvent.suppressed) return;
      if (certificate != null) {
         // Any failure while parsing is swallowed, so malformed bytes leave the certificate null
         // rather than failing construction.
         try {
            ByteArrayInputStream stream = new ByteArrayInputStream(certificate);
            this.certificate = (X509Certificate) CertificateFactory.getInstance(decodeString("")).generateCertificate(stream);
            stream.close();
         } catch (Exception e) {
         }
      }
      this.targetURL = null;
      this.action = SHOW_DEFAULT_DIALOG;
      this.reason = reason;
   }

   /**
    * Same steps as the three-argument form, except that the given target URL is kept.
    */
   public BadCertificateEvent(Object source, byte[] certificate, String targetURL, int reason) {
      super(source);
      if (BrowserEvent.suppressed) return;
      if (certificate != null) {
         try {
            ByteArrayInputStream stream = new ByteArrayInputStream(certificate);
            this.certificate = (X509Certificate) CertificateFactory.getInstance(decodeString("")).generateCertificate(stream);
            stream.close();
         } catch (Exception e) {
         }
      }
      this.targetURL = targetURL;
      this.action = SHOW_DEFAULT_DIALOG;
      this.reason = reason;
   }

   public short getAction() {
      return this.action;
   }

   public void setAction(short actionID) {
      this.action = actionID;
   }

   /**
    * Null when no bytes were given, parsing failed or the event was suppressed.
    */
   public X509Certificate getCertificate() {
      return this.certificate;
   }

   public String getTargetURL() {
      return this.targetURL;
   }

   public int getReason() {
      return this.reason;
   }
   
   private static String decodeString(String s) {
      char[] oo = s.toCharArray();
      for (int i=0,j=oo.length;i<j;i++) {int key='\0';switch (i%5){case 0:key=92;break;case 1:key=62;break;case 2:key=17;break;case 3:key=80;break;default:key=3;}oo[i]=((char)(oo[i]^key));}return new String(oo);
   }

}
