package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the hospital server stand-in: system service 60020 pages of the settings menu. 100 share information by
 * paramcode (seed "shareInfo": paramcode -> {title, content, url, imgUrl}), 330 about us (seed "about"), 340 feedback
 * (content 5-500 characters, an optional phone; kept in state "feedbacks" with the user of the token, if any).
 */
final class MenuService {

    static void register(HospitalServer s) {
        s.on("60020", "100", c -> {
            if ("archiveShare".equals(c.str("paramcode"))) return MoreService.articleShare(c); // 文章分享：该文章的标题、副标题、链接
            JSONObject share = c.server.seed.getJSONObject("shareInfo").optJSONObject(c.need("paramcode"));
            if (share == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此分享" + c.str("paramcode"));
            return share;
        });
        s.on("60020", "330", c -> c.server.seed.getJSONObject("about"));
        s.on("60020", "340", c -> {
            String content = c.need("content").trim(), phone = c.str("phone").trim();
            if (content.length() < 5 || content.length() > 500) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "反馈内容须为5-500个字");
            if (!phone.isEmpty() && !phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "联系电话格式错误");
            Object user = UdbService.map(c.server, "tokens").get(c.header("access_token"));
            JSONObject f = new JSONObject().put("content", content).put("phone", phone)
                    .put("usId", user instanceof JSONObject ? ((JSONObject) user).getString("usId") : "");
            synchronized (c.server.state) {
                ((JSONArray) c.server.state.computeIfAbsent("feedbacks", k -> new JSONArray())).put(f);
            }
            return true;
        });
    }
}
