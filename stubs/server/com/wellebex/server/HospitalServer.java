package com.wellebex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the hospital's REST bus server (the real one can't be had): a small working replacement on the
 * JDK's HttpServer, bound to 127.0.0.1 on a free port. Every request is {@code POST .../{service}/{sub}} with a
 * JSON body; the answer is one envelope {@code {"kind":"1","msg":"","data":...}} ({@code kind} other than "1"
 * is a failure with its code). Data comes from seed.json beside this file; what users change is kept while it runs.
 * Each service module registers its endpoints in {@link Services}.
 */
public class HospitalServer {

    /** One endpoint: answers the data of the envelope, or throws {@link Fail}. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** A failure answer: kind is the error code the app sees in onFail. */
    public static class Fail extends Exception {
        public final String kind;

        public Fail(String kind, String msg) {
            super(msg);
            this.kind = kind;
        }
    }

    /** One request as the endpoints see it. */
    public static class Call {
        public final HospitalServer server;
        public final String service, sub;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final JSONObject body;

        Call(HospitalServer server, String service, String sub, Map<String, String> query, Map<String, String> headers, JSONObject body) {
            this.server = server;
            this.service = service;
            this.sub = sub;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** A request field, or "" when absent. */
        public String str(String key) {
            Object v = body.opt(key);
            return v == null || v == JSONObject.NULL ? "" : String.valueOf(v);
        }

        /** A request field that must be given. */
        public String need(String key) throws Fail {
            String v = str(key);
            if (v.isEmpty()) throw new Fail(PARAM_ERROR, "缺少参数" + key);
            return v;
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }
    }

    public static final String OK = "1";
    public static final String PARAM_ERROR = "1001";
    public static final String NOT_FOUND = "1004";

    /** Seed data (seed.json), read once at start. */
    public final JSONObject seed;
    /** State kept while the server runs, by name (accounts, tokens, orders...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** What the server "sends" outside (SMS codes and the like): tests read it here. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** Every request as "service/sub", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /** The last request answered (headers, body), for tests. */
    public volatile Call lastCall;

    /** Requests being answered right now. */
    public final AtomicInteger inFlight = new AtomicInteger();
    /** Body encryption as the app's security switch has it (ServerSecurity, set by tests); null = plain JSON. */
    public volatile ServerSecurity security;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    public HospitalServer() {
        try (InputStream in = HospitalServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        Services.registerAll(this);
    }

    public void on(String service, String sub, Endpoint endpoint) {
        endpoints.put(service + "/" + sub, endpoint);
    }

    public HospitalServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/d", ex -> { if ("/d".equals(ex.getRequestURI().getPath())) ServerSecurity.dns(this, ex); else serve(ex); });
        http.createContext("/download/", ex -> HomeService.download(this, ex));
        http.createContext("/mapapi/", ex -> HosNaviService.mapApi(this, ex));
        http.createContext("/news/", ex -> MessageService.news(this, ex));
        http.createContext("/photo/", ex -> MoreService.photo(this, ex));
        http.createContext("/wikiimg/", ex -> WikiService.image(this, ex));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    /** HTTPS mode (ServerSecurity.https): identity "server" (signed by the app's CA) or "rogue"; mutual asks the app's client cert. */
    public HospitalServer startHttps(String identity, boolean mutual) throws Exception {
        http = ServerSecurity.https(identity, mutual);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's base url, ending in "/". */
    public String url() {
        return (http instanceof com.sun.net.httpserver.HttpsServer ? "https" : "http") + "://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        JSONObject env = new JSONObject();
        ServerSecurity sec = security;
        boolean opened = false;
        try {
            String[] path = ex.getRequestURI().getPath().split("/");
            String key = path.length >= 2 ? path[path.length - 2] + "/" + path[path.length - 1] : "";
            calls.add(key);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (sec != null) { text = sec.open(text); opened = true; }
            Call call = new Call(this, key.split("/")[0], path[path.length - 1], query(ex.getRequestURI().getRawQuery()),
                    headers, text.startsWith("{") ? new JSONObject(text) : new JSONObject());
            lastCall = call;
            Endpoint e = endpoints.get(key);
            if (e == null) throw new Fail(NOT_FOUND, "无此服务" + key);
            UdbService.checkSession(call); // session: registered device, live token, captcha (UdbService)
            Object data = e.answer(call);
            env.put("kind", OK).put("msg", "").put("data", data == null ? JSONObject.NULL : data);
        } catch (Fail f) {
            put(env, f.kind, f.getMessage());
        } catch (Exception e) {
            put(env, "500", "服务器错误: " + e);
        }
        byte[] out = (sec == null ? env.toString() : sec.seal(env, opened)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void put(JSONObject env, String kind, String msg) {
        try {
            env.put("kind", kind).put("msg", msg);
        } catch (Exception ignored) {
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /**
     * The app sends passwords RSA-encrypted with the user centre's public key (BaseRequestManager
     * .getPublicKeySignature); this is the plain text, decrypted with the private key in seed "udbAuth".
     */
    public String decryptPassword(String sent) throws Fail {
        try {
            java.security.PrivateKey key = java.security.KeyFactory.getInstance("RSA").generatePrivate(
                    new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(
                            seed.getJSONObject("udbAuth").getString("rsaPrivate"))));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(PARAM_ERROR, "密码格式错误");
        }
    }

    /** A seed list by name ([] when absent). */
    public JSONArray list(String name) {
        JSONArray a = seed.optJSONArray(name);
        return a == null ? new JSONArray() : a;
    }
}
