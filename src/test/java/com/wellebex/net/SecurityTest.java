/*
 * Each test sets HospitalServer's security mode, then replaces a cached static in the app so the
 * switch is read again. It checks a request succeeding, and failing when the two sides disagree on
 * a key or certificate. setStatic swaps a private static by reflection and returns the old value.
 * switched builds a ContextWrapper whose Resources answer chosen bool and string ids. useQueueOf
 * rebuilds CloudUtil's cached request queue from such a context. The @After step restores
 * UserManager's context to app, clears the cached DNS switch and drops the queue, so a switch
 * turned on in one test does not reach the next.
 */
package com.wellebex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.factory.WellebexDNSParseFactory;
import com.wellebex.net.param.SecurityConfig;
import com.wellebex.net.param.SecurityConfig.SecurityAlgorithm;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.server.HospitalServer;
import com.wellebex.server.ServerSecurity;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The security switches, each turned on against the server stand-in: body encryption (DES through a request
 * manager, AES, Base64 and RSA through the SecurityConfig passed), HTTP-DNS, HTTPS one-way (the app's CA) and mutual.
 * The switches are bool resources the app caches in statics on first use; a test turns one on with a context whose
 * resources answer the switch (and the stand-in's DNS/port), and drops the cached state so the app reads it again.
 * Conscrypt off: the JDK's TLS serves the HTTPS stand-in in the same JVM (its EC setup fails under Conscrypt).
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SecurityTest extends AppTestBase {

    @After
    public void forgetSwitches() throws Exception {
        setStatic(UserManager.class, "context", app);
        setStatic(WellebexDNSParseFactory.class, "shouldDNSAnalysis", null);
        // Passing null stops and drops the queue built from a switched context without building a
        // new one.
        useQueueOf(null);
    }

    // ---- body encryption ----

    @Test
    public void desSwitchEncryptsRequestManagerCallsBothWays() throws Exception {
        // The success below shows that these DES parameters match the ones the app uses once the
        // switch is on.
        server.security = ServerSecurity.des("wellebex", "12345678");
        // The encrypt switch is read through UserManager's static context, so swapping that static
        // is what turns DES on for request-manager calls.
        setStatic(UserManager.class, "context", switched(R.bool.wellebex_app_net_encrypt_switch, true));
        RequestTest.Result<CallPhoneMsgRes> r = hotlines(app);
        assertTrue(r.msg, r.ok);
        assertEquals("010-83912345", r.results.get(0).getCateValue());

        // 服务端密钥不同: 请求无法解密, 回到onFail
        server.security = ServerSecurity.des("otherkey", "12345678");
        r = hotlines(app);
        assertEquals(HospitalServer.PARAM_ERROR, r.code);
        assertEquals("请求解密失败", r.msg);
    }

    @Test
    public void aesAndBase64RoundTripThroughSecurityConfig() throws Exception {
        assertTrue(hotlines(app).ok); // 设备注册(明文, 基础安全配置)后, 只有此处的请求加密
        // Only requests sent through post() carry this SecurityConfig. Its AES key must equal the
        // server's 16-character key, and the reversed key on the next line gets PARAM_ERROR.
        server.security = ServerSecurity.aes("0123456789abcdef");
        RequestTest.Result<CallPhoneMsgRes> r = post(new SecurityConfig(true, true, "0123456789abcdef", SecurityAlgorithm.AES));
        assertTrue(r.msg, r.ok);
        assertEquals(HospitalServer.PARAM_ERROR, post(new SecurityConfig(true, true, "fedcba9876543210", SecurityAlgorithm.AES)).code);

        server.security = ServerSecurity.base64();
        server.security.all = true;
        // Both sides use the "all" variant: the server's all flag and setDecryptionAll(true) on
        // the config. A successful answer with two results shows they agree.
        SecurityConfig all = new SecurityConfig(true, true, null, SecurityAlgorithm.BASE64);
        all.setDecryptionAll(true);
        r = post(all);
        assertTrue(r.msg, r.ok);
        assertEquals(2, r.results.size());
    }

    @Test
    public void rsaRoundTripsWithTheAppsPublicKeyInBlocks() throws Exception {
        assertTrue(hotlines(app).ok); // 设备注册(明文)
        // The server decrypts with the seed's "udbAuth" private key, so it must pair with the
        // public key the app is configured with.
        server.security = ServerSecurity.rsa(server.seed.getJSONObject("udbAuth").getString("rsaPrivate"));
        SecurityConfig rsa = new SecurityConfig(true, true, null, SecurityAlgorithm.RSA); // 无密钥: 用应用配置的公钥
        // %300s left-pads "备注" with spaces to 300 characters. The exact match with server.lastCall
        // below shows that splitting into blocks and joining them again lost nothing.
        String remark = String.format("%300s", "备注"); // 请求与应答都长于一个RSA块
        RequestTest.Result<CallPhoneMsgRes> r = new RequestTest.Result<CallPhoneMsgRes>();
        // This ajaxPost overload takes a JSON body, so the long remark is sent; post() sends no
        // body.
        CloudUtil.ajaxPost(WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", "210"),
                new JSONObject().put("remark", remark), BaseRequestManager.getRestRequestHeader(true), app,
                new CommonCallBack(r), CallPhoneMsgRes.class, rsa);
        waitForNetwork();
        assertTrue(r.msg, r.ok);
        assertEquals(remark, server.lastCall.str("remark"));
        assertEquals("010-83912345", r.results.get(0).getCateValue());

        // 服务端为另一密钥对: 请求无法解密
        KeyPairGenerator other = KeyPairGenerator.getInstance("RSA");
        // A freshly generated 1024-bit pair whose private key cannot decrypt what the app's public
        // key encrypted. getEncoded gives the PKCS#8 bytes, sent as Base64.
        other.initialize(1024);
        server.security = ServerSecurity.rsa(Base64.getEncoder().encodeToString(other.generateKeyPair().getPrivate().getEncoded()));
        assertEquals(HospitalServer.PARAM_ERROR, post(rsa).code);
    }

    // ---- HTTP-DNS ----

    @Test
    public void dnsSwitchSendsTheRequestToTheAnsweredIp() throws Exception {
        // The app is pointed at a reserved .test host name on the server's port, so the request
        // can only arrive if that name is resolved through the DNS URL given next.
        pointAppAt(app, "http://hos.wellebex.test:" + server.port() + "/");
        // The DNS server string is a format. switched() fills its %s with the queried domain, and
        // the server logs "DNS <host>" for each lookup it answers.
        Context ctx = switched(R.bool.wellebex_app_net_dns_switch, true,
                R.string.wellebex_app_net_dns_server, server.url() + "d?dn=%s");
        RequestTest.Result<CallPhoneMsgRes> r = hotlines(ctx);
        assertTrue(r.msg, r.ok);
        assertTrue(server.log.toString(), server.log.contains("DNS hos.wellebex.test"));
        assertEquals("60020/210", server.calls.get(server.calls.size() - 1));
    }

    // ---- HTTPS ----

    @Test
    public void oneWayHttpsTrustsOnlyTheAppsCa() throws Exception {
        // With both switches false, the rebuilt queue accepts the "server" identity and rejects
        // "rogue".
        Context pinned = switched(R.bool.wellebex_app_net_ssl_trust, false, R.bool.wellebex_app_net_ssl_mutual, false);
        https("server", false);
        // The queue is rebuilt after https() because its SSL setup comes from the context it is
        // built with.
        useQueueOf(pinned);
        assertTrue(hotlines(app).ok);

        https("rogue", false);
        useQueueOf(pinned);
        // With the "rogue" identity the TLS handshake fails before any call is recorded, so calls
        // stays empty and the app reports "-1".
        assertEquals("-1", hotlines(app).code);
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void mutualHttpsNeedsTheClientCert() throws Exception {
        https("server", true);
        // The server was started with mutual set to true, so it accepts the request only when the
        // queue was built with the mutual switch on.
        useQueueOf(switched(R.bool.wellebex_app_net_ssl_trust, false, R.bool.wellebex_app_net_ssl_mutual, true));
        RequestTest.Result<CallPhoneMsgRes> r = hotlines(app);
        assertTrue(r.msg, r.ok);

        useQueueOf(switched(R.bool.wellebex_app_net_ssl_trust, false, R.bool.wellebex_app_net_ssl_mutual, false));
        // The same server, reached by a queue built with mutual off, refuses the connection, and
        // the app reports "-1".
        assertEquals("-1", hotlines(app).code);
    }

    // ---- helpers ----

    private RequestTest.Result<CallPhoneMsgRes> hotlines(Context ctx) {
        // Same as RequestTest's helper, but the request manager reads its switches from the given
        // context.
        RequestTest.Result<CallPhoneMsgRes> r = new RequestTest.Result<CallPhoneMsgRes>();
        SystemRequestManager.getCallPhoneListRes(ctx, r);
        waitForNetwork();
        assertTrue("no answer", r.done);
        return r;
    }

    /** The hotline request of SystemRequestManager, with the given SecurityConfig. */
    private RequestTest.Result<CallPhoneMsgRes> post(SecurityConfig config) {
        RequestTest.Result<CallPhoneMsgRes> r = new RequestTest.Result<CallPhoneMsgRes>();
        // This overload sends no body, only the header from getRestRequestHeader(true). The config
        // applies to both the request and the answer.
        CloudUtil.ajaxPost(WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", "210"),
                BaseRequestManager.getRestRequestHeader(true), app, new CommonCallBack(r), CallPhoneMsgRes.class, config);
        waitForNetwork();
        assertTrue("no answer", r.done);
        return r;
    }

    /** The stand-in in HTTPS mode with the given identity, the app pointed at it. */
    private void https(String identity, boolean mutual) throws Exception {
        // The plain-HTTP server is stopped first. The HTTPS one has its own URL, which the app
        // must be pointed at.
        server.stop();
        server = new HospitalServer().startHttps(identity, mutual);
        pointAppAt(app, server.url());
    }

    /** The app's request queue built anew from ctx (its SSL switches), as on the app's first request. */
    private static void useQueueOf(Context ctx) throws Exception {
        // setStatic hands back the previous queue, which is stopped before being dropped.
        Object old = setStatic(CloudUtil.class, "mVolleyQueue", null);
        if (old != null) ((com.wellebex.volley.RequestQueue) old).stop();
        // Builds and caches a new queue whose SSL setup reads ctx's switches.
        if (ctx != null) CloudUtil.getRequestQueue(ctx);
    }

    /** The application whose resources answer the given (id, value) pairs as a build with those values would. */
    private Context switched(Object... idValues) {
        final Map<Integer, Object> values = new HashMap<Integer, Object>();
        // Reads arguments two at a time as (id, value). An odd count throws
        // ArrayIndexOutOfBoundsException, and ids must be Integer, which R constants autobox to.
        for (int i = 0; i < idValues.length; i += 2) values.put((Integer) idValues[i], idValues[i + 1]);
        Resources base = app.getResources();
        final Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                // Only listed ids change; every other id falls back to the app's real resources.
                return values.containsKey(id) ? (Boolean) values.get(id) : super.getBoolean(id);
            }

            @Override
            public String getString(int id, Object... args) {
                // A listed string is used as a format with the caller's args. For example,
                // server.url() + "d?dn=%s" with "hos.wellebex.test" gives server.url() +
                // "d?dn=hos.wellebex.test".
                return values.containsKey(id) ? String.format((String) values.get(id), args) : super.getString(id, args);
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return res;
            }

            @Override
            public Context getApplicationContext() {
                // Returns the wrapper itself, so code that asks this context for its application
                // context still gets the overridden resources and not app's.
                return this;
            }
        };
    }

    /**
     * Reads and replaces a private static by reflection, returning the old value so a caller can
     * stop or restore it.
     */
    private static Object setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, value);
        return old;
    }
}
