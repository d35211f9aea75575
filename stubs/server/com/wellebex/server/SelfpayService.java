package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the hospital server stand-in: self-pay service 60150 on the fee server, payment history (308): the paid
 * bills of a patient whose pay date lies in [startDate, endDate] (endDate empty = today), newest first, one page of
 * pageSize at pageIndex (from 1), answered as {totalCount, list}. Seed key "selfpayHistory": bills
 * {orderId, costId, tradeNo, patId, daysAgo, deptName, docName, totalCost, payStatusName}; daysAgo counts back from today.
 */
final class SelfpayService {

    static void register(HospitalServer s) {
        s.on("60150", "308", c -> {
            long patId = Long.parseLong(c.need("patId"));
            int page = Integer.parseInt(c.need("pageIndex")), size = Integer.parseInt(c.need("pageSize"));
            if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
            LocalDate today = LocalDate.now();
            LocalDate from = c.str("startDate").isEmpty() ? LocalDate.MIN : LocalDate.parse(c.str("startDate"));
            LocalDate to = c.str("endDate").isEmpty() ? today : LocalDate.parse(c.str("endDate"));
            List<JSONObject> found = new ArrayList<>();
            JSONArray all = c.server.list("selfpayHistory");
            for (int i = 0; i < all.length(); i++) {
                JSONObject bill = all.getJSONObject(i);
                LocalDate paid = today.minusDays(bill.getInt("daysAgo"));
                if (bill.getLong("patId") == patId && !paid.isBefore(from) && !paid.isAfter(to)) {
                    JSONObject out = new JSONObject(bill.toString()).put("payTime", paid + " 10:" + (10 + i % 50));
                    out.remove("daysAgo");
                    found.add(out);
                }
            }
            found.sort((a, b) -> b.optString("payTime").compareTo(a.optString("payTime")));
            JSONArray pageList = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageList.put(found.get(i));
            return new JSONObject().put("totalCount", found.size()).put("list", pageList);
        });
    }
}
