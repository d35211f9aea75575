package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the hospital server stand-in: pregnancy service 60170 for the logged-in user: 100 has an expected date of
 * delivery (EDD) been set ({hasSetExpectDate}, or no data), 110 pregnancy info {ghExpectDate, hwDays (days pregnant =
 * 280 - days to the EDD), hwCurrentWeek (full weeks, 1..39), isRemind, lstMainWeeks (weeks 39 down to 1: the app's index
 * of week w is 40 - w - 1)}, 120 a week's checks (seed "gravidaWeeks" by weekId; a week without checks: its title), 130 set the EDD
 * from {date, dateType}: 1 = the EDD itself (today .. today+280 days), 2 = the last menstrual period (EDD = +280 days).
 */
final class GravidaService {

    static void register(HospitalServer s) {
        s.on("60170", "100", c -> edd(c) == null ? null : new JSONObject().put("hasSetExpectDate", true));
        s.on("60170", "110", c -> {
            LocalDate edd = edd(c);
            if (edd == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "请先设置预产期");
            long days = 280 - ChronoUnit.DAYS.between(LocalDate.now(), edd);
            JSONArray weeks = new JSONArray();
            for (int w = 39; w >= 1; w--) weeks.put(week(c.server, w));
            return new JSONObject().put("ghExpectDate", edd.toString()).put("hwDays", String.valueOf(days))
                    .put("hwCurrentWeek", String.valueOf(Math.max(1, Math.min(39, days / 7)))).put("isRemind", 0)
                    .put("lstMainWeeks", weeks);
        });
        s.on("60170", "120", c -> {
            long weekId = Long.parseLong(c.need("weekId"));
            if (weekId < 1 || weekId > 39) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此孕周");
            LocalDate edd = edd(c);
            JSONObject week = week(c.server, weekId);
            return edd == null ? week : week.put("hwSubDate", edd.minusDays(280 - 7 * weekId).toString());
        });
        s.on("60170", "130", c -> {
            LocalDate date = LocalDate.parse(c.need("date")), today = LocalDate.now();
            LocalDate edd = "2".equals(c.need("dateType")) ? date.plusDays(280) : date;
            if (edd.isBefore(today) || edd.isAfter(today.plusDays(280))) {
                throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "预产期应在今天起280天内");
            }
            eddByUser(c.server).put(userKey(c), edd);
            return new JSONObject().put("hasSetExpectDate", true);
        });
    }

    /** Week w (1..39): its checks from the seed, else just its title (no check that week). */
    private static JSONObject week(HospitalServer s, long w) throws Exception {
        JSONArray weeks = s.list("gravidaWeeks");
        for (int i = 0; i < weeks.length(); i++) {
            if (weeks.getJSONObject(i).getLong("peId") == w) return new JSONObject(weeks.getJSONObject(i).toString());
        }
        return new JSONObject().put("peId", w).put("title", "孕" + w + "周");
    }

    @SuppressWarnings("unchecked")
    static Map<String, LocalDate> eddByUser(HospitalServer s) {
        return (Map<String, LocalDate>) s.state.computeIfAbsent("gravidaEdd", k -> new ConcurrentHashMap<String, LocalDate>());
    }

    private static String userKey(HospitalServer.Call c) throws Exception {
        return ((JSONObject) UdbService.user(c)).getString("phoneNo");
    }

    private static LocalDate edd(HospitalServer.Call c) throws Exception {
        return eddByUser(c.server).get(userKey(c));
    }
}
