package com.wellebex.server;

import org.json.JSONArray;

/**
 * Part of the hospital server stand-in: system service 60020, hospital hotlines (210), static pages (320) and the
 * app's analytics logs (400: kept in state "analyticsLogs", one {tag, appKey, logs} a report). Seed
 * keys "callPhones": hosId -> list of {cateTxt, cateValue, meno}; "staticHtml": htmlCode -> {title, content}.
 */
final class SystemService {

    static void register(HospitalServer s) {
        // 日志上报: the logs of one log file, each a JSON object
        s.on("60020", "400", c -> {
            JSONArray logs = c.body.optJSONArray("logs");
            if (logs == null || logs.length() == 0) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数logs");
            ((java.util.List<Object>) c.server.state.computeIfAbsent("analyticsLogs", k -> new java.util.concurrent.CopyOnWriteArrayList<>()))
                    .add(new org.json.JSONObject().put("tag", c.need("tag")).put("appKey", c.str("appKey")).put("logs", logs));
            return true;
        });
        // 热线电话: the hotlines of the hospital in the url's hosId
        s.on("60020", "210", c -> {
            String hosId = c.query.get("hosId");
            JSONArray phones = c.server.seed.getJSONObject("callPhones").optJSONArray(hosId == null ? "" : hosId);
            if (phones == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此医院" + hosId);
            return phones;
        });
        // 静态网页内容: 须知、协议、帮助 by htmlCode
        s.on("60020", "320", c -> {
            String code = c.need("htmlCode");
            org.json.JSONObject page = c.server.seed.getJSONObject("staticHtml").optJSONObject(code);
            if (page == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此网页" + code);
            return new org.json.JSONObject(page.toString()).put("htmlCode", code);
        });
    }
}
