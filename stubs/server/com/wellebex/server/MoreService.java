package com.wellebex.server;

/**
 * Part of the hospital server stand-in: the endpoints that screens finished late call. 60060/130 the registration
 * code spoken by a voice call to the patient's phone (the same code as 60060/120's SMS; the call goes to the log);
 * 60020/100's article share (MenuService asks articleShare); 60060/140 the user agrees to the registration notice (state "regNoticeAgreed": usId -> time).
 */
@SuppressWarnings("unchecked")
final class MoreService {

    /** The share of a wiki article (seed wiki.articles by archiveId): its title, subhead and page. */
    static org.json.JSONObject articleShare(HospitalServer.Call c) throws Exception {
        org.json.JSONArray all = c.server.seed.getJSONObject("wiki").getJSONArray("articles");
        for (int i = 0; i < all.length(); i++) {
            org.json.JSONObject a = all.getJSONObject(i);
            if (a.getString("articleId").equals(c.need("archiveId"))) {
                return new org.json.JSONObject().put("title", a.getString("title")).put("content", a.optString("subhead"))
                        .put("url", a.optString("url").isEmpty() ? c.server.url() + "wiki/article?articleId=" + a.getString("articleId") : a.getString("url"));
            }
        }
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "文章不存在");
    }

    static void register(HospitalServer s) {
        s.on("60060", "130", c -> {
            UdbService.user(c);
            String phone = c.need("phoneNo"), code = String.format("%06d", new java.util.Random().nextInt(1000000));
            RegisterService.codes(c.server).put(phone, code);
            c.server.log.add("VOICE " + phone + " " + code);
            return null;
        });
        s.on("60060", "140", c -> {
            String usId = ((org.json.JSONObject) UdbService.user(c)).optString("usId");
            ((java.util.Map<String, String>) c.server.state.computeIfAbsent("regNoticeAgreed", k -> new java.util.concurrent.ConcurrentHashMap<String, String>()))
                    .put(usId, java.time.LocalDateTime.now().toString());
            return null;
        });
    }
}
