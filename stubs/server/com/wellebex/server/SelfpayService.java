package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Part of the hospital server stand-in: self-pay service 60150 on the fee server. Payment history (308): the paid
 * bills of a patient whose pay date lies in [startDate, endDate] (endDate empty = today), newest first, one page of
 * pageSize at pageIndex (from 1), answered as {totalCount, list}. Seed key "selfpayHistory": bills
 * {orderId, costId, tradeNo, patId, daysAgo, deptName, docName, totalCost, payStatusName[, items, payTime]}; daysAgo
 * counts back from today. Seed key "selfpayPending": unpaid bills {costId, accUnpaidFeeId, patId, accessVisitNo,
 * patCardType, daysAgo, deptName, docName, unpaidFeeTypeName, selfCost, healTcbxFee, healGzzfFee, items[{itemName,
 * totalCost}]} (total = sum of items, insurance part = healTcbxFee + healGzzfFee). 306 pages the unpaid visits of a
 * patient, 307 (one visit) / 310 (all) list the unpaid bills with their items, 311 checks that bills are still unpaid,
 * 309 is the detail of a payment. Paying: the pay service calls the hook in state "payHook3" (bizType Selfpay=3) with
 * the paid order {orderId, patId, pcId, costIds, tradeNo, channelName}: the bills leave "selfpayPending" and join the
 * history. The pay service prices such an order with "payFee3" (the self-pay part of the bills, which must be unpaid).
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
                    JSONObject out = new JSONObject(bill.toString()).put("payTime", bill.optString("payTime", paid + " 10:" + (10 + i % 50)));
                    out.remove("daysAgo");
                    found.add(out);
                }
            }
            found.sort((a, b) -> b.optString("payTime").compareTo(a.optString("payTime")));
            JSONArray pageList = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageList.put(found.get(i));
            return new JSONObject().put("totalCount", found.size()).put("list", pageList);
        });
        // 待缴费列表: 就诊人未缴的账单按就诊(accessVisitNo)合并, 新的在前, 分页
        s.on("60150", "306", c -> {
            long patId = Long.parseLong(c.need("patId"));
            int page = Integer.parseInt(c.need("pageIndex")), size = Integer.parseInt(c.need("pageSize"));
            if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
            Map<String, JSONObject> visits = new LinkedHashMap<>();
            for (JSONObject b : pending(c.server, patId, null)) {
                JSONObject d = detail(b), v = visits.get(b.getString("accessVisitNo"));
                if (v == null) {
                    visits.put(b.getString("accessVisitNo"), v = new JSONObject().put("costId", b.getLong("costId"))
                            .put("accUnpaidFeeId", b.getString("accUnpaidFeeId")).put("unpaidFeeType", 0)
                            .put("unpaidFeeTypeName", b.getString("unpaidFeeTypeName")).put("deptName", b.getString("deptName"))
                            .put("docName", b.getString("docName")).put("patCardType", b.getInt("patCardType"))
                            .put("accessVisitNo", b.getString("accessVisitNo")).put("clinicPayType", "1")
                            .put("creatDate", LocalDate.now().minusDays(b.getInt("daysAgo")).toString()));
                    for (String k : new String[]{"totalCost", "selfCost", "healCost", "healTcbxFee", "healGzzfFee"}) v.put(k, 0d);
                } else {
                    v.put("unpaidFeeTypeName", v.getString("unpaidFeeTypeName") + "、" + b.getString("unpaidFeeTypeName"));
                }
                for (String k : new String[]{"totalCost", "selfCost", "healCost", "healTcbxFee", "healGzzfFee"}) {
                    v.put(k, Math.round((v.getDouble(k) + d.getDouble(k)) * 100) / 100d);
                }
                v.put("fb1", v.getDouble("healCost") > 0 ? "1" : "0");
            }
            List<JSONObject> found = new ArrayList<>(visits.values());
            String from = c.str("startDate"), to = c.str("endDate");
            found.removeIf(v -> !from.isEmpty() && v.optString("creatDate").compareTo(from) < 0 || !to.isEmpty() && v.optString("creatDate").compareTo(to) > 0);
            found.sort((a, b) -> b.optString("creatDate").compareTo(a.optString("creatDate")));
            JSONArray pageList = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageList.put(found.get(i));
            return new JSONObject().put("totalCount", found.size()).put("list", pageList);
        });
        // 待缴费详情: 一次就诊(307, 可按 fees 中的 costId 再筛)或就诊人全部(310)的未缴账单及其费用明细
        s.on("60150", "307", c -> {
            JSONArray fees = c.body.optJSONArray("fees");
            JSONArray out = new JSONArray();
            for (JSONObject b : pending(c.server, Long.parseLong(c.need("patId")), c.need("accessVisitNo"))) {
                if (fees == null || fees.length() == 0 || fees.toString().matches(".*\\b" + b.getLong("costId") + "\\b.*")) out.put(detail(b));
            }
            return out;
        });
        s.on("60150", "310", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : pending(c.server, Long.parseLong(c.need("patId")), null)) out.put(detail(b));
            return out;
        });
        // 缴费前检查: 账单须仍是该就诊人未缴的
        s.on("60150", "311", c -> {
            long patId = Long.parseLong(c.need("patId"));
            JSONArray costIds = c.body.optJSONArray("costIds");
            if (costIds == null || costIds.length() == 0) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请选择要缴费的账单");
            List<Long> unpaid = new ArrayList<>();
            for (JSONObject b : pending(c.server, patId, null)) unpaid.add(b.getLong("costId"));
            for (int i = 0; i < costIds.length(); i++) {
                if (!unpaid.contains(costIds.getLong(i))) throw new HospitalServer.Fail(BILL_CHANGED, "账单已缴费或已失效，请刷新后重新缴费");
            }
            return null;
        });
        // 缴费详情: 就诊人按 orderId / costId / tradeNo 查到的已缴账单, 同一订单的合为一笔
        s.on("60150", "309", c -> {
            long patId = Long.parseLong(c.need("patId"));
            String orderId = c.str("orderId"), costId = c.str("costId"), tradeNo = c.str("tradeNo");
            if (orderId.isEmpty() && costId.isEmpty() && tradeNo.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数orderId");
            JSONObject out = null;
            JSONArray all = c.server.list("selfpayHistory");
            for (int i = 0; i < all.length(); i++) {
                JSONObject b = all.getJSONObject(i);
                if (b.getLong("patId") != patId || !orderId.isEmpty() && !orderId.equals(b.optString("orderId"))
                        || !costId.isEmpty() && !costId.equals(b.optString("costId")) || !tradeNo.isEmpty() && !tradeNo.equals(b.optString("tradeNo"))) continue;
                JSONArray items = b.optJSONArray("items") == null ? new JSONArray() : b.getJSONArray("items");
                if (out == null) {
                    out = new JSONObject(b.toString()).put("items", new JSONArray()).put("accFeeQrcode", b.getString("tradeNo"))
                            .put("payTime", b.optString("payTime", LocalDate.now().minusDays(b.getInt("daysAgo")) + " 10:" + (10 + i % 50)))
                            .put("explain", "请凭缴费二维码到门诊药房或检查科室取药、检查；如需退费请到收费窗口办理");
                    out.remove("daysAgo");
                } else {
                    out.put("totalCost", Math.round((out.getDouble("totalCost") + b.getDouble("totalCost")) * 100) / 100d)
                            .put("deptName", out.getString("deptName").contains(b.getString("deptName")) ? out.getString("deptName")
                                    : out.getString("deptName") + "、" + b.getString("deptName"));
                }
                for (int k = 0; k < items.length(); k++) out.getJSONArray("items").put(items.get(k));
            }
            if (out == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此缴费记录");
            return out;
        });
        // 支付服务在自费账单(bizType 3)的订单支付成功后调用: 账单转入缴费记录
        s.state.put("payHook3", (Consumer<JSONObject>) order -> {
            try {
                settle(s, order);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        // 下单时的账单金额: 所选账单须都是该就诊人未缴的, 金额为其自费部分之和
        s.state.put("payFee3", (Function<JSONObject, Double>) order -> {
            List<String> ids = costIds(order);
            double fee = 0;
            try {
                for (JSONObject b : pending(s, order.optLong("patId"), null)) {
                    if (ids.remove(b.optString("costId"))) fee += detail(b).getDouble("selfCost");
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (!ids.isEmpty()) throw new RuntimeException(new HospitalServer.Fail(BILL_CHANGED, "账单已缴费或已失效，请刷新后重新缴费"));
            return Math.round(fee * 100) / 100d;
        });
    }

    /** The bill ids of an order: costIds as an array or a comma list ("8001,8002"). */
    private static List<String> costIds(JSONObject order) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(order.opt("costIds")).split("[^0-9]+")) if (!id.isEmpty()) ids.add(id);
        return ids;
    }

    /** Error code of 311: the bills were paid or withdrawn meanwhile. */
    static final String BILL_CHANGED = "1101";

    /** The unpaid bills of a patient (of one visit when accessVisitNo is given), newest first. */
    private static List<JSONObject> pending(HospitalServer server, long patId, String accessVisitNo) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = server.list("selfpayPending");
        for (int i = 0; i < all.length(); i++) {
            JSONObject b = all.getJSONObject(i);
            if (b.getLong("patId") == patId && (accessVisitNo == null || accessVisitNo.equals(b.getString("accessVisitNo")))) found.add(b);
        }
        found.sort((a, b) -> Integer.compare(a.optInt("daysAgo"), b.optInt("daysAgo")));
        return found;
    }

    /** A bill as the detail screen reads it (SelfpayPendingDetailRes): totals worked out from its items. */
    private static JSONObject detail(JSONObject b) throws JSONException {
        double total = 0, heal = b.getDouble("healTcbxFee") + b.getDouble("healGzzfFee");
        JSONArray items = b.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) total += items.getJSONObject(i).getDouble("totalCost");
        total = Math.round(total * 100) / 100d;
        return new JSONObject().put("costId", b.getLong("costId")).put("unpaidFeeType", 0)
                .put("unpaidFeeTypeName", b.getString("unpaidFeeTypeName")).put("totalCost", total)
                .put("selfCost", Math.round((total - heal) * 100) / 100d).put("healCost", heal)
                .put("healTcbxFee", b.getDouble("healTcbxFee")).put("healGzzfFee", b.getDouble("healGzzfFee"))
                .put("canPayCost", String.valueOf(Math.round((total - heal) * 100) / 100d)).put("medInsFlag", heal > 0 ? "1" : "0")
                .put("childs", new JSONArray(items.toString()));
    }

    /** An order of bills paid: each bill leaves the unpaid list and is added to the history under the order. */
    static synchronized void settle(HospitalServer server, JSONObject order) throws JSONException {
        JSONArray pendingBills = server.list("selfpayPending"), history = server.list("selfpayHistory");
        List<String> costIds = costIds(order);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        for (int i = pendingBills.length() - 1; i >= 0; i--) {
            JSONObject b = pendingBills.getJSONObject(i);
            if (b.getLong("patId") != order.getLong("patId") || !costIds.contains(b.optString("costId"))) continue;
            pendingBills.remove(i);
            JSONObject d = detail(b);
            history.put(new JSONObject().put("orderId", order.getLong("orderId")).put("costId", b.getLong("costId"))
                    .put("tradeNo", order.optString("tradeNo", "T" + order.getLong("orderId"))).put("patId", b.getLong("patId"))
                    .put("pcId", order.optLong("pcId")).put("daysAgo", 0).put("payTime", now).put("deptName", b.getString("deptName"))
                    .put("docName", b.getString("docName")).put("totalCost", d.getDouble("totalCost")).put("selfCost", d.getDouble("selfCost"))
                    .put("healCost", d.getDouble("healCost")).put("payStatusName", "已缴费")
                    .put("payChannelName", order.optString("channelName")).put("items", b.getJSONArray("items")));
        }
    }
}
