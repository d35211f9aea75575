package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Part of the hospital server stand-in: the pay service (PayRequestManager, PayFactory's SiWeHttpRequest) for the
 * logged-in user's orders, kept in state "payOrders" orderId -> {orderId, orderTrade, usId, bizType, bizId, costIds,
 * patId, pcId, fee, channel, channelName, status 0 awaiting payment / 1 paid, createTime, tradeTime}.
 * 60082/100 the channels offered for a bizType (seed "payChannels": {channel, channelName, channelDesc, bizTypes}).
 * 60310/100 creates the order of a business (awaiting payment); a business module may price and check it with a
 * state hook "payFee{bizType}" (Function order -> fee, may throw Fail) and is told of the payment by "payHook{bizType}"
 * (Consumer of the paid order, with tradeNo); the fee must be the one asked, the channel one offered for the bizType.
 * 60082/103 places the order's trade (the fee asked again must match). 60082/101 signs it for its channel:
 * ForFree (1) pays an order of fee 0 at once, Medcard (14) pays from the card's balance (RechargeService) at once
 * (signature "1"); AliPay (2) an order string, WeChat (3) the pay parameters, other channels the cashier page url:
 * those are paid only when the billing service notifies (alipayNotify / wechatNotify, which only tests call).
 * 60082/102 sync and 60082/003 status of an order; 60082/122 / 120 credit-pay agreement of the user (state "creditSigned").
 */
public final class PayService {

    public static final String ORDER_PAID = "1201", NOT_PAID = "1202", WRONG_FEE = "1203";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicLong IDS = new AtomicLong(500000);

