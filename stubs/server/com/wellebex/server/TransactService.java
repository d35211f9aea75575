package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;

/**
 * Part of the hospital server stand-in: applying for a hospital card online (service 60290 of HosRequestManager and
 * 60040/290 of PatientRequestManager), for the patients of the logged-in user. 60290/100 may the patient apply for a
 * card of the type (its transactFlag "1", no bound card of the type yet; answers whether the patient must first
 * register at the hospital's window: a patient without a mainland ID card, idCardType not "10"); 60290/110 the
 * hospital's custom options of a category (seed key "hosCustomConfig": {cateType: [{cateValue, cateTxt}]});
 * 60040/290 applies: with area, address, fee type (insType) and ethnicity (folk) the hospital issues a new card
 * (list "hosCards", number J + year + sequence) and binds it to the patient, verified (list "patientCards").
 */
final class TransactService {

    static void register(HospitalServer s) {
        s.on("60290", "100", c -> {
            JSONObject pat = PatientService.patient(c);
            check(c, pat);
            return !"10".equals(pat.optString("idCardType"));
        });
        s.on("60290", "110", c -> {
            JSONObject all = c.server.seed.optJSONObject("hosCustomConfig");
            JSONArray items = all == null ? null : all.optJSONArray(c.need("cateType"));
            return items == null ? new JSONArray() : items;
        });
        s.on("60040", "290", c -> {
            JSONObject pat = PatientService.patient(c);
            for (String k : new String[]{"province", "city", "county", "addr", "insType", "folk"}) {
                if (c.str(k).trim().isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "办卡信息不完整：" + k);
            }
            JSONArray cards = c.server.list("patientCards"), hosCards = c.server.list("hosCards");
            synchronized (cards) {
                JSONObject type = check(c, pat);
                long pcId = 5000;
                boolean first = true;
                for (int i = 0; i < cards.length(); i++) {
                    pcId = Math.max(pcId, cards.getJSONObject(i).optLong("pcId"));
                    first &= cards.getJSONObject(i).optLong("patId") != pat.getLong("patId");
                }
                String no = "J" + LocalDate.now().getYear() + String.format("%04d", hosCards.length() + 1);
                hosCards.put(new JSONObject().put("idCardNo", pat.optString("idCardNo")).put("patCardType", type.getInt("patCardType"))
                        .put("patCardNo", no).put("crtDate", LocalDate.now().toString()).put("phoneNo", pat.optString("phoneNo")));
                JSONObject card = new JSONObject().put("pcId", pcId + 1).put("patId", pat.getLong("patId")).put("patCardType", type.getInt("patCardType"))
                        .put("patCardNo", no).put("patCardName", type.optString("cardTypeName")).put("phoneNo", pat.optString("phoneNo"))
                        .put("verifyFlag", "0").put("psvFlag", "1").put("reStatus", 0).put("defaultFlag", first ? "1" : "0").put("canDefaultFlag", "1");
                cards.put(card);
                return new JSONObject().put("pcId", card.getLong("pcId")).put("patCardNo", no).put("patCardName", card.getString("patCardName"));
            }
        });
    }

    /** The card type of the request, if the patient may apply for it. */
    private static JSONObject check(HospitalServer.Call c, JSONObject pat) throws Exception {
        String code = c.str("patCardType");
        if (code.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择要办理的卡类型");
        JSONObject type = null;
        JSONArray types = c.server.list("patCardTypes"), cards = c.server.list("patientCards");
        for (int i = 0; i < types.length(); i++) if (code.equals(types.getJSONObject(i).optString("patCardType"))) type = types.getJSONObject(i);
        if (type == null || !"1".equals(type.optString("transactFlag"))) throw new HospitalServer.Fail(PatientCardService.NOT_ALLOWED, "该卡种暂不支持在线办理");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            if (card.optLong("patId") == pat.getLong("patId") && code.equals(card.optString("patCardType"))) {
                throw new HospitalServer.Fail(PatientCardService.DUPLICATE, "该就诊人已有" + type.optString("cardTypeName"));
            }
        }
        return type;
    }
}
