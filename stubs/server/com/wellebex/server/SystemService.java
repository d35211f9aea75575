package com.wellebex.server;

import org.json.JSONArray;

/**
 * Part of the hospital server stand-in: system service 60020, hospital hotlines (210). Seed key "callPhones":
 * hosId -> list of {cateTxt, cateValue, meno}.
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
    }
}
