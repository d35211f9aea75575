package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Part of the hospital server stand-in: the hospital-card part of patient service 60040 (PatientRequestManager), for
 * the patients of the logged-in user only (list "patients" by usId; cards in list "patientCards", both of the patient
 * module, card fields as PatientCardListRes; PatientService.patient checks the owner). 200 card types (seed "patCardTypes": {patCardType, cardTypeName,
 * transactFlag "1" = can be applied for online, verifyFlag "1" = a new card must be verified by a code}); 320 the
 * hospital's cards of the patient's ID number of a type, not bound yet (seed "hosCards": {idCardNo, patCardType,
 * patCardNo, crtDate, phoneNo}); 230 bind: the card must be one of the hospital's cards of the patient, not bound to
 * the patient yet (1401); the first card is the default one; 220 detail; 240 SMS / 245 voice code to the card's phone
 * (log "SMS|VOICE phone code"; state "cardCodes" pcId -> {code, time, tries}, valid 5 minutes, 5 tries); 250 verify
 * the code (card psvFlag "1"); 260 unbind (the default passes to another card); 270 / 310 set / cancel the default
 * card; 295 can the card type be applied for (transactFlag, no card of that type yet).
 */
final class PatientCardService {

    static final String DUPLICATE = "1401", NOT_ALLOWED = "1402", WRONG_CODE = "1005";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(HospitalServer s) {
        s.on("60040", "200", c -> {
            PatientService.patient(c);
            return c.server.list("patCardTypes");
        });
        s.on("60040", "320", c -> {
            JSONObject pat = PatientService.patient(c);
            String type = c.need("patCardType");
            JSONArray out = new JSONArray(), all = c.server.list("hosCards");
            for (int i = 0; i < all.length(); i++) {
                JSONObject h = all.getJSONObject(i);
                if (mine(h, pat, type) && bound(c.server, pat, type, h.getString("patCardNo")) == null) {
                    out.put(new JSONObject().put("patCardType", h.getInt("patCardType")).put("patCardNo", h.getString("patCardNo"))
                            .put("crtDate", h.optString("crtDate")));
                }
            }
            return out;
        });
        s.on("60040", "230", PatientCardService::add);
        s.on("60040", "220", c -> shown(card(c, PatientService.patient(c))));
        s.on("60040", "240", c -> sendCode(c, "SMS"));
        s.on("60040", "245", c -> sendCode(c, "VOICE"));
        s.on("60040", "250", c -> {
            JSONObject card = card(c, PatientService.patient(c));
            Map<String, Object> codes = UdbService.map(c.server, "cardCodes");
            JSONObject sent = (JSONObject) codes.get(card.getString("pcId"));
            if (sent == null || sent.getLong("time") + 300000L < System.currentTimeMillis()) {
                throw new HospitalServer.Fail(WRONG_CODE, "验证码已失效，请重新获取");
            }
            if (!sent.getString("code").equals(c.need("vcode"))) {
                if (sent.put("tries", sent.getInt("tries") + 1).getInt("tries") >= 5) codes.remove(card.getString("pcId"));
                throw new HospitalServer.Fail(WRONG_CODE, "验证码错误");
            }
            codes.remove(card.getString("pcId"));
            card.put("psvFlag", "1").put("psvTime", LocalDateTime.now().format(TIME));
            return true;
        });
        s.on("60040", "260", c -> {
            JSONObject pat = PatientService.patient(c), card = card(c, pat);
            JSONArray cards = c.server.list("patientCards");
            synchronized (cards) {
                for (int i = cards.length() - 1; i >= 0; i--) if (cards.getJSONObject(i) == card) cards.remove(i);
                JSONObject next = null;
                for (int i = 0; i < cards.length(); i++) if (same(cards.getJSONObject(i), "patId", pat)) next = next == null ? cards.getJSONObject(i) : next;
                if ("1".equals(card.optString("defaultFlag")) && next != null) next.put("defaultFlag", "1");
            }
            UdbService.map(c.server, "cardCodes").remove(card.getString("pcId"));
            return true;
        });
        s.on("60040", "270", c -> {
            JSONObject pat = PatientService.patient(c), card = card(c, pat);
            JSONArray cards = c.server.list("patientCards");
            synchronized (cards) {
                for (int i = 0; i < cards.length(); i++) if (same(cards.getJSONObject(i), "patId", pat)) cards.getJSONObject(i).put("defaultFlag", "0");
                card.put("defaultFlag", "1");
            }
            return true;
        });
        s.on("60040", "310", c -> {
            JSONObject card = card(c, PatientService.patient(c));
            if (!"1".equals(card.optString("defaultFlag"))) throw new HospitalServer.Fail(NOT_ALLOWED, "该卡不是默认卡");
            card.put("defaultFlag", "0");
            return true;
        });
        s.on("60040", "295", c -> {
            JSONObject pat = PatientService.patient(c), type = type(c);
            if (!"1".equals(type.optString("transactFlag"))) throw new HospitalServer.Fail(NOT_ALLOWED, "该卡种暂不支持在线办理");
            JSONArray cards = c.server.list("patientCards");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                if (same(card, "patId", pat) && type.optString("patCardType").equals(card.optString("patCardType"))) {
                    throw new HospitalServer.Fail(DUPLICATE, "该就诊人已有" + type.optString("cardTypeName"));
                }
            }
            return true;
        });
    }

    /** 230: binds one of the hospital's cards of the patient. */
    private static Object add(HospitalServer.Call c) throws Exception {
        JSONObject pat = PatientService.patient(c), type = type(c);
        String no = c.need("patCardNo").trim(), typeCode = type.optString("patCardType");
        JSONObject record = null;
        JSONArray all = c.server.list("hosCards");
        for (int i = 0; i < all.length(); i++) {
            JSONObject h = all.getJSONObject(i);
            if (typeCode.equals(h.optString("patCardType")) && no.equals(h.optString("patCardNo"))) record = h;
        }
        if (record == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "未查到该卡，请核对卡号");
        if (!mine(record, pat, typeCode)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "该卡不属于此就诊人");
        JSONArray cards = c.server.list("patientCards");
        JSONObject card;
        synchronized (cards) {
            if (bound(c.server, pat, typeCode, no) != null) throw new HospitalServer.Fail(DUPLICATE, "该卡已绑定");
            long pcId = 5000;
            boolean first = true;
            for (int i = 0; i < cards.length(); i++) {
                pcId = Math.max(pcId, cards.getJSONObject(i).optLong("pcId"));
                first &= !same(cards.getJSONObject(i), "patId", pat);
            }
            boolean verify = "1".equals(type.optString("verifyFlag"));
            card = new JSONObject().put("pcId", pcId + 1).put("patId", pat.getLong("patId")).put("patCardType", type.getInt("patCardType"))
                    .put("patCardNo", no).put("patCardName", type.optString("cardTypeName")).put("phoneNo", record.optString("phoneNo"))
                    .put("verifyFlag", verify ? "1" : "0").put("psvFlag", verify ? "0" : "1").put("reStatus", 0)
                    .put("defaultFlag", first ? "1" : "0").put("canDefaultFlag", "1");
            cards.put(card);
        }
        return new JSONObject().put("pcId", card.getLong("pcId")).put("patCardType", card.getInt("patCardType"))
                .put("patCardNo", no).put("phoneNo", mask(card.optString("phoneNo"))).put("psvFlag", card.getString("psvFlag"));
    }

    private static Object sendCode(HospitalServer.Call c, String how) throws Exception {
        JSONObject card = card(c, PatientService.patient(c));
        if ("1".equals(card.optString("psvFlag"))) throw new HospitalServer.Fail(NOT_ALLOWED, "该卡已验证");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        UdbService.map(c.server, "cardCodes").put(card.getString("pcId"),
                new JSONObject().put("code", code).put("time", System.currentTimeMillis()).put("tries", 0));
        c.server.log.add(how + " " + card.optString("phoneNo") + " " + code);
        return true;
    }

    /** The request's card (pcId) of the patient, else 1004. */
    private static JSONObject card(HospitalServer.Call c, JSONObject pat) throws Exception {
        String pcId = c.need("pcId");
        JSONArray all = c.server.list("patientCards");
        for (int i = 0; i < all.length(); i++) {
            JSONObject card = all.getJSONObject(i);
            if (pcId.equals(card.optString("pcId")) && same(card, "patId", pat)) return card;
        }
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "就诊卡不存在");
    }

    private static JSONObject type(HospitalServer.Call c) throws Exception {
        String code = c.need("patCardType");
        JSONArray all = c.server.list("patCardTypes");
        for (int i = 0; i < all.length(); i++) if (code.equals(all.getJSONObject(i).optString("patCardType"))) return all.getJSONObject(i);
        throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "不支持的卡类型");
    }

    /** The patient's bound card of that type and number, or null. */
    private static JSONObject bound(HospitalServer s, JSONObject pat, String type, String no) throws Exception {
        JSONArray cards = s.list("patientCards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            if (same(card, "patId", pat) && type.equals(card.optString("patCardType")) && no.equals(card.optString("patCardNo"))) return card;
        }
        return null;
    }

    /** A hospital card of that type made out to the patient's ID number. */
    private static boolean mine(JSONObject hosCard, JSONObject pat, String type) {
        return type.equals(hosCard.optString("patCardType")) && !pat.optString("idCardNo").isEmpty()
                && pat.optString("idCardNo").equalsIgnoreCase(hosCard.optString("idCardNo"));
    }

    private static boolean same(JSONObject a, String key, JSONObject b) {
        return a.optString(key).equals(b.optString(key));
    }

    /** The card as the app shows it: the phone number masked. */
    private static JSONObject shown(JSONObject card) throws Exception {
        return new JSONObject(card.toString()).put("phoneNo", mask(card.optString("phoneNo")));
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
