/*
 * Drives the self-pay screens against the test server to check three ways of paying a bill. A
 * zero-cost bill is paid through the free channel. A bill is paid from the card balance after an
 * abandoned Alipay attempt. A third bill is more than the balance can cover. The helpers open the
 * pay screen with its channels loaded, tap a channel by its visible label, and read the server's
 * order map and pending-bill list, so each test checks both the screen it lands on and the server
 * state left behind. The last test adds a lapsed card verification and checks that logging out
 * closes both pay screens.
 */
package com.wellebex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.cardrecharge.v1.activity.RechargeCardPayActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPayActivity;
import com.wellebex.server.PayService;
import com.wellebex.server.RechargeService;
import com.wellebex.test.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 支付引擎：自费账单的免费订单、就诊卡余额支付；张三(1001)的卡 4001 余额 58.50 */
public class PayEngineTest extends AppTestBase {

    /** 自费账单的缴费界面(支付方式已载入) */
    private SelfpayPayActivity openSelfpay(String costId, double total, double self) {
        login();
        SelfpayPayActivity a = Robolectric.buildActivity(SelfpayPayActivity.class, new Intent(app, SelfpayPayActivity.class)
                .putExtra("patId", 1001L).putExtra("pcId", 4001L).putExtra("feeIdList", costId)
                .putExtra("totalCost", total).putExtra("selfPayCost", self)).setup().get();
        // Lets the setup requests finish so the channel rows exist before pick runs.
        waitForNetwork();
        return a;
    }

    /** 点选名为 name 的支付方式 */
    private static void pick(Activity a, String name) {
        LinearLayout rows = (LinearLayout) view(a, "payChannelDynamicLayout");
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is matched by the text of its payChannelItemName view, so a channel is
            // chosen by its label rather than by its position, and only the first match is
            // clicked.
            TextView t = (TextView) rows.getChildAt(i).findViewById(a.getResources().getIdentifier("payChannelItemName", "id", a.getPackageName()));
            if (name.equals(t.getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // Reaching here means no row carried that label; the test fails and names the label.
        throw new AssertionError("no channel " + name);
    }

    private JSONObject onlyOrder() {
        // Fails unless the server holds exactly one order, so the order returned is unambiguous.
        assertEquals(1, PayService.orders(server).size());
        return (JSONObject) PayService.orders(server).values().iterator().next();
    }

    private boolean pending(long costId) throws Exception {
        // Returns true while a bill with this costId is still in the server's selfpayPending list,
        // meaning it is not yet settled.
        JSONArray all = server.list("selfpayPending");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("costId") == costId) return true;
        return false;
    }

    @Test
    public void freeOrderCompletesThroughTheServer() throws Exception {
        // 医保全额支付的账单：自费 0 元
        server.list("selfpayPending").put(new JSONObject("{\"costId\":8901,\"accUnpaidFeeId\":\"UF8901\",\"patId\":1001,\"accessVisitNo\":\"V1901\","
                + "\"patCardType\":1,\"daysAgo\":0,\"deptName\":\"内科\",\"docName\":\"王建国\",\"unpaidFeeTypeName\":\"检查费\",\"selfCost\":0,"
                + "\"healTcbxFee\":20,\"healGzzfFee\":5,\"items\":[{\"itemName\":\"血常规\",\"totalCost\":25}]}"));
        // The seeded bill has zero self cost; its insurance parts 20 + 5 make the 25 total passed
        // here, and they match the single item's totalCost of 25.
        SelfpayPayActivity pay = openSelfpay("8901", 25, 0);
        // With nothing left to pay, the free channel is offered and picked.
        pick(pay, "义诊免费");
        view(pay, "selfpayBtnPay").performClick();
        waitForNetwork();
        JSONObject order = onlyOrder();
        // Status 1 marks a paid order, as the card test below also shows; channel 1 is the value
        // this free payment records.
        assertEquals(1, order.getInt("status"));
        assertEquals(1, order.getInt("channel"));
        // Settling the order also removes the bill from the pending list.
        assertFalse(pending(8901));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("SelfpayPaySuccessActivity"));
    }

