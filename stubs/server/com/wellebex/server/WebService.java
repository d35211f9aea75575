package com.wellebex.server;

import org.json.JSONObject;

/**
 * Part of the hospital server stand-in: system service 60020, web page content (350): the HTML text of a page of the
 * shared "staticHtml" map (htmlCode -> {title, content}) that CustomWebView.loadUrl(url, param) loads into its web view,
 * e.g. the 发现 tab's page "discover", which calls the app through its JS bridge.
 */
final class WebService {

    static void register(HospitalServer s) {
        s.on("60020", "350", c -> {
            String code = c.need("htmlCode");
            JSONObject page = c.server.seed.getJSONObject("staticHtml").optJSONObject(code);
            if (page == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此网页" + code);
            return page.getString("content");
        });
    }
}
