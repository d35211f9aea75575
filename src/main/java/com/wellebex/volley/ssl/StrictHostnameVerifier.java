package com.wellebex.volley.ssl;

import com.ali.fixHelper;

import javax.net.ssl.SSLException;

/**
 * Strict host name verifier. Checks that certificate belongs to supplied host.
 */
public class StrictHostnameVerifier extends AbstractVerifier {

    static {
        fixHelper.fixfunc(new int[]{8533, 1});
    }

    private String hostName;

    public StrictHostnameVerifier(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public native final void verify(String host, String[] cns, String[] subjectAlts)
            throws SSLException;

}
