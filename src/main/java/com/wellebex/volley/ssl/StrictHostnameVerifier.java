/*
 * Checks a certificate's common names and subject alternative names against a host name, using a
 * name fixed at construction in place of the one the connection reports.
 */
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

    /**
     * A null hostName makes verify fall back to the host passed in by the caller.
     */
    public StrictHostnameVerifier(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public final void verify(String host, String[] cns, String[] subjectAlts)
            throws SSLException {
        // 给定原始域名时（HTTP-DNS）按原始域名校验
        verify(hostName != null ? hostName : host, cns, subjectAlts, true);
    }

}
