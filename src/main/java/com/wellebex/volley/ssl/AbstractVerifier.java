/*
 * Implements HostnameVerifier by pulling names out of the peer's first certificate and handing
 * them to the subclass check. verify(host, session) collects each CN from the subject DN and each
 * DNS or IP subjectAlt, then calls the abstract verify. Any exception, including the SSLException
 * thrown on a mismatch, turns into false. Subclasses can delegate to the protected verify, which
 * matches the host against those names with wildcard support and an optional one-level rule.
 */
package com.wellebex.volley.ssl;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * 域名校验的基类：取出证书的 CN 和 subjectAlt 交给子类校验
 */
public abstract class AbstractVerifier implements HostnameVerifier {

    /** 校验失败时抛出 SSLException */
    public abstract void verify(String host, String[] cns, String[] subjectAlts) throws SSLException;

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certs = session.getPeerCertificates();
            X509Certificate cert = (X509Certificate) certs[0];
            List<String> cns = new ArrayList<String>();
            // The DN is split only on commas not preceded by a backslash, so an escaped comma
            // inside a value stays in one part; the CN= prefix is matched ignoring case.
            for (String part : cert.getSubjectX500Principal().getName("RFC2253").split("(?<!\\\\),")) {
                if (part.trim().regionMatches(true, 0, "CN=", 0, 3)) {
                    cns.add(part.trim().substring(3));
                }
            }
            List<String> alts = new ArrayList<String>();
            Collection<List<?>> names = cert.getSubjectAlternativeNames();
            if (names != null) {
                for (List<?> name : names) {
                    // 2 = DNS, 7 = IP
                    if (((Integer) name.get(0) == 2 || (Integer) name.get(0) == 7) && name.get(1) instanceof String) {
                        alts.add((String) name.get(1));
                    }
                }
            }
            verify(host, cns.toArray(new String[0]), alts.toArray(new String[0]));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 按证书名校验域名，支持 *.example.com 通配；strictWithSubDomains 时通配符只匹配一级
     */
    protected final void verify(String host, String[] cns, String[] subjectAlts, boolean strictWithSubDomains)
            throws SSLException {
        List<String> names = new ArrayList<String>();
        // Only the first CN is used, even when the subject holds several.
        if (cns != null && cns.length > 0 && cns[0] != null) {
            names.add(cns[0]);
        }
        if (subjectAlts != null) {
            for (String alt : subjectAlts) {
                if (alt != null) {
                    names.add(alt);
                }
            }
        }
        if (names.isEmpty()) {
            throw new SSLException("Certificate for <" + host + "> doesn't contain CN or DNS subjectAlt");
        }
        String h = host.trim().toLowerCase(Locale.US);
        for (String name : names) {
            String n = name.toLowerCase(Locale.US);
            // A name like *.example.com matches any host ending in .example.com, but not
            // example.com itself. In strict mode the label counts must also be equal, so
            // a.example.com passes (3 = 3) and a.b.example.com fails (4 ≠ 3). The indexOf test
            // needs another dot after the "*." prefix, so *.com is compared literally.
            boolean match = n.startsWith("*.") && n.indexOf('.', 2) > 0
                    ? h.endsWith(n.substring(1)) && (!strictWithSubDomains || h.split("\\.").length == n.split("\\.").length)
                    : h.equals(n);
            if (match) {
                return;
            }
        }
        throw new SSLException("hostname in certificate didn't match: <" + host + "> != " + names);
    }
}
