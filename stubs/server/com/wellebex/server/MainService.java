package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Part of the hospital server stand-in: system service 60020, start-up data: navigation menu (120), system
 * configuration (130), dynamic configuration time stamp (140) and content by type (141). Seed keys "naviMenu",
 * "sysConfig", "dynamicConfig".
 */
final class MainService {

    static void register(HospitalServer s) {
        // 导航菜单: items of the asked hospital (or of every hospital), in their order
        s.on("60020", "120", c -> {
            JSONArray out = new JSONArray();
            JSONArray all = c.server.list("naviMenu");
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                String hos = m.optString("hosId", "");
                if (hos.isEmpty() || hos.equals(c.str("hosId"))) out.put(m);
            }
            return out;
        });
        // 系统配置: items of the asked channel (or of every channel)
        s.on("60020", "130", c -> {
            JSONArray list = new JSONArray();
            JSONArray all = c.server.list("sysConfig");
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                String ch = m.optString("channel", "");
                if (ch.isEmpty() || ch.equals("all") || ch.equals(c.str("channel"))) list.put(m);
            }
            return new JSONObject().put("list", list);
        });
        // 动态配置时间戳: the newest change of any type
        s.on("60020", "140", c -> {
            long newest = 0;
            JSONObject dyn = dynamic(c.server);
            for (Iterator<String> it = dyn.keys(); it.hasNext(); ) {
                newest = Math.max(newest, dyn.getJSONObject(it.next()).optLong("timestamp"));
            }
            return new JSONObject().put("timestamp", String.valueOf(newest));
        });
        // 动态配置内容: "type" and code -> name of one type, no codes when the app's copy (timestamp) is current
        s.on("60020", "141", c -> {
            JSONObject type = dynamic(c.server).optJSONObject(c.need("type"));
            if (type == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此配置类型" + c.str("type"));
            long known = c.str("timestamp").isEmpty() ? 0 : Long.parseLong(c.str("timestamp"));
            JSONObject out = new JSONObject().put("type", c.str("type"));
            if (type.optLong("timestamp") > known) {
                JSONObject items = type.getJSONObject("items");
                for (Iterator<String> it = items.keys(); it.hasNext(); ) {
                    String k = it.next();
                    out.put(k, items.getString(k));
                }
            }
            return out;
        });
    }

    /** The dynamic configuration: type -> {timestamp, items: code -> name}. */
    private static JSONObject dynamic(HospitalServer s) {
        JSONObject d = s.seed.optJSONObject("dynamicConfig");
        return d == null ? new JSONObject() : d;
    }
}
