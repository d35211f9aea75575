/*
 * Covers card balance and online recharge end to end. The patient picker opens the balance screen,
 * the balance screen opens the recharge pay screen, and each pay outcome is checked on screen and
 * in the server's balance and order map. openBalance and openPay chain these screens for most of
 * the tests. Alipay approves a payment only when a callback has been queued with
 * PayTask.approveNext; otherwise the attempt comes back unpaid. WeChat returns through its entry
 * activity, which the test builds from the intent the pay screen started. Other tests cover the
 * amount limit, another patient's card and the newest-first record list.
 */
package com.wellebex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.wellebex.cardrecharge.v1.activity.RechargeActivity;
import com.wellebex.cardrecharge.v1.activity.RechargeListActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePayActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePatientActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePaySucessActivity;
import com.wellebex.server.PayService;
import com.wellebex.server.RechargeService;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 就诊卡余额、在线充值、充值记录：张三(1001)的医保卡 4001，余额 58.50 */
public class RechargeTest extends AppTestBase {

    private RechargeActivity openBalance(long patId, long pcId) {
        login();
        // Does not wait for the balance query; callers call waitForNetwork before they read the
        // screen.
        return Robolectric.buildActivity(RechargeActivity.class, new Intent(app, RechargeActivity.class)
                .putExtra("patId", patId).putExtra("pcId", pcId)).setup().get();
    }

