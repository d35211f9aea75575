package com.wellebex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * Part of the hospital server stand-in: what the app's security switches need on the server side.
 * Body encryption the way the app's factories do it (net.factory: DES/CBC/PKCS5 + Base64, AES/ECB/PKCS5 as hex,
 * Base64, RSA/ECB/PKCS1 block-wise + Base64 with the server's private key); a test sets {@code server.security} to the app's algorithm and key, the server then decrypts the request
 * body and encrypts the answer's "data" (or the whole envelope when {@code all}). HTTP-DNS answers at "/d?dn=host".
 * TLS identities (tls.json): "server" signed by the app's CA, "rogue" self-signed.
 */
public class ServerSecurity {

    private final String algorithm, key, iv;
    /** The whole envelope is encrypted (the app's SecurityConfig.setDecryptionAll), else only "data". */
    public boolean all;

    private ServerSecurity(String algorithm, String key, String iv) {
        this.algorithm = algorithm;
        this.key = key;
        this.iv = iv;
    }

    public static ServerSecurity des(String key, String iv) {
        return new ServerSecurity("DES", key, iv);
    }

    public static ServerSecurity aes(String key) {
        return new ServerSecurity("AES", key, null);
    }

    /** RSA with the server's private key (PKCS#8, Base64): requests the app encrypted with the public key, answers back. */
    public static ServerSecurity rsa(String privateKey) {
        return new ServerSecurity("RSA", privateKey, null);
    }

    public static ServerSecurity base64() {
        return new ServerSecurity("BASE64", null, null);
    }

    public String encrypt(String text) throws Exception {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        switch (algorithm) {
            case "DES":
                return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain));
            case "AES":
                StringBuilder hex = new StringBuilder();
                for (byte b : cipher(Cipher.ENCRYPT_MODE).doFinal(plain)) hex.append(String.format("%02x", b & 0xff));
                return hex.toString();
            case "RSA":
                return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, plain));
            default:
                return Base64.getEncoder().encodeToString(plain);
        }
    }

    public String decrypt(String text) throws Exception {
        byte[] plain;
        switch (algorithm) {
            case "DES":
                plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text));
                break;
            case "AES":
                byte[] bin = new byte[text.length() / 2];
                for (int i = 0; i < bin.length; i++) bin[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
                plain = cipher(Cipher.DECRYPT_MODE).doFinal(bin);
                break;
            case "RSA":
                plain = rsa(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(text));
                break;
            default:
                plain = Base64.getMimeDecoder().decode(text);
        }
        return new String(plain, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        if ("DES".equals(algorithm)) {
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return c;
        }
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    /** RSA/ECB/PKCS1Padding with the private key in blocks as the app's RSAEncryptor (modulus/8 bytes, less 11 when encrypting). */
    private byte[] rsa(int mode, byte[] in) throws Exception {
        RSAPrivateKey k = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, k);
        int size = k.getModulus().bitLength() / 8 - (mode == Cipher.ENCRYPT_MODE ? 11 : 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += size) out.write(c.doFinal(in, i, Math.min(size, in.length - i)));
        return out.toByteArray();
    }

    /** The request body in plain text; a body that does not decrypt to JSON fails with PARAM_ERROR. */
    String open(String body) throws HospitalServer.Fail {
        try {
            String text = body.isEmpty() ? body : decrypt(body);
            if (!text.isEmpty()) new JSONObject(text);
            return text;
        } catch (Exception e) {
            throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请求解密失败");
        }
    }

    /** The answer as sent: "data" encrypted (or the whole envelope). Failures the server could not decrypt stay plain. */
    String seal(JSONObject env, boolean opened) {
        try {
            if (!opened) return env.toString();
            if (all) return encrypt(env.toString());
            Object data = env.opt("data");
            if (data != null && data != JSONObject.NULL) env.put("data", encrypt(data instanceof String ? JSONObject.quote((String) data) : data.toString()));
        } catch (Exception ignored) {
        }
        return env.toString();
    }

    /** HTTP-DNS: GET /d?dn=host answers {"host","ips":["127.0.0.1"],"ttl"}; each query is logged as "DNS host". */
    static void dns(HospitalServer server, HttpExchange ex) throws java.io.IOException {
        String host = "";
        String q = ex.getRequestURI().getRawQuery();
        for (String kv : q == null ? new String[0] : q.split("&")) {
            if (kv.startsWith("dn=")) host = java.net.URLDecoder.decode(kv.substring(3), "UTF-8");
        }
        server.log.add("DNS " + host);
        byte[] out = ("{\"host\":" + JSONObject.quote(host) + ",\"ips\":[\"127.0.0.1\"],\"ttl\":300}").getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An HTTPS server on 127.0.0.1 with the named identity of tls.json; mutual requires a client cert from the app's CA. */
    static HttpsServer https(String identity, boolean mutual) throws Exception {
        JSONObject tls;
        try (InputStream in = ServerSecurity.class.getResourceAsStream("tls.json")) {
            tls = new JSONObject(new String(HospitalServer.readAll(in), StandardCharsets.UTF_8));
        }
        char[] password = tls.getString("password").toCharArray();
        KeyStore id = KeyStore.getInstance("PKCS12", "SUN");
        id.load(new ByteArrayInputStream(Base64.getDecoder().decode(tls.getString(identity))), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(id, password);
        KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
        trust.load(null, null);
        trust.setCertificateEntry("ca", CertificateFactory.getInstance("X.509", "SUN")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(tls.getString("ca")))));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(trust);
        final SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = context.getDefaultSSLParameters();
                p.setNeedClientAuth(mutual);
                params.setSSLParameters(p);
            }
        });
        return server;
    }
}
