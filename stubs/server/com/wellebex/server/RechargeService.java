package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Part of the hospital server stand-in: card top-up service 60160 on the fee server, for the cards (list "patientCards"
 * of the patient module) of the logged-in user's patients. Balances by pcId in state "cardBalances" (from seed
 * "rechargeCards": {pcId, balance}); recharge records in state "rechargeRecords" (from the seed's, {pcId,
 * rechargeAmount, channelName, accessPayNo, daysAgo}). 100 the balance of a card with its patient; 110 its records,
 * newest first, one page {totalCount, list}. A recharge is an order of bizType Recharge (4) of the pay service: the
 * amount must be above 0 and at most 5000 ("payFee4"); when it is paid ("payHook4") the balance rises and a record is
 * kept. Paying an order from the card balance (PayService, channel Medcard) lowers it; too low a balance fails (1301).
 */
public final class RechargeService {

    public static final String LOW_BALANCE = "1301";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(HospitalServer s) {
        s.on("60160", "100", c -> {
            JSONObject[] pc = card(c.server, c.need("patId"), c.need("pcId"), user(c));
            return new JSONObject().put("patName", pc[0].optString("patName")).put("idCardNo", pc[0].optString("idCardNo"))
                    .put("idCardType", pc[0].optString("idCardType")).put("patCardName", pc[1].optString("patCardName"))
                    .put("patCardNo", pc[1].optString("patCardNo")).put("balance", balance(c.server, pc[1].getLong("pcId")));
        });
        s.on("60160", "110", c -> {
            JSONObject[] pc = card(c.server, c.need("patId"), c.need("pcId"), user(c));
            int page = Integer.parseInt(c.need("pageIndex")), size = Integer.parseInt(c.need("pageSize"));
            if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject r : records(c.server)) {
                if (r.getLong("pcId") == pc[1].getLong("pcId")) {
                    found.add(new JSONObject(r.toString()).put("patCardName", pc[1].optString("patCardName"))
                            .put("patCardNo", pc[1].optString("patCardNo")).put("patCardType", pc[1].optInt("patCardType")));
                }
            }
            found.sort((a, b) -> b.optString("rechargeTime").compareTo(a.optString("rechargeTime")));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.put(found.get(i));
            return new JSONObject().put("totalCount", found.size()).put("list", list);
        });
        s.state.put("payFee4", (Function<JSONObject, Double>) order -> {
            try {
                card(s, order.optString("patId"), order.optString("pcId"), order.getString("usId"));
                double fee = order.getDouble("fee");
                if (fee <= 0 || fee > 5000) throw new HospitalServer.Fail(PayService.WRONG_FEE, "充值金额须大于0且不超过5000元");
                return fee;
            } catch (Exception e) {
                throw new RuntimeException(e); // PayService answers the Fail inside
            }
        });
        s.state.put("payHook4", (Consumer<JSONObject>) order -> {
            try {
                recharged(s, order);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A recharge order paid: the balance rises, a record is kept. */
    private static void recharged(HospitalServer s, JSONObject order) throws Exception {
        long pcId = order.getLong("pcId");
        synchronized (balances(s)) {
            balances(s).put(pcId, Math.round((balance(s, pcId) + order.getDouble("fee")) * 100) / 100d);
            records(s).add(new JSONObject().put("pcId", pcId).put("rechargeAmount", order.getDouble("fee"))
                    .put("channelName", order.optString("channelName")).put("accessPayNo", order.getString("tradeNo"))
                    .put("paySource", "APP").put("tradeStatus", 1).put("availableBalance", balance(s, pcId))
                    .put("rechargeTime", order.getString("tradeTime")));
        }
    }

    /** The balance of a card (pcId). */
    public static double balance(HospitalServer s, long pcId) {
        Object b = balances(s).get(pcId);
        return b == null ? 0 : (Double) b;
    }

    /** Pays fee from the card's balance, else 1301. */
    static void deduct(HospitalServer s, long pcId, double fee) throws HospitalServer.Fail {
        synchronized (balances(s)) {
            if (balance(s, pcId) + 0.001 < fee) throw new HospitalServer.Fail(LOW_BALANCE, "就诊卡余额不足，请先充值");
            balances(s).put(pcId, Math.round((balance(s, pcId) - fee) * 100) / 100d);
        }
    }

    private static String user(HospitalServer.Call c) throws Exception {
        return ((JSONObject) UdbService.user(c)).getString("usId");
    }

    /** {patient, card} of the user's patient patId and its card pcId, else 1004. */
    private static JSONObject[] card(HospitalServer s, String patId, String pcId, String usId) throws Exception {
        JSONObject pat = null;
        JSONArray pats = s.list("patients"), cards = s.list("patientCards");
        for (int i = 0; i < pats.length(); i++) {
            if (patId.equals(pats.getJSONObject(i).optString("patId")) && usId.equals(pats.getJSONObject(i).optString("usId"))) pat = pats.getJSONObject(i);
        }
        for (int i = 0; pat != null && i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            if (pcId.equals(card.optString("pcId")) && patId.equals(card.optString("patId"))) return new JSONObject[]{pat, card};
        }
        throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "就诊卡不存在");
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> balances(HospitalServer s) {
        return (Map<Object, Object>) s.state.computeIfAbsent("cardBalances", k -> {
            Map<Object, Object> m = new java.util.concurrent.ConcurrentHashMap<>();
            JSONArray seed = s.list("rechargeCards");
            for (int i = 0; i < seed.length(); i++) m.put(seed.optJSONObject(i).optLong("pcId"), seed.optJSONObject(i).optDouble("balance"));
            return m;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> records(HospitalServer s) {
        return (List<JSONObject>) s.state.computeIfAbsent("rechargeRecords", k -> {
            List<JSONObject> l = java.util.Collections.synchronizedList(new ArrayList<JSONObject>());
            JSONArray seed = s.list("rechargeRecords");
            try {
                for (int i = 0; i < seed.length(); i++) {
                    JSONObject r = new JSONObject(seed.getJSONObject(i).toString());
                    r.put("rechargeTime", TIME.format(LocalDateTime.now().minusDays(r.getInt("daysAgo")).withHour(9).withMinute(30).withSecond(0)))
                            .put("paySource", "APP").put("tradeStatus", 1).remove("daysAgo");
                    l.add(r);
                }
            } catch (Exception e) {
                throw new IllegalStateException("seed rechargeRecords: " + e, e);
            }
            return l;
        });
    }
}