    static void register(HospitalServer s) {
        s.on("60082", "100", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject ch : offered(c.server, Integer.parseInt(c.need("bizType")))) {
                out.put(new JSONObject().put("channel", ch.getInt("channel")).put("channelName", ch.optString("channelName"))
                        .put("channelDesc", ch.optString("channelDesc")));
            }
            return out;
        });
        s.on("60310", "100", PayService::create);
        s.on("60082", "103", c -> {
            JSONObject order = order(c);
            awaiting(order);
            if (Math.abs(Double.parseDouble(c.need("totalFee")) - order.getDouble("fee")) > 0.001) {
                throw new HospitalServer.Fail(WRONG_FEE, "支付金额与订单不符");
            }
            return new JSONObject().put("orderId", order.getLong("orderId")).put("orderTrade", order.getString("orderTrade"))
                    .put("fee", order.getDouble("fee"));
        });
        s.on("60082", "101", PayService::sign);
        s.on("60082", "102", c -> {
            JSONObject order = order(c);
            if (order.getInt("status") != 1) throw new HospitalServer.Fail(NOT_PAID, "订单未支付");
            return new JSONObject().put("orderId", order.getLong("orderId")).put("orderTrade", order.getString("orderTrade"))
                    .put("tradeTime", order.getString("tradeTime"));
        });
        s.on("60082", "003", c -> {
            JSONObject order = order(c);
            return new JSONObject().put("orderId", order.getLong("orderId")).put("orderTrade", order.getString("orderTrade"))
                    .put("payStatus", order.getInt("status")).put("fee", order.getDouble("fee")).put("channel", order.getInt("channel"))
                    .put("tradeTime", order.optString("tradeTime"));
        });
        s.on("60082", "122", c -> new JSONObject().put("signed", UdbService.map(c.server, "creditSigned").containsKey(usId(c))));
        s.on("60082", "120", c -> {
            UdbService.map(c.server, "creditSigned").put(usId(c), TIME.format(LocalDateTime.now()));
            return new JSONObject().put("signature", "1");
        });
        RechargeService.register(s); // 就诊卡充值：充值是本服务的订单
    }

    /** 60310/100: the order of a business, awaiting payment. */
    @SuppressWarnings("unchecked")
    private static Object create(HospitalServer.Call c) throws Exception {
        String usId = usId(c);
        int bizType = Integer.parseInt(c.need("bizType")), channel = Integer.parseInt(c.need("channel"));
        double fee = Double.parseDouble(c.need("tradeFee"));
        JSONObject offered = null;
        for (JSONObject ch : offered(c.server, bizType)) if (ch.getInt("channel") == channel) offered = ch;
        if (offered == null) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "不支持的支付方式");
        if (fee < 0) throw new HospitalServer.Fail(WRONG_FEE, "支付金额错误");
        long orderId = IDS.incrementAndGet();
        String now = TIME.format(LocalDateTime.now());
        JSONObject order = new JSONObject().put("orderId", orderId).put("usId", usId).put("bizType", bizType)
                .put("bizId", c.body.optLong("bizId")).put("patId", c.body.optLong("patId")).put("pcId", c.body.optLong("pcId"))
                .put("costIds", c.body.optJSONArray("costIds") == null ? new JSONArray() : c.body.getJSONArray("costIds"))
                .put("fee", fee).put("channel", channel).put("channelName", offered.optString("channelName")).put("status", 0)
                .put("createTime", now).put("orderTrade", now.replaceAll("\\D", "") + orderId);
        Object price = c.server.state.get("payFee" + bizType);
        try {
            if (price instanceof Function && Math.abs(((Function<JSONObject, Double>) price).apply(order) - fee) > 0.001) {
                throw new HospitalServer.Fail(WRONG_FEE, "支付金额与账单不符");
            }
        } catch (RuntimeException e) {
            throw e.getCause() instanceof HospitalServer.Fail ? (HospitalServer.Fail) e.getCause() : e;
        }
        orders(c.server).put(orderId, order);
        return new JSONObject().put("orderId", orderId).put("orderTrade", order.getString("orderTrade")).put("fee", fee);
    }

    /** 60082/101: the order signed for its channel; free and card-balance orders are paid here. */
    private static Object sign(HospitalServer.Call c) throws Exception {
        JSONObject order = order(c);
        awaiting(order);
        int channel = c.str("channel").isEmpty() ? order.getInt("channel") : Integer.parseInt(c.str("channel"));
        String trade = order.getString("orderTrade"), fee = String.format("%.2f", order.getDouble("fee")), signature;
        JSONObject conf = c.server.seed.getJSONObject("payConfig");
        if (channel == 1) {
            if (order.getDouble("fee") > 0) throw new HospitalServer.Fail(WRONG_FEE, "该订单需付费，不能免费支付");
            paid(c.server, order);
            signature = "1";
        } else if (channel == 14) {
            RechargeService.deduct(c.server, order.getLong("pcId"), order.getDouble("fee"));
            paid(c.server, order);
            signature = "1";
        } else if (channel == 2) {
            String content = "partner=\"" + conf.getString("alipayPartner") + "\"&out_trade_no=\"" + trade + "\"&subject=\""
                    + order.getString("channelName") + "\"&total_fee=\"" + fee + "\"&notify_url=\"" + c.server.url() + "60082/900\"";
            // The sign here is LoginService.sha256 over the key and the order string. Alipay works
            // otherwise: an order string with sign_type "RSA" carries an RSA signature made with
            // the merchant's private key.
            order.put("sign", LoginService.sha256(conf.getString("key") + content));
            signature = content + "&sign=\"" + order.getString("sign") + "\"&sign_type=\"RSA\"";
        } else if (channel == 3) {
            String nonce = Long.toHexString(System.nanoTime()), stamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is built here from the trade. In WeChat Pay it is issued by WeChat in
            // answer to a unified order request.
            order.put("prepayId", "wx" + trade);
            // The sign covers only the key, trade, nonce and timestamp. WeChat Pay signs all the
            // parameters sent, sorted by name, together with the merchant key.
            signature = new JSONObject().put("appid", conf.getString("wxAppId")).put("partnerid", conf.getString("wxPartner"))
                    .put("prepayid", order.getString("prepayId")).put("package", "Sign=WXPay").put("noncestr", nonce)
                    .put("timestamp", stamp).put("sign", LoginService.sha256(conf.getString("key") + trade + nonce + stamp)).toString();
        } else {
            signature = c.server.url() + "cashier?orderTrade=" + trade + "&channel=" + channel;
        }
        return new JSONObject().put("signature", signature);
    }

    /** Alipay's asynchronous notify (the billing service: only tests call it): the order of out_trade_no is paid. */
    public static void alipayNotify(HospitalServer s, String orderInfo) throws Exception {
        String trade = field(orderInfo, "out_trade_no"), sign = field(orderInfo, "sign");
        for (Object o : orders(s).values()) {
            JSONObject order = (JSONObject) o;
            if (order.getString("orderTrade").equals(trade) && sign.equals(order.optString("sign")) && order.getInt("status") == 0) {
                paid(s, order);
                return;
            }
        }
        throw new IllegalStateException("no order awaiting payment for " + trade);
    }

    /** WeChat pay's asynchronous notify (the billing service: only tests call it): the order of prepayId is paid. */
    public static void wechatNotify(HospitalServer s, String prepayId) throws Exception {
        for (Object o : orders(s).values()) {
            JSONObject order = (JSONObject) o;
            if (prepayId.equals(order.optString("prepayId")) && order.getInt("status") == 0) {
                paid(s, order);
                return;
            }
        }
        throw new IllegalStateException("no order awaiting payment for " + prepayId);
    }

    /** The orders by orderId (state "payOrders"). */
    public static Map<Object, Object> orders(HospitalServer s) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> m = (Map<Object, Object>) (Map<?, ?>) UdbService.map(s, "payOrders");
        return m;
    }

    @SuppressWarnings("unchecked")
    private static void paid(HospitalServer s, JSONObject order) throws Exception {
        order.put("status", 1).put("tradeTime", TIME.format(LocalDateTime.now())).put("tradeNo", order.getString("orderTrade"));
        Object hook = s.state.get("payHook" + order.getInt("bizType"));
        if (hook instanceof Consumer) ((Consumer<JSONObject>) hook).accept(order);
    }

    /** The request's order (orderId) of the logged-in user, else 1004. */
    private static JSONObject order(HospitalServer.Call c) throws Exception {
        String usId = usId(c);
        Object order = orders(c.server).get(Long.parseLong(c.need("orderId")));
        if (!(order instanceof JSONObject) || !usId.equals(((JSONObject) order).getString("usId"))) {
            throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "订单不存在");
        }
        return (JSONObject) order;
    }

    private static void awaiting(JSONObject order) throws Exception {
        if (order.getInt("status") != 0) throw new HospitalServer.Fail(ORDER_PAID, "订单已支付");
    }

    private static java.util.List<JSONObject> offered(HospitalServer s, int bizType) throws Exception {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray all = s.list("payChannels");
        for (int i = 0; i < all.length(); i++) {
            JSONArray types = all.getJSONObject(i).getJSONArray("bizTypes");
            for (int k = 0; k < types.length(); k++) if (types.getInt(k) == bizType) out.add(all.getJSONObject(i));
        }
        return out;
    }

    private static String usId(HospitalServer.Call c) throws Exception {
        return ((JSONObject) UdbService.user(c)).getString("usId");
    }

    private static String field(String orderInfo, String key) {
        int i = orderInfo.indexOf(key + "=\"");
        return i < 0 ? "" : orderInfo.substring(i + key.length() + 2, orderInfo.indexOf('"', i + key.length() + 2));
    }
}
