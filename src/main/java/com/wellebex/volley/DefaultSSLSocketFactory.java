/*
 * Wraps a real SSLSocketFactory and forwards socket layering and cipher-suite queries to it.
 * getFixedSocketFactory builds that inner factory from a TLS context whose trust manager has empty
 * checks, so any chain is accepted. getHostnameVerifier hands out an AllowAllHostnameVerifier.
 */
package com.wellebex.volley;

import com.wellebex.volley.ssl.AllowAllHostnameVerifier;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 信任所有证书、不校验域名的 SSLSocketFactory（配置 wellebex_app_net_ssl_trust 打开且非双向认证时使用）
 */
public class DefaultSSLSocketFactory extends BaseSSLSocketFactory {

    private final SSLSocketFactory mFactory;

    public DefaultSSLSocketFactory(SSLSocketFactory factory) {
        mFactory = factory;
    }

    /** 信任所有证书的工厂 */
    public static DefaultSSLSocketFactory getFixedSocketFactory() {
        try {
            // No key managers (the first null) means no client certificate is offered; the null
            // random source lets the platform choose one.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    // 信任所有客户端证书
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    // 信任所有服务端证书
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Returns an empty issuer list rather than null.
                    return new X509Certificate[0];
                }
            }}, null);
            return new DefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            // If the TLS context cannot be built, this falls back to the platform default factory
            // with its usual certificate checks.
            return new DefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        }
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The already connected socket is layered by the wrapped factory; BaseSSLSocketFactory
        // routes every other overload here.
        return mFactory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        // A new verifier is created on each call.
        return new AllowAllHostnameVerifier();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Uses the wrapped factory, not the platform default that the base class queries.
        return mFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mFactory.getSupportedCipherSuites();
    }
}
