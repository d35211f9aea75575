/*
 * Runs one request synchronously over HttpURLConnection and returns the status, body, headers and
 * elapsed time as a NetworkResponse. The URL may be rewritten first. setSSL chooses the socket
 * factory and hostname verifier for each https request. readAll drains the body using buffers from
 * a pool shared by every call on this stack.
 */
package com.wellebex.volley.stack;

import com.wellebex.volley.BaseSSLSocketFactory;
import com.wellebex.volley.DefaultSSLSocketFactory;
import com.wellebex.volley.NetworkResponse;
import com.wellebex.volley.Request;
import com.wellebex.volley.error.AuthFailureError;
import com.wellebex.volley.ssl.AllowAllHostnameVerifier;
import com.wellebex.volley.ssl.StrictHostnameVerifier;
import com.wellebex.volley.toolbox.ByteArrayPool;
import com.wellebex.volley.toolbox.PoolingByteArrayOutputStream;
import com.wellebex.volley.toolbox.StringRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/**
 * 基于 HttpURLConnection 的网络实现
 */
public class HurlStack {

    /** 请求前改写 url（如 HTTP-DNS 把域名换成 IP），返回 null 时不发送请求 */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    /**
     * performRequest indexes this array with request.getMethod(), so only values 0 to 3 are
     * accepted; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final UrlRewriter mUrlRewriter;

    private final BaseSSLSocketFactory mSslSocketFactory;

    /**
     * Caps the total bytes kept at 4096. It is shared by concurrent performRequest calls, which
     * works because its methods are synchronized.
     */
    private final ByteArrayPool mPool = new ByteArrayPool(4096);

    public HurlStack(UrlRewriter urlRewriter, BaseSSLSocketFactory sslSocketFactory) {
        mUrlRewriter = urlRewriter;
        mSslSocketFactory = sslSocketFactory;
    }

    /** 在当前（工作）线程中执行请求 */
    public NetworkResponse performRequest(Request<?> request) throws IOException, AuthFailureError {
        // Elapsed time runs from here, before rewriting and connecting, until the body has been
        // fully read.
        long start = System.currentTimeMillis();
        String url = request.getUrl();
        if (mUrlRewriter != null) {
            String rewritten = mUrlRewriter.rewriteUrl(url);
            if (rewritten == null) {
                throw new IOException("URL blocked by rewriter: " + url);
            }
            url = rewritten;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        if (connection instanceof HttpsURLConnection) {
            setSSL((HttpsURLConnection) connection, request);
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        connection.setRequestMethod(METHODS[request.getMethod()]);
        // Only POST and PUT send a body; a null body leaves output off and sets no Content-Type.
        byte[] body = request.getMethod() == Request.Method.POST || request.getMethod() == Request.Method.PUT
                ? request.getBody() : null;
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int code = connection.getResponseCode();
        if (code == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        // The case-insensitive map lets a lookup of "content-type" find "Content-Type". Only the
        // first value of each header is kept, and the null key HttpURLConnection uses for the
        // status line is skipped.
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        InputStream in;
        // getInputStream throws for error statuses such as 404, so the error stream is read
        // instead; that may be null, which readAll turns into an empty body.
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        return new NetworkResponse(code, readAll(in), headers, System.currentTimeMillis() - start);
    }

    /** https：按请求设置证书工厂和域名校验 */
    private void setSSL(HttpsURLConnection connection, Request<?> request) {
        // A request that is not a StringRequest always uses the stack's own factory and that
        // factory's verifier.
        StringRequest stringRequest = request instanceof StringRequest ? (StringRequest) request : null;
        // 不检查证书时信任所有证书
        BaseSSLSocketFactory factory = stringRequest != null && !stringRequest.isShouldCheckSSL()
                ? DefaultSSLSocketFactory.getFixedSocketFactory() : mSslSocketFactory;
        // With no factory, the connection keeps the platform default socket factory and hostname
        // verifier.
        if (factory == null) {
            return;
        }
        connection.setSSLSocketFactory(factory);
        HostnameVerifier verifier = factory.getHostnameVerifier();
        // HTTP-DNS 时 url 里是 IP，按原始域名校验证书
        if (stringRequest != null && stringRequest.getDomain() != null && !(verifier instanceof AllowAllHostnameVerifier)) {
            // The port is stripped before strict matching, so "api.example.com:8443" becomes
            // "api.example.com". An allow-all verifier is left unchanged.
            verifier = new StrictHostnameVerifier(stringRequest.getDomain().replaceFirst(":\\d+$", ""));
        }
        if (verifier != null) {
            connection.setHostnameVerifier(verifier);
        }
    }

    /**
     * Copies the whole stream into a pooled output stream through a pooled buffer of at least 1024
     * bytes. The finally block closes the input, returns the read buffer and closes the output,
     * even when reading fails.
     */
    private byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(mPool);
        byte[] buffer = mPool.getBuf(1024);
        try {
            for (int count; (count = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            mPool.returnBuf(buffer);
            bytes.close();
        }
    }
}
