/*
 * Answers hospital navigation calls and map requests from the server's seed: the 60050 handlers
 * and mapApi read the "hosNavi" and "aroundPlaces" arrays through list and all, and resolve ids
 * with district and area. The plan URLs that plan builds come back later as mapApi requests, which
 * planImage answers by drawing the same seed data. In the handlers, an unknown id throws
 * HospitalServer.Fail, while mapApi turns any exception into a JSON error. Routes and place
 * searches use metres between [latitude, longitude] pairs.
 */
package com.wellebex.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the hospital server stand-in: hospital navigation (来院导航) on service 60050, and the map service the
 * Baidu map SDK stand-in (stubs/java/com/baidu) asks instead of Baidu's servers. Seed keys:
 * <ul>
 * <li>"hosNavi": per district {hosDistId, name, hosCity, latitude, longitude, address, areas: [{hotAreaId,
 *   hosHotAreaName, areaValue ("left,top,right,bottom" as fractions of the district plan), floors: [{floor,
 *   depts: [{deptName, point ("x,y" fractions of the floor plan)}]}]}]}</li>
 * <li>"aroundPlaces": {uid, type (POI category), name, address, phoneNum, latitude, longitude}</li>
 * </ul>
 * 60050 subs: 101 a district's navigation {hosDistId, name, picUrl, hosCity, latitude, longitude, address}; 102 its
 * plan {URL, areaInfo: [{hotAreaId, hosHotAreaName, areaValue}]}; 103 a building's floors [{floor, plan, depts}];
 * 105 department locations [{name, addr, picUrl, pointValue}] (hosDistId empty = every district).
 * Map service (GET {@code /mapapi/...}, no session; answers {error, ...} with Baidu's ERRORNO names):
 * {@code plan/d<distId>.png}, {@code plan/a<hotAreaId>_<floor index>.png} plans drawn from the seed;
 * {@code route?mode=walking|driving|transit|biking&from=lat,lng&to=lat,lng&city=} distance (m) and duration (s)
 * from the great-circle distance (transit: walk to the stop nearest the start, ride to the stop nearest the end,
 * walk on; only in a city of the seed); {@code poi?keyword=&location=lat,lng&radius=} places of that category or
 * name within radius metres, nearest first; {@code poidetail?uid=}.
 */
final class HosNaviService {

    /**
     * Each handler reads its id from the call c; an id that matches no district or building throws
     * Fail with NOT_FOUND through district or area.
     */
    static void register(HospitalServer s) {
        s.on("60050", "101", c -> {
            // The call itself is passed, and district takes its server from it.
            JSONObject d = district(c, c.need("hosDistId"));
            return new JSONObject().put("hosDistId", d.getLong("hosDistId")).put("name", d.getString("name"))
                    .put("picUrl", c.server.url() + "mapapi/plan/d" + d.getLong("hosDistId") + ".png").put("hosCity", d.getString("hosCity"))
                    .put("latitude", d.getDouble("latitude")).put("longitude", d.getDouble("longitude")).put("address", d.getString("address"));
        });
        s.on("60050", "102", c -> {
            JSONObject d = district(c, c.need("hosDistId"));
            JSONArray areas = new JSONArray();
            for (JSONObject a : list(d.getJSONArray("areas")))
                areas.put(new JSONObject().put("hotAreaId", a.getLong("hotAreaId")).put("hosHotAreaName", a.getString("hosHotAreaName")).put("areaValue", a.getString("areaValue")));
            // The plan URL is the same picture that 101 gives as picUrl.
            return new JSONObject().put("URL", c.server.url() + "mapapi/plan/d" + d.getLong("hosDistId") + ".png").put("areaInfo", areas);
        });
        s.on("60050", "103", c -> {
            // area searches the buildings of every district, so a hotAreaId needs no hosDistId.
            JSONObject a = area(c.server, c.need("hotAreaId"));
            JSONArray out = new JSONArray();
            JSONArray floors = a.getJSONArray("floors");
            for (int i = 0; i < floors.length(); i++) {
                JSONArray depts = new JSONArray();
                for (JSONObject dept : list(floors.getJSONObject(i).getJSONArray("depts"))) depts.put(new JSONObject().put("deptName", dept.getString("deptName")));
                // The plan URL holds the floor's index i in the floors array, not its floor name,
                // so the second floor of building 7 gives "a7_1.png".
                out.put(new JSONObject().put("floor", floors.getJSONObject(i).getString("floor")).put("plan", plan(c.server, a, i)).put("depts", depts));
            }
            return out;
        });
        s.on("60050", "105", c -> {
            String dist = c.str("hosDistId");
            JSONArray out = new JSONArray();
            for (JSONObject d : list(c.server.list("hosNavi"))) {
                // Ids are compared as strings, so a seed id stored as the number 3 matches the
                // parameter "3".
                if (!dist.isEmpty() && !dist.equals(d.optString("hosDistId"))) continue;
                for (JSONObject a : list(d.getJSONArray("areas"))) {
                    JSONArray floors = a.getJSONArray("floors");
                    // Each department gives one entry whose addr joins district, building and
                    // floor names with spaces, e.g. "东院 门诊楼 2F".
                    for (int i = 0; i < floors.length(); i++)
                        for (JSONObject dept : list(floors.getJSONObject(i).getJSONArray("depts")))
                            out.put(new JSONObject().put("name", dept.getString("deptName")).put("pointValue", dept.getString("point")).put("picUrl", plan(c.server, a, i))
                                    .put("addr", d.getString("name") + " " + a.getString("hosHotAreaName") + " " + floors.getJSONObject(i).getString("floor")));
                }
            }
            return out;
        });
    }

    /** The map service: GET /mapapi/{plan/...png | route | poi | poidetail}?query. */
    static void mapApi(HospitalServer server, HttpExchange ex) throws java.io.IOException {
        // The counter goes down in the finally block, so it returns to its old value even if
        // writing the answer throws.
        server.inFlight.incrementAndGet();
        try {
            // "/mapapi/plan/d3.png" leaves "plan/d3.png".
            String path = ex.getRequestURI().getPath().substring("/mapapi/".length());
            server.calls.add("mapapi/" + path);
            byte[] out;
            String type = "application/json; charset=UTF-8";
            try {
                Map<String, String> q = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                // A pair without '=' or with an empty key is dropped; only values are URL-decoded,
                // and a repeated key keeps its last value.
                for (String kv : raw == null ? new String[0] : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
                if (path.startsWith("plan/")) {
                    // Cuts "plan/" and the four characters of ".png": "plan/a7_1.png" gives
                    // "a7_1".
                    out = planImage(server, path.substring(5, path.length() - 4));
                    type = "image/png";
                } else {
                    // Any path other than route or poi is handled as poidetail; without a uid it
                    // answers RESULT_NOT_FOUND.
                    out = (path.equals("route") ? route(server, q) : path.equals("poi") ? poi(server, q) : detail(server, q.get("uid"))).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                // Bad numbers, a missing from or to, and Fail for an unknown plan id all end here
                // and still answer with status 200. type is set to image/png only after planImage
                // succeeds, so a failed plan request answers JSON.
                out = ("{\"error\":\"RESULT_NOT_FOUND\",\"msg\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            server.inFlight.decrementAndGet();
        }
    }

    /**
     * The 50-metre check comes before the mode check, so two points that close give ST_EN_TOO_NEAR
     * whatever the mode.
     */
    private static JSONObject route(HospitalServer server, Map<String, String> q) throws Exception {
        double[] from = point(q.get("from")), to = point(q.get("to"));
        double direct = metres(from, to), distance, duration;
        String mode = q.get("mode");
        if (direct < 50) return error("ST_EN_TOO_NEAR");
        if ("transit".equals(mode)) {
            String city = q.get("city");
            // Transit works only in a city named by some district; a missing city matches none.
            if (all(server.list("hosNavi"), o -> o.getString("hosCity").equals(city)).isEmpty()) return error("NOT_SUPPORT_BUS");
            JSONObject on = nearest(server, "公交站", from), off = nearest(server, "公交站", to);
            // If on is null, there are no stops at all, so off is null too; when both ends share
            // one stop, there is nothing to ride.
            if (on == null || on.getString("uid").equals(off.getString("uid"))) return error("ST_EN_TOO_NEAR");
            // E.g. 300 m to the first stop, 200 m from the last, stops 2000 m apart: walk 500,
            // ride 2600, distance 3100 m, duration 500/1.2 + 2600/6 + 300 ≈ 1150 s.
            double walk = metres(from, at(on)) + metres(at(off), to), ride = metres(at(on), at(off)) * 1.3;
            distance = walk + ride;
            duration = walk / 1.2 + ride / 6 + 300; // 步行1.2米/秒, 公交6米/秒, 候车5分钟
        } else {
            double factor = "driving".equals(mode) ? 1.4 : 1.2, speed = "driving".equals(mode) ? 8.3 : "biking".equals(mode) ? 4 : 1.2;
            // A missing or unknown mode ends here, after factor and speed were chosen. For 1000 m
            // direct: walking gives 1200 m in 1000 s, biking 1200 m in 300 s, and driving 1400 m
            // in about 169 s.
            if (!"driving".equals(mode) && !"biking".equals(mode) && !"walking".equals(mode)) return error("RESULT_NOT_FOUND");
            distance = direct * factor;
            duration = distance / speed;
        }
        return new JSONObject().put("error", "NO_ERROR").put("distance", Math.round(distance)).put("duration", Math.round(duration));
    }

    private static JSONObject poi(HospitalServer server, Map<String, String> q) throws Exception {
        double[] at = point(q.get("location"));
        String keyword = q.getOrDefault("keyword", "");
        double radius = Double.parseDouble(q.getOrDefault("radius", "1000"));
        // A place matches by exact category or by a name containing the keyword, and the empty
        // default keyword matches every name. A place without coordinates gives NaN distance and
        // fails the radius test.
        List<JSONObject> found = all(server.list("aroundPlaces"), o -> (o.getString("type").equals(keyword) || o.getString("name").contains(keyword)) && metres(at, at(o)) <= radius);
        found.sort((a, b) -> Double.compare(metres(at, at(a)), metres(at, at(b))));
        if (found.isEmpty()) return error("RESULT_NOT_FOUND");
        JSONArray pois = new JSONArray();
        // The seed object is copied before distance is added, so the seed stays unchanged.
        for (JSONObject o : found) pois.put(new JSONObject(o.toString()).put("distance", Math.round(metres(at, at(o)))));
        return new JSONObject().put("error", "NO_ERROR").put("pois", pois);
    }

    private static JSONObject detail(HospitalServer server, String uid) throws Exception {
        List<JSONObject> found = all(server.list("aroundPlaces"), o -> o.getString("uid").equals(uid));
        // The first place with that uid is copied and given error NO_ERROR.
        return found.isEmpty() ? error("RESULT_NOT_FOUND") : new JSONObject(found.get(0).toString()).put("error", "NO_ERROR");
    }

    /** A plan drawn from the seed: "d<distId>" the district with its buildings, "a<hotAreaId>_<floor>" a floor with its departments. */
    private static byte[] planImage(HospitalServer server, String name) throws Exception {
        // Fractions from the seed are scaled to this 400×300 canvas.
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2EA));
        g.fillRect(0, 0, 400, 300);
        g.setColor(new Color(0x4A90D9));
        if (name.startsWith("d")) {
            for (JSONObject a : list(district(server, name.substring(1)).getJSONArray("areas"))) {
                String[] r = a.getString("areaValue").split(",");
                // areaValue "0.1,0.2,0.5,0.6" fills x 40, y 60, width 160, height 120.
                g.fillRect((int) (400 * Double.parseDouble(r[0])), (int) (300 * Double.parseDouble(r[1])),
                        (int) (400 * (Double.parseDouble(r[2]) - Double.parseDouble(r[0]))), (int) (300 * (Double.parseDouble(r[3]) - Double.parseDouble(r[1]))));
            }
        } else {
            // "a7_1" gives building 7 and floor index 1.
            String[] id = name.substring(1).split("_");
            for (JSONObject d : list(area(server, id[0]).getJSONArray("floors").getJSONObject(Integer.parseInt(id[1])).getJSONArray("depts"))) {
                double[] p = point(d.getString("point"));
                // Draws a 60×40 block centred on the point; "0.5,0.5" gives its top-left corner at
                // (170, 130).
                g.fillRect((int) (400 * p[0]) - 30, (int) (300 * p[1]) - 20, 60, 40);
            }
        }
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    /**
     * floor is the index in the area's floors array, which planImage reads back.
     */
    private static String plan(HospitalServer server, JSONObject area, int floor) throws Exception {
        return server.url() + "mapapi/plan/a" + area.getLong("hotAreaId") + "_" + floor + ".png";
    }

    private static JSONObject district(Object c, String id) throws Exception {
        // The handlers pass a Call and planImage passes the server; any other type fails the cast.
        HospitalServer server = c instanceof HospitalServer ? (HospitalServer) c : ((HospitalServer.Call) c).server;
        List<JSONObject> found = all(server.list("hosNavi"), o -> id.equals(o.optString("hosDistId")));
        if (found.isEmpty()) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此院区");
        return found.get(0);
    }

    private static JSONObject area(HospitalServer server, String id) throws Exception {
        for (JSONObject d : list(server.list("hosNavi")))
            for (JSONObject a : list(d.getJSONArray("areas")))
                if (id.equals(a.optString("hotAreaId"))) return a;
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此建筑");
    }

    /**
     * Returns null when no place has that type; on equal distances the earlier place stays.
     */
    private static JSONObject nearest(HospitalServer server, String type, double[] p) throws Exception {
        JSONObject best = null;
        for (JSONObject o : all(server.list("aroundPlaces"), o -> o.getString("type").equals(type)))
            if (best == null || metres(p, at(o)) < metres(p, at(best))) best = o;
        return best;
    }

    /** Great-circle distance in metres. */
    static double metres(double[] a, double[] b) {
        // Haversine formula on degrees with an Earth radius of 6,371,000 m: 0.01° of latitude
        // apart gives about 1112 m.
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]), dla = la2 - la1, dlo = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double[] point(String s) {
        String[] v = s.split(",");
        // "39.95,116.45" gives {39.95, 116.45}; a string with fewer than two parts throws, and
        // mapApi answers that as an error.
        return new double[]{Double.parseDouble(v[0]), Double.parseDouble(v[1])};
    }

    private static double[] at(JSONObject o) {
        // A missing coordinate gives NaN.
        return new double[]{o.optDouble("latitude"), o.optDouble("longitude")};
    }

    private static JSONObject error(String error) throws Exception {
        return new JSONObject().put("error", error);
    }

    private static List<JSONObject> all(JSONArray a, HosService.Test t) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        // Keeps matches in seed order.
        for (JSONObject o : list(a)) if (t.test(o)) out.add(o);
        return out;
    }

    private static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        // A non-object entry becomes null in the list.
        for (int i = 0; i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }
}
