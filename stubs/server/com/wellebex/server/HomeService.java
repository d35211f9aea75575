package com.wellebex.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;


/**
 * Part of the hospital server stand-in: system service 60020, home shell: discover configuration (300, the
 * discover.xml text: bottom tabs), upgrade information (310) and the camera (scan) authorisation of the logged-in
 * user (360). Seed keys "discover", "upgrade", "cameraAuth"; an operator may publish a new discover configuration
 * or version while it runs (state "discover" / "upgrade" override the seed). GET /download/{name} serves the package
 * of the published version (the last segment of its "path"), 404 for any other name.
 */
final class HomeService {

    static void register(HospitalServer s) {
        s.on("60020", "300", c -> {
            Object xml = c.server.state.get("discover");
            return xml != null ? xml : c.server.seed.getString("discover");
        });
        // 升级信息: the published version, isUp 1 when it is newer than the app's version
        s.on("60020", "310", c -> {
            if (!"1".equals(c.str("terminalType"))) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "不支持的终端类型");
            Object up = c.server.state.get("upgrade");
            JSONObject out = new JSONObject((up != null ? (JSONObject) up : c.server.seed.getJSONObject("upgrade")).toString());
            out.put("isUp", newer(out.getString("curUpVersion"), c.str("version")) ? 1 : 0);
            return out;
        });
        // 扫码授权: the user of the access token must be in the camera authorisation list
        s.on("60020", "360", c -> {
            String phone = userOf(c);
            JSONArray auth = c.server.list("cameraAuth");
            for (int i = 0; i < auth.length(); i++) {
                JSONObject p = auth.getJSONObject(i);
                if (p.getString("phoneNo").equals(phone)) {
                    return new JSONObject().put("authorized", true).put("personName", p.getString("personName"));
                }
            }
            return new JSONObject().put("authorized", false);
        });
    }

    /** GET /download/{name}: the published version's package (stand-in bytes naming the version), else 404. */
    static void download(HospitalServer s, HttpExchange ex) throws IOException {
        s.inFlight.incrementAndGet();
        try {
            String name = ex.getRequestURI().getPath().substring("/download/".length());
            s.calls.add("download/" + name);
            byte[] apk = null;
            try {
                Object up = s.state.get("upgrade");
                JSONObject u = up != null ? (JSONObject) up : s.seed.getJSONObject("upgrade");
                if (!name.isEmpty() && u.getString("path").endsWith("/download/" + name)) {
                    apk = apk(u.getString("curUpVersion"));
                }
            } catch (Exception ignored) {
            }
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(apk == null ? 404 : 200, apk == null ? -1 : apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (apk != null) os.write(apk);
            }
        } finally {
            s.inFlight.decrementAndGet();
        }
    }

    /** The stand-in package of a version: a zip signature and the version. */
    static byte[] apk(String version) {
        return ("PK\u0003\u0004wellebex " + version).getBytes(StandardCharsets.UTF_8);
    }

    /** The phone number of the access token's user (1104 without a login). */
    private static String userOf(HospitalServer.Call c) throws HospitalServer.Fail {
        Object user = UdbService.user(c);
        return user instanceof JSONObject ? ((JSONObject) user).optString("phoneNo") : String.valueOf(user);
    }

    /** True when version a is newer than b (dotted numbers; an empty b is older than any). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
