package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the hospital server stand-in: queue service 60220 (QueueRequestManager), for the patients of the logged-in
 * user. Seed key "queues": {queId, deptName, docName, location, name, intervalTime, schType, current, callMinutes,
 * patients[{patId, no}]}. A queue calls its next number every callMinutes minutes after the server started, and at
 * once through callNext (the doctor's call). 100 lists the queues a patient stands in (current number, the patient's
 * number, how many wait before, visitDesc); 110 / 120 set / clear the patient's alert for a queue (state "queueAlerts"
 * "patId/queId"); a place whose number has been passed while its alert was set is answered once with notifyRecord
 * (the alert then ends).
 */
public final class QueueService {

    static void register(HospitalServer s) {
        s.state.put("queueStart", System.currentTimeMillis());
        s.on("60220", "100", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            JSONArray out = new JSONArray(), all = c.server.list("queues");
            for (int i = 0; i < all.length(); i++) {
                JSONObject q = all.getJSONObject(i);
                int no = number(q, patId), current = current(c.server, q);
                if (no == 0) continue;
                boolean alert = alerts(c.server).containsKey(patId + "/" + q.getString("queId"));
                JSONObject place = new JSONObject();
                for (String k : new String[]{"queId", "deptName", "docName", "location", "name", "intervalTime", "schType"}) place.put(k, q.opt(k));
                place.put("currentRecord", new JSONObject().put("queueNo", current)).put("patientRecord", new JSONObject().put("queueNo", no))
                        .put("beforeTeamNum", Math.max(0, no - current - 1)).put("isQueued", no >= current).put("notify", alert ? 1 : 0)
                        .put("visitDesc", no > current ? "前面还有" + (no - current) + "人" : no == current ? "请您到诊室就诊" : "您已过号");
                if (alert && no < current) { // 过号通知一次后提醒结束
                    place.put("notifyRecord", new JSONObject().put("queueNo", no)).put("notify", 0);
                    alerts(c.server).remove(patId + "/" + q.getString("queId"));
                }
                out.put(place);
            }
            return out;
        });
        s.on("60220", "110", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            JSONObject q = queue(c);
            int no = number(q, patId);
            if (no == 0) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "该就诊人不在此排队中");
            if (no < current(c.server, q)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "您已过号，无法设置提醒");
            alerts(c.server).put(patId + "/" + q.getString("queId"), Boolean.TRUE);
            return null;
        });
        s.on("60220", "120", c -> {
            long patId = PatientService.patient(c).getLong("patId");
            alerts(c.server).remove(patId + "/" + queue(c).getString("queId"));
            return null;
        });
    }

    /** The doctor calls the next number of the queue. */
    public static void callNext(HospitalServer s, String queId) {
        called(s).merge(queId, 1, Integer::sum);
    }

    private static int current(HospitalServer s, JSONObject q) {
        long minutes = (System.currentTimeMillis() - (Long) s.state.get("queueStart")) / 60000;
        return q.optInt("current") + called(s).getOrDefault(q.optString("queId"), 0) + (int) (minutes / Math.max(1, q.optInt("callMinutes", 5)));
    }

    private static int number(JSONObject q, long patId) throws Exception {
        JSONArray pats = q.optJSONArray("patients");
        for (int i = 0; pats != null && i < pats.length(); i++) if (pats.getJSONObject(i).optLong("patId") == patId) return pats.getJSONObject(i).optInt("no");
        return 0;
    }

    private static JSONObject queue(HospitalServer.Call c) throws Exception {
        String queId = c.need("queId");
        JSONArray all = c.server.list("queues");
        for (int i = 0; i < all.length(); i++) if (queId.equals(all.getJSONObject(i).optString("queId"))) return all.getJSONObject(i);
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "排队不存在");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> called(HospitalServer s) {
        return (Map<String, Integer>) s.state.computeIfAbsent("queueCalled", k -> new ConcurrentHashMap<String, Integer>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Boolean> alerts(HospitalServer s) {
        return (Map<String, Boolean>) s.state.computeIfAbsent("queueAlerts", k -> new ConcurrentHashMap<String, Boolean>());
    }
}
