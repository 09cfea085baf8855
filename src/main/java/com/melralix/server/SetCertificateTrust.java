/*
 * Sets the trust flag of one certificate in the native library. The constructor looks up the
 * certificate's nickname once. task passes the nickname and the flag on only when NativeSupport
 * reports the library as loaded, and it returns false either way.
 */
package com.melralix.server;

import java.security.cert.X509Certificate;

public class SetCertificateTrust extends BrowserTask {
    boolean trust;
    String certificateNickname;

    public SetCertificateTrust(MozillaBrowserCanvas mozillaBrowser, X509Certificate cert, boolean trust) {
        super(mozillaBrowser);
        this.trust = trust;
        this.certificateNickname = BrowserFactory.getCertificateNickname(cert);
    }

    public boolean task(TaskContext taskContext) {
        if (NativeSupport.isLoaded())
            NativeMozillaLibrary.setCertificateTrust(this.certificateNickname, this.trust);
        return false;
    }
}