    /** 余额界面 -> 充值缴费界面(支付方式已载入)，输入金额 */
    private RechargePayActivity openPay(RechargeActivity balance, String amount) {
        // Lets the balance query finish before the recharge button is pressed.
        waitForNetwork();
        view(balance, "recBtnRecharge").performClick();
        Intent next = shadowOf(balance).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), next.getComponent().getClassName());
        RechargePayActivity pay = Robolectric.buildActivity(RechargePayActivity.class, next).setup().get();
        waitForNetwork();
        ((TextView) view(pay, "cardtreamentEditInput")).setText(amount);
        return pay;
    }

    @Test
    public void patientSelectorOpensTheCardBalance() {
        login();
        // Built with no extras, so the screen falls back to its default patient and that patient's
        // default card.
        RechargePatientActivity host = Robolectric.buildActivity(RechargePatientActivity.class).setup().get();
        waitForNetwork();
        // 默认就诊人张三及其默认卡
        view(host, "patSelectBtnSearch").performClick();
        waitForNetwork();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // Patient 1001 and card 4001 are the ids the balance screen receives.
        assertEquals(1001L, next.getLongExtra("patId", 0));
        assertEquals(4001L, next.getLongExtra("pcId", 0));
        RechargeActivity balance = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        waitForNetwork();
        // shown reads the text the view displays, not the value getText returns.
        assertEquals("余额：¥58.50", shown(view(balance, "recTvDetailBalance")));
        assertTrue(view(balance, "recBtnRecharge").isEnabled());
    }

    @Test
    public void balanceThenApprovedRechargeRaisesIt() {
        RechargeActivity balance = openBalance(1001, 4001);
        waitForNetwork();
        assertEquals("余额：¥58.50", shown(view(balance, "recTvDetailBalance")));
        assertEquals("卡号：Y110000123", shown(view(balance, "recTvDetailAccout")));
        RechargePayActivity pay = openPay(balance, "100");
        // 充值可用的支付方式：支付宝(默认第一个)、微信、支付宝网页；不含就诊卡余额与免费
        assertEquals(3, ((LinearLayout) view(pay, "payChannelDynamicLayout")).getChildCount());
        // The first channel is preselected, so the pay button is enabled once an amount is typed.
        assertTrue(view(pay, "payBtnPay").isEnabled());
        // Queues approval for the next Alipay payment; the callback posts the matching Alipay
        // notify to the server, which credits the card. Checked exceptions are rethrown as
        // IllegalStateException so a failed notify fails the test.
        PayTask.approveNext(info -> {
            try {
                PayService.alipayNotify(server, info);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        view(pay, "payBtnPay").performClick();
        waitForNetwork();
        // 58.50 + 100 = 158.50 on card 4001.
        assertEquals(158.5, RechargeService.balance(server, 4001), 0.001);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargePaySucessActivity.class.getName(), done.getComponent().getClassName());
        Activity suc = Robolectric.buildActivity(RechargePaySucessActivity.class, done).setup().get();
        assertEquals("¥100.00", ((TextView) view(suc, "rechargeTvCost")).getText().toString());
        assertEquals("支付宝", ((TextView) view(suc, "rechargeTvMethod")).getText().toString());
        // 回到余额界面：重新查询
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Hands the pay screen's OK result to the balance screen as on return, which starts the
        // fresh query checked next.
        shadowOf(balance).receiveResult(new Intent(app, RechargePayActivity.class), Activity.RESULT_OK, null);
        waitForNetwork();
        assertEquals("余额：¥158.50", shown(view(balance, "recTvDetailBalance")));
    }

    @Test
    public void alipayLeftUnpaidKeepsTheOrderAwaiting() {
        RechargePayActivity pay = openPay(openBalance(1001, 4001), "30");
        // No approval is queued here, so Alipay reports that the payment was not made.
        view(pay, "payBtnPay").performClick();
        waitForNetwork();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(58.5, RechargeService.balance(server, 4001), 0.001);
        assertEquals(1, PayService.orders(server).size());
        JSONObject order = (JSONObject) PayService.orders(server).values().iterator().next();
        // The order for 30 is kept with status 0, and the pay button is enabled again for a retry.
        assertEquals(0, order.optInt("status"));
        assertEquals(30.0, order.optDouble("fee"), 0.001);
        assertTrue(view(pay, "payBtnPay").isEnabled());
    }

    @Test
    public void wechatPayCancelledInWechatIsNotPaid() {
        RechargePayActivity pay = openPay(openBalance(1001, 4001), "20");
        LinearLayout rows = (LinearLayout) view(pay, "payChannelDynamicLayout");
        rows.getChildAt(1).performClick(); // 微信支付
        view(pay, "payBtnPay").performClick();
        waitForNetwork();
        // 微信(替身)以 WXPayEntryActivity 回来：用户取消
        Intent back = shadowOf(pay).getNextStartedActivity();
        // The pay screen hands off by starting WXPayEntryActivity; building that activity from the
        // same intent delivers the cancelled result.
        assertTrue(back.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity"));
        Robolectric.buildActivity(com.wellebex.hospitalcloud.hos.bj.IntegrativeMedicine.wxapi.WXPayEntryActivity.class, back).setup();
        waitForNetwork();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        JSONObject order = (JSONObject) PayService.orders(server).values().iterator().next();
        // Channel 3 is what the WeChat row records; the order stays unpaid and the balance is
        // untouched.
        assertEquals(3, order.optInt("channel"));
        assertEquals(0, order.optInt("status"));
        assertEquals(58.5, RechargeService.balance(server, 4001), 0.001);
    }

    @Test
    public void amountAboveTheLimitCannotBeTyped() {
        // 6000 is over the allowed amount and the input rejects it, so the field stays empty and
        // paying stays disabled.
        RechargePayActivity pay = openPay(openBalance(1001, 4001), "6000");
        assertEquals("", ((TextView) view(pay, "cardtreamentEditInput")).getText().toString());
        assertFalse(view(pay, "payBtnPay").isEnabled());
    }

    @Test
    public void anotherPatientsCardIsRefused() {
        // Card 4002 is not one of patient 1001's cards.
        RechargeActivity balance = openBalance(1001, 4002);
        waitForNetwork();
        assertEquals("就诊卡不存在", ShadowToast.getTextOfLatestToast());
        // With no card loaded, the recharge button stays disabled.
        assertFalse(view(balance, "recBtnRecharge").isEnabled());
    }

    @Test
    public void recordsNewestFirst() {
        login();
        RechargeListActivity list = Robolectric.buildActivity(RechargeListActivity.class, new Intent(app, RechargeListActivity.class)
                .putExtra("patId", 1001L).putExtra("pcId", 4001L)).setup().get();
        waitForNetwork();
        ListView lv = (ListView) view(list, "myRecLvList");
        // Card 4001 has two records, and the test expects row 0 to be the 50.00 WeChat recharge.
        assertEquals(2, lv.getAdapter().getCount());
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("¥50.00", ((TextView) first.findViewById(idOf(list, "myRecTvCost"))).getText().toString());
        assertEquals("微信支付", ((TextView) first.findViewById(idOf(list, "myRecTvRecType"))).getText().toString());
        // Only checks that some status text is set, not what it says.
        assertNotNull(((TextView) first.findViewById(idOf(list, "myRecTvStatus"))).getText());
    }

    /** 显示的文字(CustomTextView 的 getText 是未打码的原文) */
    private static String shown(View v) {
        try {
            // Reads TextView's private mText by reflection; String.valueOf turns a null field into
            // the text null, and any reflection failure fails the test as IllegalStateException.
            java.lang.reflect.Field f = TextView.class.getDeclaredField("mText");
            f.setAccessible(true);
            return String.valueOf(f.get(v));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int idOf(Activity a, String name) {
        // getIdentifier returns 0 when no id has this name.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