    @Test
    public void cardBalancePaysTheBill() throws Exception {
        // Bill 8001 costs 41.50, all of it paid by the patient.
        SelfpayPayActivity pay = openSelfpay("8001", 41.5, 41.5);
        // 先试支付宝(未付)，再用就诊卡余额：结果对上卡支付自己的订单
        pick(pay, "支付宝");
        // No Alipay approval is queued, so this attempt leaves an unpaid order behind.
        view(pay, "selfpayBtnPay").performClick();
        waitForNetwork();
        // Waits past the pay button's repeated-click guard so the second press is not dropped.
        Thread.sleep(510);
        pick(pay, "就诊卡余额");
        view(pay, "selfpayBtnPay").performClick();
        waitForNetwork();
        Intent next = shadowOf(pay).getNextStartedActivity();
        // Card balance does not pay on this screen; it hands over to the card payment screen.
        assertEquals(RechargeCardPayActivity.class.getName(), next.getComponent().getClassName());
        RechargeCardPayActivity card = Robolectric.buildActivity(RechargeCardPayActivity.class, next).setup().get();
        waitForNetwork();
        assertEquals("余额：¥58.50", ((TextView) view(card, "cardPayTvBalance")).getText().toString());
        assertEquals("¥41.50", ((TextView) view(card, "cardPayTvFee")).getText().toString());
        view(card, "cardPayBtnPay").performClick();
        waitForNetwork();
        // 58.50 - 41.50 = 17.00 is left on card 4001.
        assertEquals(17.0, RechargeService.balance(server, 4001), 0.001);
        assertFalse(pending(8001));
        // The card screen finishes with RESULT_OK, and the self-pay screen then moves on to its
        // success screen.
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertTrue(success.getComponent().getClassName().endsWith("SelfpayPaySuccessActivity"));
        // Both attempts created orders; only the order whose orderId the success screen received
        // has status 1.
        assertEquals(2, PayService.orders(server).size());
        for (Object o : PayService.orders(server).values()) // 卡支付的订单已付，支付宝的未付
            assertEquals(((JSONObject) o).getLong("orderId") == success.getLongExtra("orderId", 0) ? 1 : 0, ((JSONObject) o).getInt("status"));
    }

    @Test
    public void lowCardBalanceCannotPay() throws Exception {
        // The total is 105, of which 63 is self-paid; 63 is more than the 58.50 balance, so the
        // card screen must refuse.
        SelfpayPayActivity pay = openSelfpay("8002", 105, 63);
        pick(pay, "就诊卡余额");
        view(pay, "selfpayBtnPay").performClick();
        waitForNetwork();
        RechargeCardPayActivity card = Robolectric.buildActivity(RechargeCardPayActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        waitForNetwork();
        // The shortfall notice shows and the pay button is disabled.
        assertEquals(View.VISIBLE, view(card, "cardPayTvNotice").getVisibility());
        assertFalse(view(card, "cardPayBtnPay").isEnabled());
        assertEquals(58.5, RechargeService.balance(server, 4001), 0.001);
        // Pressing pay on the self-pay screen already created an order, but that order stays
        // unpaid and the bill stays pending.
        assertEquals(0, onlyOrder().getInt("status"));
        assertTrue(pending(8002));
    }

    @Test
    public void unverifiedCardIsSentToVerificationAndLogoutClosesThePayScreens() throws Exception {
        SelfpayPayActivity pay = openSelfpay("8001", 41.5, 41.5);
        ((android.widget.Toolbar) view(pay, "wellebexToolBar")).getMenu().performIdentifierAction(com.wellebex.R.id.wellebexToolBarRight, 0);
        // The toolbar's right action on the self-pay screen opens the payment history list.
        assertTrue(shadowOf(pay).getNextStartedActivity().getComponent().getClassName().endsWith("SelfpayHistroyListActivity"));
        pick(pay, "就诊卡余额");
        view(pay, "selfpayBtnPay").performClick();
        waitForNetwork();
        RechargeCardPayActivity card = Robolectric.buildActivity(RechargeCardPayActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        waitForNetwork();
        ((android.widget.Toolbar) view(card, "wellebexToolBar")).getMenu().performIdentifierAction(com.wellebex.R.id.wellebexToolBarRight, 0);
        Intent records = shadowOf(card).getNextStartedActivity();
        // On the card screen the same toolbar action opens the recharge records of the card being
        // paid from.
        assertTrue(records.getComponent().getClassName().endsWith("RechargeListActivity"));
        assertEquals(4001L, records.getLongExtra("pcId", 0));

        // Clears verification on the first card entry after the card screen has loaded; the
        // asserts below expect this entry to be card 4001.
        server.list("patientCards").getJSONObject(0).put("psvFlag", "0"); // 卡的实名验证失效了
        view(card, "cardPayBtnPay").performClick();
        waitForNetwork();
        // The server refuses the payment, so the balance and the order status are unchanged.
        assertEquals(58.5, RechargeService.balance(server, 4001), 0.001);
        assertEquals(0, onlyOrder().getInt("status"));
        ((com.wellebex.ui.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.wellebex.ui.materialdialogs.DialogAction.POSITIVE).performClick();
        // Confirming the dialog sends the user to verify card 4001, and the pay button is enabled
        // again so the payment can be retried.
        Intent auth = shadowOf(card).getNextStartedActivity();
        assertTrue(auth.getComponent().getClassName().endsWith("PatientAuthenticateActivity"));
        assertEquals(4001L, auth.getLongExtra("patientCardId", 0));
        assertTrue(view(card, "cardPayBtnPay").isEnabled());

        com.wellebex.netbus.v1.manager.WellebexUserManager.clearUserInfo(); // 退出登录
        // Runs the main looper so the callbacks posted by the logout reach both screens before
        // their finishing state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(card.isFinishing());
        assertTrue(pay.isFinishing());
    }
}
