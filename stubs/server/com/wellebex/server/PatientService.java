package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;

/**
 * Part of the hospital server stand-in: patient service 60040 (PatientRequestManager), the patients of the logged-in
 * user (list "patients": {patId, usId, patName, idCardType, idCardNo, phoneNo, relation, sex, birthday, defaultPatFlag,
 * guardianName, guardianIdCardNo}) and the reading of their cards (list "patientCards", fields as PatientCardListRes;
 * the other card endpoints are PatientCardService). 110 list (with the default card of each patient), 120 detail,
 * 130 add (name, a valid ID number of type 10 that gives sex and birthday, or a guardian for a child without one,
 * 11-digit phone, no ID number twice, at most sysConfig "patientAddLimit" patients), 135 may one more be added,
 * 140 modify (phone, ID number, relation...), 150 delete (not the default patient; its cards go with it),
 * 160 / 180 set / cancel the default patient (one per user), 170 the default patient, 210 a patient's cards,
 * 235 a card's current state, 280 a patient's default card. Phone numbers of cards are shown masked.
 */
final class PatientService {

    static final String NOT_ALLOWED = "1402", DUPLICATE = "1401", LIMIT = "1403";
    static final String ID_CARD = "10";

    static void register(HospitalServer s) {
        s.on("60040", "110", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : mine(c)) out.put(shown(c.server, p));
            return out;
        });
        s.on("60040", "120", c -> shown(c.server, patient(c)));
        s.on("60040", "130", PatientService::add);
        s.on("60040", "135", c -> {
            checkLimit(c);
            return true;
        });
        s.on("60040", "140", PatientService::modify);
        s.on("60040", "150", c -> {
            JSONObject pat = patient(c);
            if ("1".equals(pat.optString("defaultPatFlag"))) throw new HospitalServer.Fail(NOT_ALLOWED, "默认就诊人不能删除，请先设置其他默认就诊人");
            remove(c.server.list("patients"), pat.getLong("patId"));
            remove(c.server.list("patientCards"), pat.getLong("patId"));
            return true;
        });
        s.on("60040", "160", c -> {
            JSONObject pat = patient(c);
            for (JSONObject p : mine(c)) p.put("defaultPatFlag", "0");
            pat.put("defaultPatFlag", "1");
            return true;
        });
        s.on("60040", "180", c -> {
            JSONObject pat = patient(c);
            if (!"1".equals(pat.optString("defaultPatFlag"))) throw new HospitalServer.Fail(NOT_ALLOWED, "该就诊人不是默认就诊人");
            pat.put("defaultPatFlag", "0");
            return true;
        });
        s.on("60040", "170", c -> {
            for (JSONObject p : mine(c)) if ("1".equals(p.optString("defaultPatFlag"))) return shown(c.server, p);
            throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "暂无默认就诊人");
        });
        s.on("60040", "210", c -> {
            JSONObject pat = patient(c);
            JSONArray out = new JSONArray();
            for (JSONObject card : cards(c.server, pat.getLong("patId"))) out.put(masked(card));
            return out;
        });
        s.on("60040", "235", c -> {
            JSONObject pat = patient(c);
            String pcId = c.need("pcId");
            for (JSONObject card : cards(c.server, pat.getLong("patId"))) if (pcId.equals(card.optString("pcId"))) return masked(card);
            throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "就诊卡不存在");
        });
        s.on("60040", "280", c -> {
            JSONObject card = defaultCard(c.server, patient(c).getLong("patId"));
            if (card == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "暂无默认就诊卡");
            return masked(card);
        });
    }

    /** 130: a new patient of the user. */
    private static Object add(HospitalServer.Call c) throws Exception {
        checkLimit(c);
        String name = c.str("patName").trim(), type = c.str("idCardType"), idNo = c.str("idCardNo").trim().toUpperCase();
        if (name.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请输入就诊人姓名");
        JSONObject pat = new JSONObject().put("usId", user(c)).put("patName", name).put("relation", c.str("relation"));
        if (idNo.isEmpty()) {
            // 无证件的儿童：须有监护人
            if (c.str("guardianName").trim().isEmpty() || c.str("guardianIdCardNo").trim().isEmpty()) {
                throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请输入证件号码或监护人信息");
            }
            checkIdCard(ID_CARD, c.str("guardianIdCardNo").trim().toUpperCase());
            if (c.str("sex").isEmpty() || c.str("birthday").isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择性别和出生日期");
            pat.put("guardianName", c.str("guardianName").trim()).put("guardianIdCardNo", c.str("guardianIdCardNo").trim().toUpperCase())
                    .put("sex", c.body.getInt("sex")).put("birthday", c.str("birthday")).put("idCardType", "").put("idCardNo", "");
        } else {
            if (type.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择证件类型");
            checkIdCard(type, idNo);
            pat.put("idCardType", type).put("idCardNo", idNo);
            if (ID_CARD.equals(type)) {
                pat.put("sex", (idNo.charAt(16) - '0') % 2 == 1 ? 1 : 2).put("birthday", birthday(idNo));
            } else {
                pat.put("sex", c.body.optInt("sex", 0)).put("birthday", c.str("birthday"));
            }
        }
        pat.put("phoneNo", phone(c));
        JSONArray all = c.server.list("patients");
        synchronized (all) {
            long patId = 1000;
            for (int i = 0; i < all.length(); i++) patId = Math.max(patId, all.getJSONObject(i).optLong("patId"));
            checkUnique(c, idNo, -1);
            boolean first = mine(c).length == 0;
            if (first || "1".equals(c.str("defaultPatFlag"))) for (JSONObject p : mine(c)) p.put("defaultPatFlag", "0");
            pat.put("patId", patId + 1).put("defaultPatFlag", first || "1".equals(c.str("defaultPatFlag")) ? "1" : "0");
            all.put(pat);
        }
        return shown(c.server, pat);
    }

    /** 140: changes the given fields of a patient. */
    private static Object modify(HospitalServer.Call c) throws Exception {
        JSONObject pat = patient(c);
        if (!c.str("patName").trim().isEmpty()) pat.put("patName", c.str("patName").trim());
        if (!c.str("phoneNo").isEmpty()) pat.put("phoneNo", phone(c));
        if (!c.str("idCardNo").isEmpty()) {
            String idNo = c.str("idCardNo").trim().toUpperCase(), type = pat.optString("idCardType", ID_CARD);
            checkIdCard(type.isEmpty() ? ID_CARD : type, idNo);
            checkUnique(c, idNo, pat.getLong("patId"));
            pat.put("idCardNo", idNo);
            if (ID_CARD.equals(type) || type.isEmpty()) {
                pat.put("idCardType", ID_CARD).put("sex", (idNo.charAt(16) - '0') % 2 == 1 ? 1 : 2).put("birthday", birthday(idNo));
            }
        }
        if (!c.str("relation").isEmpty()) pat.put("relation", c.str("relation"));
        for (String key : new String[]{"isMarry", "workUnit", "email", "addr", "postNo"}) if (!c.str(key).isEmpty()) pat.put(key, c.str(key));
        if (!c.str("sex").isEmpty()) pat.put("sex", c.body.getInt("sex"));
        return shown(c.server, pat);
    }

    private static void checkLimit(HospitalServer.Call c) throws Exception {
        int limit = 5;
        JSONArray conf = c.server.list("sysConfig");
        for (int i = 0; i < conf.length(); i++) {
            if ("patientAddLimit".equals(conf.getJSONObject(i).optString("paramcode"))) limit = conf.getJSONObject(i).getInt("value");
        }
        if (mine(c).length >= limit) throw new HospitalServer.Fail(LIMIT, "最多可添加" + limit + "位就诊人");
    }

    private static void checkUnique(HospitalServer.Call c, String idNo, long except) throws Exception {
        for (JSONObject p : mine(c)) {
            if (!idNo.isEmpty() && idNo.equals(p.optString("idCardNo")) && p.getLong("patId") != except) {
                throw new HospitalServer.Fail(DUPLICATE, "该证件号的就诊人已添加");
            }
        }
    }

    /** An ID number of type 10: 18 characters, a real date of birth, the check digit (GB 11643). */
    static void checkIdCard(String type, String idNo) throws HospitalServer.Fail {
        if (!ID_CARD.equals(type)) {
            if (idNo.length() < 5) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "证件号码格式错误");
            return;
        }
        boolean ok = idNo.matches("\\d{17}[0-9X]");
        if (ok) {
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * w[i];
            ok = "10X98765432".charAt(sum % 11) == idNo.charAt(17);
            try {
                ok &= !LocalDate.parse(birthday(idNo)).isAfter(LocalDate.now());
            } catch (Exception e) {
                ok = false;
            }
        }
        if (!ok) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "身份证号码格式错误");
    }

    private static String birthday(String idNo) {
        return idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14);
    }

    private static String phone(HospitalServer.Call c) throws HospitalServer.Fail {
        String phone = c.str("phoneNo").trim();
        if (!phone.matches("1\\d{10}")) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "手机号码格式错误");
        return phone;
    }

    private static String user(HospitalServer.Call c) throws HospitalServer.Fail {
        return ((JSONObject) UdbService.user(c)).optString("usId");
    }

    /** The patients of the logged-in user. */
    static JSONObject[] mine(HospitalServer.Call c) throws Exception {
        String usId = user(c);
        JSONArray all = c.server.list("patients");
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < all.length(); i++) if (usId.equals(all.getJSONObject(i).optString("usId"))) out.add(all.getJSONObject(i));
        return out.toArray(new JSONObject[0]);
    }

    /** The request's patient (patId) of the logged-in user, else 1004. */
    static JSONObject patient(HospitalServer.Call c) throws Exception {
        String patId = c.need("patId");
        for (JSONObject p : mine(c)) if (patId.equals(p.optString("patId"))) return p;
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "就诊人不存在");
    }

    private static java.util.List<JSONObject> cards(HospitalServer s, long patId) throws Exception {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray all = s.list("patientCards");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optLong("patId") == patId) out.add(all.getJSONObject(i));
        return out;
    }

    private static JSONObject defaultCard(HospitalServer s, long patId) throws Exception {
        for (JSONObject card : cards(s, patId)) if ("1".equals(card.optString("defaultFlag"))) return card;
        return null;
    }

    /** The patient as the app sees it: without the owner, with the default card (pcId, number, name, verified). */
    private static JSONObject shown(HospitalServer s, JSONObject pat) throws Exception {
        JSONObject out = new JSONObject(pat.toString());
        out.remove("usId");
        JSONObject card = defaultCard(s, pat.getLong("patId"));
        if (card != null) {
            out.put("pcId", card.getLong("pcId")).put("patCardNo", card.optString("patCardNo"))
                    .put("patCardName", card.optString("patCardName")).put("psvFlag", card.optString("psvFlag"));
        }
        return out;
    }

    private static JSONObject masked(JSONObject card) throws Exception {
        String phone = card.optString("phoneNo");
        return new JSONObject(card.toString()).put("phoneNo", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    private static void remove(JSONArray list, long patId) throws Exception {
        synchronized (list) {
            for (int i = list.length() - 1; i >= 0; i--) if (list.getJSONObject(i).optLong("patId") == patId) list.remove(i);
        }
    }
}
