/*
 * Registers the six handlers of service 60230; each one first resolves the caller's patient
 * through PatientService.patient, then reads seed lists and the shared "checkRegs" state. A check
 * counts as booked while any booking row for its itemId has status 1, which hides it from 100 and
 * makes chosen refuse it. Each row holds one check, and one regId ties together the rows written
 * by a single 300 call. Handlers 300 and 600 change slot counts and rows inside
 * synchronized(c.server), so the test and the change happen under one lock.
 */
package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital server stand-in: check reservation service 60230 (CheckReservationRequestManager), for the
 * patients of the logged-in user. Seed key "checkItems": checks prescribed to a patient {itemId, patId, itemType,
 * itemTypeText, itemDescribe, bodyPart, notice, billNo, billDaysAgo, billDept, billDoc}; "checkSchedules": the check
 * rooms' slots {schId, itemType, day (from today), weekType, checkStartTime, checkEndTime, resNo, remainNo,
 * executeDept, checkAddr, checkRoomNo}. 100 the patient's checks not booked; 200 the future slots of the checks' types
 * (a full slot has no arrangeItemName); 300 books each check on the chosen slot of its type (all or none: a full slot
 * is refused with 1501) under one new regId; 400 the patient's bookings grouped by check, newest first, paged; 500 one
 * booking; 600 cancels one check of a booking (its slot is freed). Bookings: state list "checkRegs".
 */
final class CheckReservationService {

