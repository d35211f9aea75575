package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Part of the hospital server stand-in: registration service 60060 (RegisterRequestManager). 100 fee of a schedule,
 * 110 register options (seed "registerOptions": {optionCode, optionName, items: [{value, text}]}), 120 SMS code to
 * the patient's phone (booking without a hospital card needs it), 200 submit: takes a slot of a schedule of HosService
 * ("schedules": the slot's "left" goes down; full -> 1301), 300 the user's registrations, 310 detail, 320 cancel
 * (frees the slot), 330 delete (cancelled ones only). Registrations are kept in state "registrations", each with the
 * usId of its user and the patient (seed "patients"/"patientCards" of the patient module) it is for.
 * regStatus as RegisterDetailRes has it: 0 booked, 1 cancelled.
 */
final class RegisterService {

    static final String FULL = "1301", NOT_ALLOWED = "1302", WRONG_CODE = "1005";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(HospitalServer s) {
        s.on("60060", "100", c -> {
            double fee = HosService.one(c, "schedules", "schId", c.need("schId")).getDouble("fee");
            return new JSONObject().put("regFee", money(fee)).put("serviceFee", "0.00").put("platformFee", "0.00")
                    .put("primeCost", money(fee)).put("hosDiscount", "0").put("actualPayAmount", money(fee));
        });
        s.on("60060", "110", c -> {
            HosService.one(c, "schedules", "schId", c.need("schId"));
            return c.server.list("registerOptions");
        });
        s.on("60060", "120", c -> {
            UdbService.user(c);
            String phone = c.need("phoneNo"), code = String.format("%06d", new Random().nextInt(1000000));
            codes(c.server).put(phone, code);
            c.server.log.add("SMS " + phone + " " + code);
            return null;
        });
        s.on("60060", "200", c -> submit(c));
        s.on("60060", "300", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : mine(c)) if (c.str("patId").isEmpty() || c.str("patId").equals(r.optString("patId"))) out.put(r);
            return out;
        });
        s.on("60060", "310", c -> reg(c));
        s.on("60060", "320", c -> {
            JSONObject r = reg(c);
            synchronized (c.server) {
                if (r.getInt("regStatus") != 0) throw new HospitalServer.Fail(NOT_ALLOWED, "该挂号已取消，不能退号");
                JSONObject slot = slot(HosService.one(c, "schedules", "schId", r.getString("schId")), r.getString("takeIndex"));
                slot.put("left", slot.getInt("left") + 1);
                r.put("regStatus", 1).put("regText", "已取消").put("cancleTime", LocalDateTime.now().format(TIME));
            }
            return null;
        });
        s.on("60060", "330", c -> {
            JSONObject r = reg(c);
            if (r.getInt("regStatus") == 0) throw new HospitalServer.Fail(NOT_ALLOWED, "预约中的挂号不能删除，请先取消");
            regs(c.server).remove(r);
            return null;
        });
    }

    private static JSONObject submit(HospitalServer.Call c) throws Exception {
        JSONObject user = (JSONObject) UdbService.user(c);
        String patId = c.need("patId"), pcId = c.str("pcId");
        JSONObject pat = HosService.one(c, "patients", "patId", patId);
        if (pat.has("usId") && !pat.optString("usId").equals(user.optString("usId"))) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "就诊人不存在");
        JSONObject card = null;
        if (!pcId.isEmpty() && !"0".equals(pcId)) {
            card = HosService.one(c, "patientCards", "pcId", pcId);
            if (!patId.equals(card.optString("patId"))) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "就诊卡不属于该就诊人");
        } else if (c.str("vcode").isEmpty() || !c.str("vcode").equals(codes(c.server).get(pat.optString("phoneNo")))) {
            throw new HospitalServer.Fail(WRONG_CODE, "短信验证码错误");
        }
        JSONObject options = c.str("regOptions").isEmpty() ? new JSONObject() : new JSONObject(c.str("regOptions"));
        JSONArray all = c.server.list("registerOptions");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            boolean ok = false;
            for (int j = 0; j < o.getJSONArray("items").length(); j++)
                ok |= o.getJSONArray("items").getJSONObject(j).getString("value").equals(options.optString(o.getString("optionCode")));
            if (!ok) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择" + o.getString("optionName"));
        }
        JSONObject sch = HosService.one(c, "schedules", "schId", c.need("schId"));
        boolean today = "2".equals(c.str("regType"));
        if (today != (sch.getInt("date") == 0)) throw new HospitalServer.Fail(NOT_ALLOWED, today ? "该排班不是当日号" : "该排班不可预约");
        synchronized (c.server) {
            for (JSONObject r : regs(c.server))
                if (r.getInt("regStatus") == 0 && patId.equals(r.optString("patId")) && sch.optString("schId").equals(r.optString("schId")))
                    throw new HospitalServer.Fail(NOT_ALLOWED, "该就诊人已预约此排班");
            JSONObject slot = null;
            JSONArray slots = sch.getJSONArray("slots");
            for (int i = 0; i < slots.length() && slot == null; i++) {
                JSONObject t = slots.getJSONObject(i);
                if ((c.str("takeIndex").isEmpty() || c.str("takeIndex").equals(t.getString("takeIndex"))) && t.getInt("left") > 0) slot = t;
            }
            if (slot == null) throw new HospitalServer.Fail(FULL, "号源已约满");
            slot.put("left", slot.getInt("left") - 1);
            JSONObject info = HosService.schedule(c, sch);
            long regId = 5000 + (Integer) c.server.state.merge("registerSeq", 1, (a, b) -> (Integer) a + (Integer) b);
            JSONObject r = new JSONObject().put("regId", regId).put("usId", user.optString("usId")).put("regStatus", 0).put("regText", "预约成功")
                    .put("regType", today ? 1 : 2).put("schId", sch.getLong("schId")).put("takeIndex", slot.getString("takeIndex"))
                    .put("takeIndexStr", slot.getString("takeIndex")).put("takePassword", String.format("%08d", new Random().nextInt(100000000)))
                    .put("dayType", sch.getString("period")).put("expectDate", info.getString("schDate")).put("expectStime", slot.getString("expectStime"))
                    .put("expectEtime", slot.getString("expectEtime")).put("expectAddr", info.optString("clinicAddr")).put("waitAddr", info.optString("clinicAddr"))
                    .put("clinicRoom", sch.optString("clinicRoom")).put("hosDistId", info.getLong("hosDistId")).put("hosDistName", info.getString("hosDistName"))
                    .put("distAddr", info.optString("distAddr")).put("deptId", info.getLong("deptId")).put("deptName", info.getString("deptName"))
                    .put("docId", sch.getLong("docId")).put("docName", info.optString("docName")).put("titleShown", info.optString("mediLevel"))
                    .put("patId", Long.parseLong(patId)).put("patName", pat.optString("patName")).put("idCardNo", pat.optString("idCardNo"))
                    .put("phoneNo", card == null ? pat.optString("phoneNo") : card.optString("phoneNo", pat.optString("phoneNo")))
                    .put("pcId", card == null ? 0 : card.getLong("pcId")).put("patCardNo", card == null ? "" : card.optString("patCardNo"))
                    .put("patCardName", card == null ? "" : card.optString("patCardName")).put("regFee", sch.getDouble("fee")).put("serviceFee", 0.0)
                    .put("platformFee", "0.00").put("primeCost", money(sch.getDouble("fee"))).put("hosDiscount", "0").put("actualPayAmount", sch.getDouble("fee"))
                    .put("createTime", LocalDateTime.now().format(TIME)).put("cancleTime", "").put("havaComment", "Y").put("expiredStatus", 0)
                    .put("regOptions", options);
            regs(c.server).add(r);
            if (card == null) codes(c.server).remove(pat.optString("phoneNo")); // 验证码用过即失效
            return r;
        }
    }

    /** The user's registration of the call's regId, else 1004. */
    private static JSONObject reg(HospitalServer.Call c) throws Exception {
        String regId = c.need("regId");
        for (JSONObject r : mine(c)) if (regId.equals(r.optString("regId"))) return r;
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "挂号记录不存在");
    }

    private static List<JSONObject> mine(HospitalServer.Call c) throws Exception {
        String usId = ((JSONObject) UdbService.user(c)).optString("usId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : regs(c.server)) if (usId.equals(r.optString("usId"))) out.add(r);
        return out;
    }

    private static JSONObject slot(JSONObject sch, String takeIndex) throws Exception {
        JSONArray slots = sch.getJSONArray("slots");
        for (int i = 0; i < slots.length(); i++) if (takeIndex.equals(slots.getJSONObject(i).getString("takeIndex"))) return slots.getJSONObject(i);
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "号源不存在");
    }

    /** Every registration kept by the server (tests read it here). */
    @SuppressWarnings("unchecked")
    static List<JSONObject> regs(HospitalServer s) {
        return (List<JSONObject>) s.state.computeIfAbsent("registrations", k -> java.util.Collections.synchronizedList(new ArrayList<JSONObject>()));
    }

    @SuppressWarnings("unchecked")
    static java.util.Map<String, String> codes(HospitalServer s) {
        return (java.util.Map<String, String>) s.state.computeIfAbsent("registerSmsCodes", k -> new java.util.concurrent.ConcurrentHashMap<String, String>());
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
