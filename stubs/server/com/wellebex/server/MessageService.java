package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the hospital server stand-in: message service 60090, 100 offline broadcasts. The request names
 * {broadcasts:[{role: Hos|News, ids: "1,2"}]}; the answer holds per role the seed "broadcasts" messages of that role
 * ({msgId, title, text, time[, pic, url]}) that go to everyone (no "ids") or to one of the given user ids; "{server}" in
 * them becomes this server's url. The news pages (/news/<msgId>.html, .png): the message's text and a picture.
 */
final class MessageService {

    static void register(HospitalServer s) {
        s.on("60090", "100", c -> {
            JSONArray asked = c.body.optJSONArray("broadcasts");
            if (asked == null) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数broadcasts");
            JSONObject seed = c.server.seed.optJSONObject("broadcasts"), out = new JSONObject();
            for (int i = 0; i < asked.length(); i++) {
                String role = asked.getJSONObject(i).optString("role");
                List<String> ids = Arrays.asList(asked.getJSONObject(i).optString("ids").split(","));
                JSONArray all = seed == null ? null : seed.optJSONArray(role), msgs = new JSONArray();
                for (int j = 0; all != null && j < all.length(); j++) {
                    JSONObject m = all.getJSONObject(j);
                    String to = m.optString("ids");
                    if (to.isEmpty() || Arrays.stream(to.split(",")).anyMatch(ids::contains)) {
                        msgs.put(new JSONObject(m.toString().replace("{server}", c.server.url())).put("role", role));
                    }
                }
                out.put(role, msgs);
            }
            return out;
        });
    }

    /** A 64x64 PNG square of the id's colour. */
    static byte[] square(String id) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new java.awt.Color(id.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    /** /news/<msgId>.html: the broadcast message as a page; /news/<msgId>.png: its picture (a square of the id's colour). */
    static void news(HospitalServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        s.inFlight.incrementAndGet();
        try {
            String name = ex.getRequestURI().getPath().substring("/news/".length()), id = name.replaceAll("\\.\\w+$", "");
            s.calls.add("news/" + name);
            JSONObject msg = null, all = s.seed.optJSONObject("broadcasts");
            for (java.util.Iterator<String> r = all.keys(); r.hasNext(); ) {
                JSONArray role = all.optJSONArray(r.next());
                for (int j = 0; j < role.length(); j++) {
                    if (id.equals(role.optJSONObject(j).optString("msgId"))) msg = role.optJSONObject(j);
                }
            }
            byte[] out = new byte[0];
            if (msg != null && name.endsWith(".png")) {
                out = square(id);
            } else if (msg != null) {
                out = ("<html><body><h3>" + msg.optString("title") + "</h3><p>" + msg.optString("text") + "</p></body></html>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "text/html; charset=UTF-8");
            ex.sendResponseHeaders(msg == null ? 404 : 200, msg == null ? -1 : out.length);
            try (java.io.OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            s.inFlight.decrementAndGet();
        }
    }
}