    /**
     * Result code that 300 throws when a chosen slot has remainNo of zero or less, kept apart from
     * PARAM_ERROR.
     */
    static final String FULL = "1501";
    /**
     * Format of regTime on booking rows: four-digit year down to seconds, 24-hour clock.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(HospitalServer s) {
        // Each listed check is a copy made through toString, so removing and adding keys leaves
        // the seed object as it was.
        s.on("60230", "100", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            JSONArray out = new JSONArray();
            for (JSONObject item : items(c.server, patId)) {
                if (booked(c.server, item.getLong("itemId")) != null) continue;
                // billDaysAgo 5 gives a billTime five days before today, and a recommendCheckDate
                // 25 days after today.
                LocalDate bill = LocalDate.now().minusDays(item.optInt("billDaysAgo"));
                JSONObject p = new JSONObject(item.toString()).put("billTime", bill.toString()).put("recommendCheckDate", bill.plusDays(30).toString()).put("schShowType", 1);
                p.remove("patId");
                p.remove("billDaysAgo");
                out.put(p);
            }
            return out;
        });
        // Returns every slot of the check's type with schDate worked out from its day offset; this
        // handler does no date filtering.
        s.on("60230", "200", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            JSONArray out = new JSONArray();
            for (JSONObject item : chosen(c, patId)) {
                JSONArray schs = new JSONArray();
                for (JSONObject sch : slots(c.server, item.getInt("itemType"))) {
                    JSONObject o = new JSONObject(sch.toString()).put("schDate", date(sch));
                    if (sch.getInt("remainNo") > 0) {
                        // substring(5) drops the year from the yyyy-MM-dd date, leaving MM-dd,
                        // followed by weekType and start-end times.
                        o.put("arrangeItemName", date(sch).substring(5) + " " + sch.getString("weekType") + " " + sch.getString("checkStartTime") + "-" + sch.getString("checkEndTime"));
                    }
                    schs.put(o);
                }
                out.put(new JSONObject().put("itemId", item.getLong("itemId")).put("schList", schs));
            }
            return out;
        });
        s.on("60230", "300", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            // schIds is a flat list, not matched to the checks by position. For each check, the
            // loop below keeps the last slot of that check's type whose schId appears anywhere in
            // the list. A missing list leaves sch null for the first check.
            JSONArray schIds = c.body.optJSONArray("schIds");
            // Holding the server lock keeps remainNo from changing between the full-slot test and
            // the decrement. It also keeps two calls from reading the same row count for regId.
            synchronized (c.server) {
                // A slot is settled for every check before anything is written, so a refusal
                // part-way leaves every count and row unchanged.
                List<JSONObject[]> plan = new ArrayList<>();
                for (JSONObject item : chosen(c, patId)) {
                    JSONObject sch = null;
                    for (int i = 0; schIds != null && i < schIds.length(); i++) {
                        for (JSONObject o : slots(c.server, item.getInt("itemType"))) if (o.getLong("schId") == schIds.optLong(i)) sch = o;
                    }
                    if (sch == null) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请为每项检查选择预约时间");
                    if (sch.getInt("remainNo") <= 0) throw new HospitalServer.Fail(FULL, "所选时段已约满，请重新选择");
                    plan.add(new JSONObject[]{item, sch});
                }
                // Derived from the row count, not the booking count. A first booking of two checks
                // gets 7001 and adds two rows, so the next booking gets 7003. Because rows are
                // only appended, regIds keep rising.
                long regId = 7001 + regs(c.server).length();
                for (JSONObject[] p : plan) {
                    JSONObject sch = p[1];
                    // The decrement happens first, so the number below counts this booking. With
                    // resNo 20 and remainNo 20, remainNo becomes 19 and regNo ends in "-1".
                    sch.put("remainNo", sch.getInt("remainNo") - 1);
                    regs(c.server).put(new JSONObject().put("regId", regId).put("patId", patId).put("pcId", c.str("pcId")).put("itemId", p[0].getLong("itemId"))
                            .put("schId", sch.getLong("schId")).put("status", 1).put("regTime", LocalDateTime.now().format(TIME))
                            .put("regNo", sch.getString("checkRoomNo") + "-" + (sch.getInt("resNo") - sch.getInt("remainNo"))));
                }
                return new JSONObject().put("regId", regId);
            }
        });
        // Cancelled rows are listed too, shown with status 2.
        s.on("60230", "400", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            int page = Integer.parseInt(c.need("pageIndex")), size = Integer.parseInt(c.need("pageSize"));
            if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            JSONArray all = regs(c.server);
            // Walking from the end visits the newest rows first. The LinkedHashMap keeps the order
            // in which names are first seen, so the group of the latest booking comes first.
            // Groups are keyed by the check's itemDescribe.
            for (int i = all.length() - 1; i >= 0; i--) {
                if (all.getJSONObject(i).getLong("patId") != patId) continue;
                JSONObject rec = shown(c.server, all.getJSONObject(i));
                String name = rec.getString("itemName");
                if (!groups.containsKey(name)) groups.put(name, new JSONObject().put("chkItemName", name).put("historyItemList", new JSONArray()));
                groups.get(name).getJSONArray("historyItemList").put(rec);
            }
            List<JSONObject> found = new ArrayList<>(groups.values());
            JSONArray pageList = new JSONArray();
            // Pages count groups, not rows. With 15 groups, page 2 of size 10 covers indexes 10 to
            // 14; a page past the end is empty, and totalCount stays 15.
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageList.put(found.get(i));
            return new JSONObject().put("totalCount", found.size()).put("list", pageList);
        });
        s.on("60230", "500", c -> {
            JSONObject pat = PatientService.patient(c);
            JSONArray items = new JSONArray();
            JSONObject first = null;
            // The rows come back in insertion order, so first is the earliest row of the booking
            // and supplies regId, regTime and pcId.
            for (JSONObject reg : booking(c, pat.getLong("patId"))) {
                if (first == null) first = reg;
                items.put(shown(c.server, reg));
            }
            // A regId that belongs to another patient finds no rows and ends here too.
            if (first == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "预约不存在");
            String cardNo = "";
            JSONArray cards = c.server.list("patientCards");
            // If several cards share the pcId, the last one wins; if none matches, cardNo stays
            // empty.
            for (int i = 0; i < cards.length(); i++) if (cards.getJSONObject(i).optString("pcId").equals(first.optString("pcId"))) cardNo = cards.getJSONObject(i).optString("patCardName") + " " + cards.getJSONObject(i).optString("patCardNo");
            return new JSONObject().put("regId", first.getLong("regId")).put("patName", pat.getString("patName")).put("patCardNo", cardNo)
                    .put("regTime", first.getString("regTime")).put("items", items);
        });
        s.on("60230", "600", c -> {
            long itemId = Long.parseLong(c.need("itemId"));
            synchronized (c.server) {
                // Only the first row of the booking with this itemId is considered, since the loop
                // either returns or throws on it.
                for (JSONObject reg : booking(c, PatientService.patient(c).getLong("patId"))) {
                    if (reg.getLong("itemId") != itemId) continue;
                    if (reg.getInt("status") != 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "该预约已取消，不能再取消");
                    reg.put("status", 2);
                    JSONObject sch = sch(c.server, reg.getLong("schId"));
                    // Cancelling gives the place back to the slot in the live schedule, so 200 and
                    // 300 see it again.
                    sch.put("remainNo", sch.getInt("remainNo") + 1);
                    return null;
                }
            }
            throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "预约不存在");
        });
    }

    /**
     * Returns the seed's own objects in seed order; callers copy them before adding fields.
     */
    private static List<JSONObject> items(HospitalServer s, long patId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = s.list("checkItems");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("patId") == patId) out.add(all.getJSONObject(i));
        return out;
    }

    /** The request's itemIds: bookable checks of the patient, else 1001. */
    private static List<JSONObject> chosen(HospitalServer.Call c, long patId) throws Exception {
        JSONArray ids = c.body.optJSONArray("itemIds");
        if (ids == null || ids.length() == 0) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择检查项目");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject found = null;
            // When an id is repeated in itemIds, the same check is added once for each time it
            // appears.
            for (JSONObject item : items(c.server, patId)) if (item.getLong("itemId") == ids.optLong(i)) found = item;
            // booked matches itemId alone, so a check with an active booking is refused whichever
            // patient holds it.
            if (found == null || booked(c.server, found.getLong("itemId")) != null) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "检查项目不可预约");
            out.add(found);
        }
        return out;
    }

    /**
     * Returns the live schedule objects rather than copies, which is how 300 and 600 change
     * remainNo in place.
     */
    private static List<JSONObject> slots(HospitalServer s, int itemType) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = s.list("checkSchedules");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getInt("itemType") == itemType) out.add(all.getJSONObject(i));
        return out;
    }

    /**
     * Gives null when no slot carries the id.
     */
    private static JSONObject sch(HospitalServer s, long schId) throws Exception {
        JSONArray all = s.list("checkSchedules");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("schId") == schId) return all.getJSONObject(i);
        return null;
    }

    /**
     * Recomputed on every call, so a slot with day 3 always means three days after the current
     * date.
     */
    private static String date(JSONObject sch) {
        return LocalDate.now().plusDays(sch.optInt("day")).toString();
    }

    /**
     * Created on first use in the server's state map and shared by all patients; this class only
     * appends rows and marks cancellations through status.
     */
    private static JSONArray regs(HospitalServer s) {
        return (JSONArray) s.state.computeIfAbsent("checkRegs", k -> new JSONArray());
    }

    /**
     * Returns the first row with this itemId and status 1, regardless of patient.
     */
    private static JSONObject booked(HospitalServer s, long itemId) throws Exception {
        JSONArray all = regs(s);
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("itemId") == itemId && all.getJSONObject(i).getInt("status") == 1) return all.getJSONObject(i);
        return null;
    }

    private static List<JSONObject> booking(HospitalServer.Call c, long patId) throws Exception {
        // regId is required; the rows are further limited to this patient.
        long regId = Long.parseLong(c.need("regId"));
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = regs(c.server);
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("regId") == regId && all.getJSONObject(i).getLong("patId") == patId) out.add(all.getJSONObject(i));
        return out;
    }

    /** A booked check as the app shows it. */
    private static JSONObject shown(HospitalServer s, JSONObject reg) throws Exception {
        // item ends up as the last seed check with the row's itemId. billDate uses the slot's date
        // as computed now plus its start and end times, and statusName is 已预约 only for status 1.
        JSONObject item = null, sch = sch(s, reg.getLong("schId"));
        JSONArray all = s.list("checkItems");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("itemId") == reg.getLong("itemId")) item = all.getJSONObject(i);
        return new JSONObject().put("regId", reg.getLong("regId")).put("itemId", reg.getLong("itemId")).put("itemName", item.getString("itemDescribe"))
                .put("billNo", item.optString("billNo")).put("billDate", date(sch) + " " + sch.getString("checkStartTime") + "-" + sch.getString("checkEndTime"))
                .put("status", reg.getInt("status")).put("statusName", reg.getInt("status") == 1 ? "已预约" : "已取消")
                .put("hosName", s.seed.getJSONObject("about").getString("name")).put("deptName", sch.getString("executeDept"))
                .put("checkAddr", sch.getString("checkAddr")).put("bodyPart", item.optString("bodyPart")).put("regNo", reg.getString("regNo"))
                .put("regTime", reg.getString("regTime")).put("notice", item.optString("notice"));
    }
}
