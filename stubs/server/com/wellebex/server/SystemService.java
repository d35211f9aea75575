package com.wellebex.server;

import org.json.JSONArray;

/**
 * Part of the hospital server stand-in: system service 60020, hospital hotlines (210) and static pages (320). Seed
 * keys "callPhones": hosId -> list of {cateTxt, cateValue, meno}; "staticHtml": htmlCode -> {title, content}.
 */
final class SystemService {

    static void register(HospitalServer s) {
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
