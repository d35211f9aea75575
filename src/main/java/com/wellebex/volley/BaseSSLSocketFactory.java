/*
 * Implements each host/port createSocket overload by opening a plain TCP socket. That socket is
 * passed, with autoClose true, to the abstract socket-wrapping createSocket that subclasses
 * provide. Cipher-suite queries go to the platform default factory unless a subclass overrides
 * them.
 */
package com.wellebex.volley;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * https 连接用的 SSLSocketFactory：子类只需在已连接的 socket 上建立 SSL，并给出域名校验器
 */
public abstract class BaseSSLSocketFactory extends SSLSocketFactory {

    /** 与本工厂配套的域名校验器 */
    public abstract HostnameVerifier getHostnameVerifier();

    @Override
    public String[] getDefaultCipherSuites() {
        return ((SSLSocketFactory) SSLSocketFactory.getDefault()).getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return ((SSLSocketFactory) SSLSocketFactory.getDefault()).getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // autoClose true means that closing the SSL socket also closes the underlying TCP socket.
        return createSocket(new Socket(host, port), host, port, true);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(new Socket(host, port, localHost, localPort), host, port, true);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // getHostName may do a reverse lookup when the address was built from an IP alone; the
        // resulting name is passed on to the SSL layer.
        return createSocket(new Socket(host, port), host.getHostName(), port, true);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return createSocket(new Socket(address, port, localAddress, localPort), address.getHostName(), port, true);
    }
}
