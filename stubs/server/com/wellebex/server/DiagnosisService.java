package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the hospital server stand-in: pre-consultation form service 60250 (DiagnosisRequestManager), for the
 * logged-in user's patients. Seed "diagnosisDurations" {durationCode, durationName}; "narrateRecords" {narrateId, patId,
 * pcId, bizId, diseaseDescribe, diseaseDuration, previousHistory, allergicHistory, familyHistory (lists of history items)},
 * kept and changed while the server runs. 100 the latest record of patId (default patient when empty; of bizId when
 * given), a blank one when there is none; 110 the durations; 200 submit: the patient's record narrateId is updated,
 * else a new one is added (describe required, duration one of the codes); answers the record.
 */
final class DiagnosisService {

    static void register(HospitalServer s) {
        s.on("60250", "100", c -> {
            JSONObject pat = patient(c);
            JSONObject last = null;
            JSONArray records = c.server.list("narrateRecords");
            for (int i = 0; i < records.length(); i++) {
                JSONObject r = records.getJSONObject(i);
                if (r.getLong("patId") == pat.getLong("patId") && (c.str("bizId").isEmpty() || c.str("bizId").equals(r.optString("bizId")))) last = r;
            }
            if (last != null) return last;
            return new JSONObject().put("patId", pat.getLong("patId")).put("pcId", c.str("pcId").isEmpty() ? JSONObject.NULL : Long.valueOf(c.str("pcId")))
                    .put("diseaseDescribe", "").put("previousHistory", new JSONArray()).put("allergicHistory", new JSONArray()).put("familyHistory", new JSONArray());
        });
        s.on("60250", "110", c -> c.server.list("diagnosisDurations"));
        s.on("60250", "200", c -> {
            JSONObject pat = PatientService.patient(c);
            if (c.str("diseaseDescribe").trim().isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请填写症状描述");
            if (HosService.all(c, "diagnosisDurations", o -> o.getString("durationCode").equals(c.str("diseaseDuration"))).isEmpty()) {
                throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择患病时长");
            }
            JSONArray records = c.server.list("narrateRecords");
            synchronized (records) {
                JSONObject record = null;
                long next = 9001;
                for (int i = 0; i < records.length(); i++) {
                    JSONObject r = records.getJSONObject(i);
                    next = Math.max(next, r.getLong("narrateId") + 1);
                    if (c.str("narrateId").equals(r.optString("narrateId")) && r.getLong("patId") == pat.getLong("patId")) record = r;
                }
                if (record == null) {
                    record = new JSONObject().put("narrateId", next).put("patId", pat.getLong("patId"));
                    records.put(record);
                }
                for (String key : new String[]{"pcId", "bizId", "bizType", "diseaseDescribe", "diseaseDuration", "previousHistory", "allergicHistory", "familyHistory"}) {
                    record.put(key, c.body.opt(key) == null ? JSONObject.NULL : c.body.opt(key));
                }
                return record;
            }
        });
    }

    /** The request's patient, or the user's default patient when patId is empty. */
    private static JSONObject patient(HospitalServer.Call c) throws Exception {
        if (!c.str("patId").isEmpty()) return PatientService.patient(c);
        for (JSONObject p : PatientService.mine(c)) if ("1".equals(p.optString("defaultPatFlag"))) return p;
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "请先添加就诊人");
    }
}
