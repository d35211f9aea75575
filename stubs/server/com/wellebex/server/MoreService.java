package com.wellebex.server;

/**
 * Part of the hospital server stand-in: the endpoints that screens finished late call. 60060/130 the registration
 * code spoken by a voice call to the patient's phone (the same code as 60060/120's SMS; the call goes to the log);
 * 10004/103 a user's head photo (Base64 JPEG/PNG, kept in state "headPhotos" by usId; the account's headPhoto becomes
 * its /photo/ url, which photo() serves); 60020/100's article share (MenuService asks articleShare); 60060/140 the user agrees to the registration notice (state
 * "regNoticeAgreed": usId, or "device " + unicode before login -> time).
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

    /** GET /photo/{usId}.jpg: the head photo kept for the user, else 404. */
    static void photo(HospitalServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String name = ex.getRequestURI().getPath().substring("/photo/".length());
        Object photo = s.state.containsKey("headPhotos") ? ((java.util.Map<?, ?>) s.state.get("headPhotos")).get(name.replace(".jpg", "")) : null;
        byte[] out = (byte[]) photo;
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (java.io.OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    static void register(HospitalServer s) {
        s.on("10004", "103", c -> {
            org.json.JSONObject me = (org.json.JSONObject) UdbService.user(c);
            byte[] photo;
            try {
                photo = java.util.Base64.getDecoder().decode(c.need("headPhoto"));
            } catch (IllegalArgumentException e) {
                throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "头像格式错误");
            }
            if (photo.length == 0 || photo.length > 2 * 1024 * 1024) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "头像须为2M以内的图片");
            String usId = me.getString("usId");
            ((java.util.Map<String, Object>) c.server.state.computeIfAbsent("headPhotos", k -> new java.util.concurrent.ConcurrentHashMap<String, Object>())).put(usId, photo);
            String url = c.server.url() + "photo/" + usId + ".jpg?v=" + System.currentTimeMillis();
            me.put("headPhoto", url);
            return new org.json.JSONObject().put("headPhoto", url);
        });
        s.on("60060", "130", c -> {
            UdbService.user(c);
            String phone = c.need("phoneNo"), code = String.format("%06d", new java.util.Random().nextInt(1000000));
            RegisterService.codes(c.server).put(phone, code);
            c.server.log.add("VOICE " + phone + " " + code);
            return null;
        });
        s.on("60060", "140", c -> {
            // 登录用户按usId记，未登录按设备(unicode)记
            Object user = UdbService.map(c.server, "tokens").get(c.header("access_token"));
            String usId = user instanceof org.json.JSONObject ? ((org.json.JSONObject) user).optString("usId") : "device " + c.header("unicode");
            ((java.util.Map<String, String>) c.server.state.computeIfAbsent("regNoticeAgreed", k -> new java.util.concurrent.ConcurrentHashMap<String, String>()))
                    .put(usId, java.time.LocalDateTime.now().toString());
            return null;
        });
    }
}
