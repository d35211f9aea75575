package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the hospital server stand-in: disease database service 60260 (DiseaseDatabaseRequestManager), logged-in
 * user. Seed "sicknessDict" {sicknessCode, sicknessName, initial, common (1 = a common illness)}, "allergyDict"
 * {allergyCode, allergicType, allergicSource}, "familyRelations" {relationCode, relationName}. History items of a
 * patient's narrate record (DiagnosisService's "narrateRecords": previousHistory / allergicHistory / familyHistory by
 * sicknessType 1/2/3): 100 the illness dictionary (isCommon "1" only the common ones), 110 the
 * allergens grouped by type {allergicType, allergyList}, 120 the family relations, 200 add an item (new sicknessId;
 * kept in the record narrateId when given, else only numbered for the form's submit), 210 update item sicknessId,
 * 220 delete it (true).
 */
final class DiseaseDatabaseService {

    private static final String[] LISTS = {"previousHistory", "allergicHistory", "familyHistory"};
    private static final String[] FIELDS = {"sicknessType", "sicknessCode", "sicknessName", "happenTime", "findTime", "currentSituation", "ifOperation",
            "sicknessDescribe", "allergyCode", "allergicType", "allergicSource", "familyMember", "memberSickness"};

    static void register(HospitalServer s) {
        s.on("60260", "100", c -> new JSONArray(HosService.all(c, "sicknessDict", o -> !"1".equals(c.str("isCommon")) || o.optInt("common") == 1)));
        s.on("60260", "110", c -> {
            java.util.Map<String, JSONArray> byType = new java.util.LinkedHashMap<>();
            for (JSONObject o : HosService.all(c, "allergyDict", o -> true)) byType.computeIfAbsent(o.getString("allergicType"), k -> new JSONArray()).put(o);
            JSONArray out = new JSONArray();
            for (java.util.Map.Entry<String, JSONArray> e : byType.entrySet()) out.put(new JSONObject().put("allergicType", e.getKey()).put("allergyList", e.getValue()));
            return out;
        });
        s.on("60260", "120", c -> c.server.list("familyRelations"));
        s.on("60260", "200", c -> {
            JSONArray list = items(c);
            JSONObject item = fill(c, new JSONObject().put("sicknessId", nextId(c)));
            if (list != null) list.put(item);
            return item;
        });
        s.on("60260", "210", c -> fill(c, item(c)));
        s.on("60260", "220", c -> {
            JSONArray list = items(c);
            if (list != null) list.remove(index(list, c.need("sicknessId")));
            return true;
        });
    }

    /** The request's item fields; the type and the illness or allergen or member (by type) are required. */
    private static JSONObject fill(HospitalServer.Call c, JSONObject item) throws Exception {
        int type = c.body.optInt("sicknessType");
        String need = type == 1 ? "sicknessName" : type == 2 ? "allergicSource" : type == 3 ? "familyMember" : null;
        if (need == null || c.str(need).isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "病史信息不完整");
        for (String key : FIELDS) item.put(key, c.body.opt(key) == null ? JSONObject.NULL : c.body.opt(key));
        return item;
    }

    /** The history list of the record narrateId (of the user's patient patId) for the type; null without a record. */
    private static JSONArray items(HospitalServer.Call c) throws Exception {
        if (c.str("narrateId").isEmpty() || "0".equals(c.str("narrateId"))) return null;
        JSONArray records = c.server.list("narrateRecords");
        for (int i = 0; i < records.length(); i++) {
            JSONObject r = records.getJSONObject(i);
            if (c.str("narrateId").equals(r.optString("narrateId"))) {
                c.body.put("patId", r.getLong("patId"));
                PatientService.patient(c);
                int type = c.body.optInt("sicknessType", 0);
                if (type == 0) {
                    for (String name : LISTS) if (index(r.getJSONArray(name), c.str("sicknessId")) >= 0) return r.getJSONArray(name);
                    throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "记录不存在");
                }
                if (type < 1 || type > 3) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "病史类型错误");
                return r.getJSONArray(LISTS[type - 1]);
            }
        }
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "问诊记录不存在");
    }

    private static JSONObject item(HospitalServer.Call c) throws Exception {
        JSONArray list = items(c);
        if (list == null) return new JSONObject().put("sicknessId", Long.parseLong(c.need("sicknessId")));
        int i = index(list, c.need("sicknessId"));
        if (i < 0) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "记录不存在");
        return list.getJSONObject(i);
    }

    private static int index(JSONArray list, String sicknessId) throws Exception {
        for (int i = 0; i < list.length(); i++) if (sicknessId.equals(list.getJSONObject(i).optString("sicknessId"))) return i;
        return -1;
    }

    private static synchronized long nextId(HospitalServer.Call c) {
        long next = ((Number) c.server.state.getOrDefault("nextSicknessId", 100L)).longValue();
        c.server.state.put("nextSicknessId", next + 1);
        return next;
    }
}
