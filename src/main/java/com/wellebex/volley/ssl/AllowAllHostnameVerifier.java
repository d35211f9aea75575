package com.wellebex.volley.ssl;

import com.ali.fixHelper;

/**
 * The hostname verifier that can be used to bypass SSL hostname validation for
 * whatever reason. Host names are verified fine if certificate for host is
 * signed for any other host.
 */
public class AllowAllHostnameVerifier extends AbstractVerifier {

    static {
        fixHelper.fixfunc(new int[]{5559, 1});
    }

    @Override
    public final void verify(String host, String[] cns, String[] subjectAlts) {
        // 允许所有域名，从不抛出异常
    }

}
