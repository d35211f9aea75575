/*
 * Answers hospital-service sub-codes by filtering the seed lists through all, which returns the
 * matching seed objects themselves, and one, which takes the first item whose key matches as a
 * string or else fails with NOT_FOUND. The handlers reshape those objects into answer rows with
 * clinic, doctor and schedule, which join clinics, departments, districts and doctors by id and
 * sum slot counts through left and booked. A schedule's date is an offset in days: day turns it
 * into a date from the current clock, while the today filter keeps offset 0 and the ahead filter
 * keeps offsets above 0. Follow data lives in two server state maps created on first use,
 * docFollow (doctor id to phone numbers) and myDocs (phone number to doctor ids in follow order),
 * which follow updates together. page returns every item when pageNum, pageIndex and pageSize are
 * all absent.
 */
package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital server stand-in: hospital service 60050 (HosRequestManager): districts, departments (科室),
 * clinics (门诊), doctors and their schedules with bookable slots. Seed keys (field names are stable, RegisterService
 * books from "schedules" through c.server.list("schedules") and changes a slot's "left"):
 * <ul>
 * <li>"hosAreas": {hosDistId, distName, address, distPicId}</li>
 * <li>"departments": {sectId, sectName, sectTypeId, sectTypeName (category), hosDistId, sectAddr, sectSummary, seeAddr, seeTime}</li>
 * <li>"clinics": {deptId, name, sectId, hosDistId, addr, detail, isExpert (0/1), hasShift (0/1), haveResume ("Y"/"N")}</li>
 * <li>"doctors": {docId, name, sex, titleShown, mediLevel, sectId, isExpert, recommend, goodAt, resume, headPhoto}</li>
 * <li>"schedules": {schId, docId (0 = the clinic's general schedule), clinicId, hosAreaId, date (days ahead of today,
 *   0 = today), period ("上午"/"下午"), fee, clinicRoom, slots: [{takeIndex, expectStime, expectEtime, total, left}]}</li>
 * </ul>
 * Subs: 200 districts; 302 department categories, 404 departments as categories (with clinics); 300 departments,
 * 303 paged; 301 department; 400 clinics of a department; 401 clinic; 403/405 paged doctors (and general schedules)
 * of a clinic with bookable dates ahead (filters date, title, isExpert), 440 the same for today; 500/503 doctors,
 * 501 doctor, 502 intro, 504 titles, 505 bookable dates, 510 paged experts; new here: 406 schedules of a doctor or
 * clinic (date, regType 1 booking = days ahead, 2 today), 407 the time slots of a schedule (full ones hasSource false).
 * Paging: pageNum (or pageIndex) from 1, pageSize; answers {totalCount, list}.
 * Also 100 the hospital (seed "hosIntro"), 506 a doctor's share text, and following doctors (login): 600 follow,
 * 601 unfollow, 602 my doctors (paged), 603 follow status (not logged in: not followed), 604 how many I follow.
 */
final class HosService {

    static void register(HospitalServer s) {
        s.on("60050", "200", c -> c.server.list("hosAreas"));
        s.on("60050", "302", c -> {
            Map<String, JSONObject> cats = new LinkedHashMap<>();
            for (JSONObject d : all(c, "departments", inDist(c)))
                if (!d.optString("sectTypeId").isEmpty()) cats.putIfAbsent(d.getString("sectTypeId"), new JSONObject().put("sectTypeId", d.getString("sectTypeId")).put("sectTypeName", d.getString("sectTypeName")));
            return new JSONArray(cats.values());
        });
        s.on("60050", "404", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : all(c, "departments", inDist(c)))
                if (!all(c, "clinics", k -> k.getLong("sectId") == d.getLong("sectId")).isEmpty())
                    out.put(new JSONObject().put("sectTypeId", String.valueOf(d.getLong("sectId"))).put("sectTypeName", d.getString("sectName")));
            return out;
        });
        s.on("60050", "300", c -> new JSONArray(sections(c)));
        s.on("60050", "303", c -> page(c, sections(c)));
        s.on("60050", "301", c -> one(c, "departments", "sectId", c.need("sectId")));
        s.on("60050", "400", c -> {
            String sect = c.str("sectId"), expert = c.str("isExpert"), shift = c.str("hasShift");
            JSONArray out = new JSONArray();
            for (JSONObject k : all(c, "clinics", and(inDist(c), k -> (sect.isEmpty() || sect.equals(k.optString("sectId")))
                    && (expert.isEmpty() || expert.equals(k.optString("isExpert"))) && (shift.isEmpty() || shift.equals(k.optString("hasShift"))))))
                out.put(clinic(c, k));
            return out;
        });
        s.on("60050", "401", c -> {
            JSONObject k = clinic(c, one(c, "clinics", "deptId", c.need("deptId")));
            int reg = 0;
            for (JSONObject sch : all(c, "schedules", x -> x.getLong("clinicId") == k.getLong("deptId"))) reg += booked(sch);
            return k.put("deptName", k.getString("name")).put("detail", one(c, "clinics", "deptId", c.need("deptId")).optString("detail")).put("regCount", reg);
        });
        s.on("60050", "403", c -> clinicDoctors(c, false));
        s.on("60050", "405", c -> clinicDoctors(c, false));
        s.on("60050", "440", c -> clinicDoctors(c, true));
        s.on("60050", "500", c -> { JSONObject p = page(c, doctors(c)); return p.put("yzList", p.remove("list")); });
        s.on("60050", "503", c -> { JSONObject p = page(c, doctors(c)); return p.put("yzList", p.remove("list")); });
        s.on("60050", "510", c -> page(c, doctors(c)));
        s.on("60050", "501", c -> {
            JSONObject d = doctor(c, one(c, "doctors", "docId", c.need("docId")));
            return d.put("hosName", "北京中西医结合医院").put("num", d.getInt("num"));
        });
        s.on("60050", "502", c -> {
            JSONObject d = one(c, "doctors", "docId", c.need("docId"));
            return new JSONObject().put("goodAt", d.optString("goodAt")).put("resume", d.optString("resume"));
        });
        s.on("60050", "504", c -> {
            Map<String, JSONObject> titles = new LinkedHashMap<>();
            for (JSONObject d : all(c, "doctors", d -> true))
                titles.putIfAbsent(d.getString("titleShown"), new JSONObject().put("enumValue", d.getString("titleShown")).put("enumTxt", d.getString("titleShown")));
            return new JSONArray(titles.values());
        });
        s.on("60050", "505", c -> new JSONObject().put("now", LocalDate.now().toString()).put("count", 7));
        s.on("60050", "406", c -> {
            String doc = c.str("docId"), clinic = c.str("clinicId"), date = c.str("schDate");
            if (doc.isEmpty() && clinic.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数docId");
            boolean today = "2".equals(c.str("regType"));
            JSONArray out = new JSONArray();
            for (JSONObject sch : all(c, "schedules", x -> (doc.isEmpty() || doc.equals(x.optString("docId")))
                    && (clinic.isEmpty() || clinic.equals(x.optString("clinicId"))) && (c.str("hosDistId").isEmpty() || c.str("hosDistId").equals(x.optString("hosAreaId")))
                    && (today ? x.getInt("date") == 0 : x.getInt("date") > 0) && (date.isEmpty() || date.equals(day(x)))))
                out.put(schedule(c, sch));
            return out;
        });
        s.on("60050", "407", c -> {
            JSONObject sch = one(c, "schedules", "schId", c.need("schId"));
            JSONArray out = new JSONArray(), slots = sch.getJSONArray("slots");
            JSONObject info = schedule(c, sch);
            for (int i = 0; i < slots.length(); i++) {
                JSONObject t = slots.getJSONObject(i);
                out.put(new JSONObject().put("schId", sch.getLong("schId")).put("takeIndex", t.getString("takeIndex"))
                        .put("schTime", t.getString("expectStime")).put("expectStime", t.getString("expectStime")).put("expectEtime", t.getString("expectEtime"))
                        .put("count", t.getInt("total")).put("bookCount", t.getInt("total") - t.getInt("left")).put("hasSource", t.getInt("left") > 0)
                        .put("docName", info.getString("docName")).put("docTitle", info.getString("mediLevel")));
            }
            return out;
        });
        s.on("60050", "100", c -> c.server.seed.getJSONObject("hosIntro"));
        s.on("60050", "506", c -> {
            JSONObject d = one(c, "doctors", "docId", c.need("docId")), share = c.server.seed.getJSONObject("shareInfo").getJSONObject("hospitalShare");
            return new JSONObject().put("title", d.getString("name") + " " + d.getString("titleShown") + " - " + share.getString("title"))
                    .put("content", "擅长：" + d.optString("goodAt")).put("url", share.getString("url") + "?docId=" + d.getLong("docId")).put("picUrl", d.optString("headPhoto"));
        });
        s.on("60050", "600", c -> follow(c, true));
        s.on("60050", "601", c -> follow(c, false));
        s.on("60050", "603", c -> {
            long doc = one(c, "doctors", "docId", c.need("docId")).getLong("docId");
            boolean in;
            try {
                in = followers(c, doc).contains(((JSONObject) UdbService.user(c)).getString("phoneNo"));
            } catch (HospitalServer.Fail notLoggedIn) {
                in = false;
            }
            return new JSONObject().put("ifShoreUp", in).put("storeupNum", followers(c, doc).size());
        });
        s.on("60050", "602", c -> {
            List<JSONObject> mine = new ArrayList<>();
            for (long doc : myDoctors(c)) {
                JSONObject d = one(c, "doctors", "docId", String.valueOf(doc));
                mine.add(0, new JSONObject().put("docId", doc).put("docName", d.getString("name")).put("mediLevelName", d.getString("titleShown"))
                        .put("hosName", "北京中西医结合医院").put("docHeadPhoto", d.optString("headPhoto"))
                        .put("sectName", one(c, "departments", "sectId", d.optString("sectId")).getString("sectName")));
            }
            return page(c, mine);
        });
        s.on("60050", "604", c -> new JSONObject().put("num", myDoctors(c).size()));
    }

    /** Who follows each doctor: docId -> the users' phone numbers. */
    @SuppressWarnings("unchecked")
    private static java.util.Set<String> followers(HospitalServer.Call c, long doc) {
        Map<Long, java.util.Set<String>> all = (Map<Long, java.util.Set<String>>) c.server.state.computeIfAbsent("docFollow", k -> new java.util.concurrent.ConcurrentHashMap<Long, java.util.Set<String>>());
        return all.computeIfAbsent(doc, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** The doctors the logged-in user follows, in the order followed. */
    @SuppressWarnings("unchecked")
    private static List<Long> myDoctors(HospitalServer.Call c) throws Exception {
        Map<String, List<Long>> all = (Map<String, List<Long>>) c.server.state.computeIfAbsent("myDocs", k -> new java.util.concurrent.ConcurrentHashMap<String, List<Long>>());
        return all.computeIfAbsent(((JSONObject) UdbService.user(c)).getString("phoneNo"), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static JSONObject follow(HospitalServer.Call c, boolean on) throws Exception {
        long doc = one(c, "doctors", "docId", c.need("docId")).getLong("docId");
        List<Long> mine = myDoctors(c);
        String user = ((JSONObject) UdbService.user(c)).getString("phoneNo");
        if (on && mine.contains(doc)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "已关注该医生");
        if (!on && !mine.contains(doc)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "未关注该医生");
        if (on) { mine.add(doc); followers(c, doc).add(user); } else { mine.remove(doc); followers(c, doc).remove(user); }
        return new JSONObject().put("ifShoreUp", on).put("storeupNum", followers(c, doc).size());
    }

    interface Test { boolean test(JSONObject o) throws Exception; }

    /** The items of a seed list that pass the test (the seed objects themselves). */
    static List<JSONObject> all(HospitalServer.Call c, String list, Test t) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = c.server.list(list);
        for (int i = 0; i < a.length(); i++) if (t.test(a.getJSONObject(i))) out.add(a.getJSONObject(i));
        return out;
    }

    static JSONObject one(HospitalServer.Call c, String list, String key, String id) throws Exception {
        List<JSONObject> found = all(c, list, o -> id.equals(o.optString(key)));
        if (found.isEmpty()) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "记录不存在");
        return found.get(0);
    }

    /** Items in the request's district (hosDistId empty = every district). */
    private static Test inDist(HospitalServer.Call c) {
        String dist = c.str("hosDistId");
        return o -> dist.isEmpty() || dist.equals(o.optString("hosDistId"));
    }

    private static Test and(Test a, Test b) { return o -> a.test(o) && b.test(o); }

    private static List<JSONObject> sections(HospitalServer.Call c) throws Exception {
        String name = c.str("sectName"), type = c.str("sectTypeId");
        Test in = inDist(c);
        return all(c, "departments", o -> in.test(o) && o.getString("sectName").contains(name) && (type.isEmpty() || type.equals(o.getString("sectTypeId"))));
    }

    /** One page ({totalCount, list}) of the items, by pageNum or pageIndex from 1 and pageSize; all of them when no paging is asked. */
    private static JSONObject page(HospitalServer.Call c, List<JSONObject> items) throws Exception {
        if (c.str("pageNum").isEmpty() && c.str("pageIndex").isEmpty() && c.str("pageSize").isEmpty()) { // 不分页(首页推荐医生)
            return new JSONObject().put("totalCount", items.size()).put("list", new JSONArray(items));
        }
        int page = Integer.parseInt(c.str("pageNum").isEmpty() ? c.need("pageIndex") : c.str("pageNum"));
        int size = Integer.parseInt(c.need("pageSize"));
        if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) list.put(items.get(i));
        return new JSONObject().put("totalCount", items.size()).put("list", list);
    }

    private static String distName(HospitalServer.Call c, long dist) throws Exception {
        return one(c, "hosAreas", "hosDistId", String.valueOf(dist)).getString("distName");
    }

    private static JSONObject clinic(HospitalServer.Call c, JSONObject k) throws Exception {
        JSONObject sect = one(c, "departments", "sectId", k.optString("sectId"));
        return new JSONObject().put("deptId", k.getLong("deptId")).put("name", k.getString("name")).put("sectId", k.getLong("sectId"))
                .put("sectName", sect.getString("sectName")).put("hosId", 1).put("hosDistId", k.getLong("hosDistId"))
                .put("hosDistName", distName(c, k.getLong("hosDistId"))).put("addr", k.optString("addr")).put("haveResume", k.optString("haveResume", "N"));
    }

    static String day(JSONObject sch) throws Exception {
        return LocalDate.now().plusDays(sch.getInt("date")).toString();
    }

    static int left(JSONObject sch) throws Exception {
        int n = 0;
        JSONArray slots = sch.getJSONArray("slots");
        for (int i = 0; i < slots.length(); i++) n += slots.getJSONObject(i).getInt("left");
        return n;
    }

    static int booked(JSONObject sch) throws Exception {
        int n = 0;
        JSONArray slots = sch.getJSONArray("slots");
        for (int i = 0; i < slots.length(); i++) n += slots.getJSONObject(i).getInt("total") - slots.getJSONObject(i).getInt("left");
        return n;
    }

    /** A doctor as the lists show him: with his department, remaining slots (num) and bookings (regCount) ahead. */
    private static JSONObject doctor(HospitalServer.Call c, JSONObject d) throws Exception {
        int num = 0, reg = 0;
        for (JSONObject sch : all(c, "schedules", x -> x.getLong("docId") == d.getLong("docId"))) { num += left(sch); reg += booked(sch); }
        JSONObject out = new JSONObject(d.toString()).put("sectName", one(c, "departments", "sectId", d.optString("sectId")).getString("sectName"))
                .put("num", num).put("regCount", reg).put("usStoreupFlag", "0");
        out.remove("resume");
        return out;
    }

    private static List<JSONObject> doctors(HospitalServer.Call c) throws Exception {
        String sect = c.str("sectId"), name = c.str("name"), title = c.str("titleShown"), expert = c.str("isExpert"), rec = c.str("recommend"), dist = c.str("hosDistId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : all(c, "doctors", d -> (sect.isEmpty() || sect.equals(d.optString("sectId"))) && d.getString("name").contains(name)
                && (title.isEmpty() || title.equals(d.getString("titleShown"))) && (expert.isEmpty() || expert.equals(d.optString("isExpert")))
                && (rec.isEmpty() || rec.equals(d.optString("recommend", "N")))
                && (dist.isEmpty() || !all(c, "schedules", x -> x.getLong("docId") == d.getLong("docId") && dist.equals(x.optString("hosAreaId"))).isEmpty())))
            out.add(doctor(c, d));
        return out;
    }

    /**
     * The doctors (and the general schedule, docId 0) of a clinic with schedules ahead (today: today only), one row each:
     * remaining slots summed. Filters schDate, titleShown, isExpert; paged.
     */
    private static JSONObject clinicDoctors(HospitalServer.Call c, boolean today) throws Exception {
        String dept = c.need("deptId"), date = c.str("schDate"), title = c.str("titleShown"), expert = c.str("isExpert"), dist = c.str("hosDistId");
        Map<Long, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject sch : all(c, "schedules", x -> dept.equals(x.optString("clinicId")) && (today ? x.getInt("date") == 0 : x.getInt("date") > 0)
                && (date.isEmpty() || date.equals(day(x))) && (dist.isEmpty() || dist.equals(x.optString("hosAreaId"))))) {
            long docId = sch.getLong("docId");
            JSONObject row = rows.get(docId);
            if (row == null) {
                JSONObject k = clinic(c, one(c, "clinics", "deptId", dept));
                row = new JSONObject().put("docId", docId).put("deptId", k.getLong("deptId")).put("deptName", k.getString("name"))
                        .put("sectId", k.getLong("sectId")).put("sectName", k.getString("sectName")).put("hosDistId", sch.getLong("hosAreaId")).put("num", 0).put("regCount", 0);
                if (docId == 0) {
                    row.put("docName", k.getString("name")).put("titleShown", "普通号").put("isExpert", 0);
                } else {
                    JSONObject d = one(c, "doctors", "docId", String.valueOf(docId));
                    row.put("docName", d.getString("name")).put("titleShown", d.getString("titleShown")).put("goodAt", d.optString("goodAt"))
                            .put("headPhoto", d.optString("headPhoto")).put("isExpert", d.optInt("isExpert"));
                }
                if (!title.isEmpty() && !title.equals(row.getString("titleShown")) || !expert.isEmpty() && !expert.equals(row.optString("isExpert"))) continue;
                rows.put(docId, row);
            }
            row.put("num", row.getInt("num") + left(sch)).put("regCount", row.getInt("regCount") + booked(sch));
        }
        return page(c, new ArrayList<>(rows.values()));
    }

    /** A schedule as ScheduleListRes: doctor, clinic, district, date, period, fee, remaining slots. */
    static JSONObject schedule(HospitalServer.Call c, JSONObject sch) throws Exception {
        JSONObject k = clinic(c, one(c, "clinics", "deptId", sch.optString("clinicId")));
        JSONObject area = one(c, "hosAreas", "hosDistId", sch.optString("hosAreaId"));
        JSONObject out = new JSONObject().put("schId", sch.getLong("schId")).put("hosId", 1).put("hosDistId", area.getLong("hosDistId"))
                .put("hosDistName", area.getString("distName")).put("distAddr", area.optString("address")).put("sectId", k.getLong("sectId"))
                .put("sectName", k.getString("sectName")).put("deptId", k.getLong("deptId")).put("deptName", k.getString("name"))
                .put("docId", sch.getLong("docId")).put("clinicRoom", sch.optString("clinicRoom")).put("clinicAddr", k.optString("addr"))
                .put("dayType", sch.getString("period")).put("schDate", day(sch)).put("regFee", sch.getDouble("fee"))
                .put("cost", String.valueOf(sch.getDouble("fee"))).put("primeCost", String.valueOf(sch.getDouble("fee"))).put("hosDiscount", "0")
                .put("remainNo", left(sch)).put("resNo", left(sch)).put("state", left(sch) > 0 ? 1 : 0).put("stateShown", left(sch) > 0 ? "可预约" : "约满");
        if (sch.getLong("docId") != 0) {
            JSONObject d = one(c, "doctors", "docId", sch.optString("docId"));
            out.put("docName", d.getString("name")).put("mediLevel", d.getString("titleShown"));
        } else {
            out.put("docName", "").put("mediLevel", "普通号");
        }
        JSONArray slots = sch.getJSONArray("slots");
        if (slots.length() > 0) out.put("startTime", slots.getJSONObject(0).getString("expectStime")).put("endTime", slots.getJSONObject(slots.length() - 1).getString("expectEtime"));
        return out;
    }
}
