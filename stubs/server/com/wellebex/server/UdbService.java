package com.wellebex.server;

import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Part of the hospital server stand-in: user centre (UDB) sessions. A device registers (10001/100) and gets its
 * unicode; access tokens expire and are refreshed with the refresh token (10001/102, one use); push settings
 * (10007/100 hospital, 101 cloud); image captcha (10006/101 PNG of random digits, 102 check, which lets the
 * intercepted request through). {@link #checkSession} runs before every endpoint and answers the session codes of
 * the app's WellebexSessionManager: 1101 device unknown (every endpoint but registration; its signature is checked),
 * 1102 expired token (any request carrying one), 1103 captcha required (endpoints in "captchaGuard" past their free
 * requests);
 * {@link #user} gives the user of a login-only endpoint, else 1104.
 * State: "devices" unicode -> device, "tokens" token -> user (shared with the login endpoints, issued by
 * {@link #issueToken}), "refreshTokens" refresh -> [user, token], "tokenExpiry" token -> ms, "tokenTtl" ms (2 h),
 * "captchas" unicode -> text, "captchaGuard" (else seed) "svc/sub" -> free requests per device, "captchaCount",
 * "captchaPass", "pushSettings" user -> setting, "refused" the refused requests.
 */
public final class UdbService {

    public static final String DEVICE = "1101", EXPIRED = "1102", CAPTCHA = "1103", LOGIN = "1104", WRONG_CODE = "1005";

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(HospitalServer s) {
        // 设备注册: 唯一码; 时间差为0(替身与设备同一时钟)
        s.on("10001", "100", c -> {
            String unicode = "U" + hex(8);
            map(c.server, "devices").put(unicode, new JSONObject().put("model", c.need("model")).put("imei", c.str("imei"))
                    .put("mac", c.str("mac")).put("ip", c.str("ip")).put("terminalType", c.str("terminalType")));
            return new JSONObject().put("errorNo", "0000").put("message", "").put("uniCode", unicode).put("timelag", "0");
        });
        // 刷新令牌: 刷新令牌只可用一次, 旧访问令牌随即过期
        s.on("10001", "102", c -> {
            Object[] old = (Object[]) map(c.server, "refreshTokens").remove(c.need("refreshToken"));
            if (old == null) throw new HospitalServer.Fail(LOGIN, "登录已失效，请重新登录");
            expire(c.server, (String) old[1]);
            String[] t = issueToken(c.server, old[0]);
            return new JSONObject().put("token", t[0]).put("refreshToken", t[1]);
        });
        // 推送设置: 登录时(isNativeBegin)绑定本设备并沿用用户已有的设置, 用户修改时覆盖
        s.on("10007", "100", c -> pushSetting(c, "hos"));
        s.on("10007", "101", c -> pushSetting(c, "yun"));
        // 图片验证码: 随机数字存于本设备, 图片为PNG(Base64)
        s.on("10006", "101", c -> {
            int len = Math.max(1, Math.min(8, c.body.optInt("codeLength", 4)));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < len; i++) text.append(RANDOM.nextInt(10));
            map(c.server, "captchas").put(c.header("unicode"), text.toString());
            return new JSONObject().put("base64Code", Base64.getEncoder().encodeToString(png(text.toString(),
                    Math.max(40, Math.min(400, c.body.optInt("width", 120))), Math.max(20, Math.min(200, c.body.optInt("height", 40))))));
        });
        // 校验: 每张图只可校验一次; 通过后放行本设备对interceptUrl的下一次请求
        s.on("10006", "102", c -> {
            Object text = map(c.server, "captchas").remove(c.header("unicode"));
            if (text == null || !text.equals(c.need("imageCode"))) throw new HospitalServer.Fail(WRONG_CODE, "验证码错误");
            String[] path = c.str("interceptUrl").split("\\?")[0].split("/");
            if (path.length >= 2) map(c.server, "captchaPass").put(c.header("unicode") + " " + path[path.length - 2] + "/" + path[path.length - 1], true);
            return true;
        });
    }

    /**
     * The session check before every endpoint (HospitalServer.answer). A refused request leaves server.calls (which
     * so holds the requests the endpoints answered) for state "refused" ("kind svc/sub", in order).
     */
    @SuppressWarnings("unchecked")
    static void checkSession(HospitalServer.Call c) throws HospitalServer.Fail {
        try {
            check(c);
        } catch (HospitalServer.Fail f) {
            String key = c.service + "/" + c.sub;
            synchronized (c.server.calls) {
                int i = c.server.calls.lastIndexOf(key);
                if (i >= 0) c.server.calls.remove(i);
            }
            ((List<String>) c.server.state.computeIfAbsent("refused", k -> Collections.synchronizedList(new ArrayList<String>()))).add(f.kind + " " + key);
            throw f;
        }
    }

    private static void check(HospitalServer.Call c) throws HospitalServer.Fail {
        String key = c.service + "/" + c.sub, unicode = c.header("unicode");
        if (key.equals("10001/100")) return; // 设备注册本身
        if (!map(c.server, "devices").containsKey(unicode)) throw new HospitalServer.Fail(DEVICE, "设备未注册");
        // 签名: 时间 + ":" + md5(唯一码 + ":" + 时间)
        String[] sign = c.header("signature").split(":");
        if (sign.length != 2 || !sign[1].equals(md5(unicode + ":" + sign[0]))) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "签名错误");
        Long until = (Long) map(c.server, "tokenExpiry").get(c.header("access_token"));
        if (until != null && until <= System.currentTimeMillis()) throw new HospitalServer.Fail(EXPIRED, "登录已过期");
        Object guard = c.server.state.containsKey("captchaGuard") ? c.server.state.get("captchaGuard") : c.server.seed.optJSONObject("captchaGuard");
        Object free = guard instanceof JSONObject ? ((JSONObject) guard).opt(key) : guard instanceof Map ? ((Map<?, ?>) guard).get(key) : null;
        if (free != null) {
            String k = unicode + " " + key;
            if (map(c.server, "captchaPass").remove(k) != null) {
                map(c.server, "captchaCount").remove(k);
            } else if ((Integer) map(c.server, "captchaCount").merge(k, 1, (a, b) -> (Integer) a + (Integer) b) > ((Number) free).intValue()) {
                throw new HospitalServer.Fail(CAPTCHA, "请输入图形验证码");
            }
        }
    }

    /** The user of the call's access token (login-only endpoints), else 1104. */
    public static Object user(HospitalServer.Call c) throws HospitalServer.Fail {
        Object user = map(c.server, "tokens").get(c.header("access_token"));
        if (user == null) throw new HospitalServer.Fail(LOGIN, "请先登录");
        return user;
    }

    /** Issues an access token (valid "tokenTtl" ms) and its refresh token for user: {token, refreshToken}. */
    public static String[] issueToken(HospitalServer s, Object user) {
        String token = "T" + hex(12), refresh = "R" + hex(12);
        Object ttl = s.state.get("tokenTtl");
        map(s, "tokens").put(token, user);
        map(s, "tokenExpiry").put(token, System.currentTimeMillis() + (ttl instanceof Number ? ((Number) ttl).longValue() : 7200000L));
        map(s, "refreshTokens").put(refresh, new Object[]{user, token});
        return new String[]{token, refresh};
    }

    /** The token's time is up (it stays known, so requests carrying it get 1102). */
    public static void expire(HospitalServer s, String token) {
        map(s, "tokenExpiry").computeIfPresent(token, (k, v) -> Math.min((Long) v, System.currentTimeMillis()));
    }

    private static JSONObject pushSetting(HospitalServer.Call c, String which) throws Exception {
        Map<String, Object> all = map(c.server, "pushSettings");
        String id = which + " " + user(c);
        JSONObject old = (JSONObject) all.get(id);
        boolean receive = old != null && c.body.optBoolean("isNativeBegin") ? old.getBoolean("interceptMsg") : c.body.optBoolean("interceptMsg");
        JSONObject set = new JSONObject().put("interceptMsg", receive).put("hosId", c.str("hosId")).put("unicode", c.header("unicode"));
        all.put(id, set);
        return set;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(HospitalServer s, String name) {
        return (Map<String, Object>) s.state.computeIfAbsent(name, k -> new ConcurrentHashMap<String, Object>());
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    /** The digits as seven-segment strokes with noise lines (no fonts needed), PNG bytes. */
    private static byte[] png(String text, int w, int h) throws Exception {
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F1E8));
        g.fillRect(0, 0, w, h);
        int cw = w / text.length(), t = Math.max(2, h / 12), dw = cw * 3 / 5, top = h / 6, mid = h / 2, bot = h * 5 / 6;
        for (int i = 0; i < text.length(); i++) {
            int m = seg[text.charAt(i) - '0'], x = i * cw + (cw - dw) / 2;
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            int[][] r = {{x, top, dw, t}, {x + dw - t, top, t, mid - top}, {x + dw - t, mid, t, bot - mid}, {x, bot - t, dw, t},
                    {x, mid, t, bot - mid}, {x, top, t, mid - top}, {x, mid - t / 2, dw, t}};
            for (int s = 0; s < 7; s++) if ((m >> s & 1) != 0) g.fillRect(r[s][0], r[s][1], r[s][2], r[s][3]);
        }
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
            g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
