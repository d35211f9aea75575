/*
 * Tests the pending bills of a patient through to payment. The cases are: a list that shows only
 * the given patient's bills; paying a visit through a stubbed Alipay call that notifies the test
 * server; and a bill that was already paid elsewhere. The shared helpers open the list and detail
 * screens and read their rows, and the list's controller is kept so the list can be resumed.
 * Outcomes are checked both on screen and in the server's `seed` data and its recorded `calls`.
 */
package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.wellebex.R;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.selfpay.v1.activity.SelfpayPayActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPaySuccessActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingDetailActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingListActivity;
import com.wellebex.server.PayService;
import com.wellebex.test.AppTestBase;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.Consumer;

/** Pending bills of a patient and bill detail and payment (pay order, history). */
public class SelfpayPendingTest extends SelfpayTestBase {

    @Test
    public void anotherPatientSeesOnlyTheirBills() {
        login();
        // Patient 1002 with card 4002 sees a single visit.
        ListView rows = pendingRows(openList(1002, 4002));
        assertEquals(1, rows.getCount() - rows.getFooterViewsCount());
        assertEquals("儿科  赵丽", text(rows.getAdapter().getView(0, null, rows), R.id.selfpayPendingTvDept));
    }

    @Test
    public void payingTheBillsOfAVisitMovesThemIntoTheHistory() throws Exception {
        login();
        SelfpayPendingListActivity list = openList(1001, 4001);
        SelfpayPendingDetailActivity detail = openDetail(list, 0);
        // 两张账单（西药费、检查费）各为一组，共4项费用；自费 104.50，医保 42.00
        ListView fees = (ListView) view(detail, "selfpayPendingDetailListView");
        // Two bills shown as two groups with four fees in all: 2 group rows + 4 fee rows = 6
        // entries.
        assertEquals(6, fees.getAdapter().getCount());
        assertEquals("检查费", text(fees.getAdapter().getView(3, null, fees), R.id.selfpayDetailTvName));
        assertEquals("¥104.50", ((TextView) view(detail, "selfpayTvSelfCost")).getText().toString());
        assertEquals("医保支付 ¥42.00（统筹 ¥30.00，个账 ¥12.00）",
                ((TextView) ((LinearLayout) view(detail, "selfPayFeeLayout")).getChildAt(1)).getText().toString());

        view(detail, "selfpayBtnPay").performClick();
        waitForNetwork();
        // Tapping pay sends the `60150/311` call before the pay screen opens.
        assertTrue(server.calls.contains("60150/311"));
        SelfpayPayActivity pay = next(detail, SelfpayPayActivity.class);
        // The ids of the visit's fees reach the pay screen joined by commas.
        assertEquals("8001,8002", pay.getIntent().getStringExtra("feeIdList"));
        assertEquals("¥104.50", ((TextView) view(pay, "selfpayTvCost")).getText().toString());
        // An enabled pay button shows that a pay channel is already selected.
        assertTrue("a pay channel is chosen", view(pay, "selfpayBtnPay").isEnabled());

        // 支付宝付款成功（支付宝通知医院服务器）
        PayTask.approveNext(orderInfo -> {
            // The next payment's order info is passed to the server's Alipay notification. The
            // lambda cannot throw checked exceptions, so they are rethrown wrapped as
            // `IllegalStateException`.
            try {
                PayService.alipayNotify(server, orderInfo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Thread.sleep(510);
        view(pay, "selfpayBtnPay").performClick();
        // `peekNextStartedActivity` does not remove the intent, so `next` can still take the
        // success screen after the polling.
        for (int i = 0; i < 60 && shadowOf(pay).peekNextStartedActivity() == null; i++) waitForNetwork();
        SelfpayPaySuccessActivity success = next(pay, SelfpayPaySuccessActivity.class);
        assertEquals("¥104.50", ((TextView) view(success, "selfpayTvPayFee")).getText().toString());
        // A successful payment finishes the detail of the paid bills.
        assertTrue("the paid bills' detail closes", detail.isFinishing());

        // 医院服务器：两张账单已缴，转入该订单的缴费记录
        JSONArray pending = server.seed.getJSONArray("selfpayPending"), history = server.seed.getJSONArray("selfpayHistory");
        // Neither paid fee id remains in the server's pending data.
        assertFalse(pending.toString().contains("8001") || pending.toString().contains("8002"));
        long orderId = success.getIntent().getLongExtra("orderId", 0);
        int inOrder = 0;
        // Counts the history entries that carry the success screen's order id; two paid bills give
        // 2.
        for (int i = 0; i < history.length(); i++) inOrder += history.getJSONObject(i).getLong("orderId") == orderId ? 1 : 0;
        assertEquals(2, inOrder);

        // 回到待缴费列表：只剩一次就诊
        listScreen.pause().resume();
        // The list is paused and resumed through its controller so it reloads, then the rows are
        // read after the network settles.
        ListView rows = pendingRows(list);
        waitForNetwork();
        // One visit is left unpaid.
        assertEquals(1, rows.getCount() - rows.getFooterViewsCount());
    }

    @Test
    public void billsPaidElsewhereAreRefusedAndTheDetailReloads() throws Exception {
        login();
        SelfpayPendingDetailActivity detail = openDetail(openList(1001, 4001), 1);
        // The second visit's self-paid amount is 210.00.
        assertEquals("¥210.00", ((TextView) view(detail, "selfpayTvSelfCost")).getText().toString());
        // 这张账单已在收费窗口缴清
        @SuppressWarnings("unchecked")
        Consumer<org.json.JSONObject> paidAtWindow = (Consumer<org.json.JSONObject>) server.state.get("payHook3");
        // The hook in `server.state` records a payment on the server side. Order 9001 for patient
        // 1001 pays cost 8003 before the app tries to pay it.
        paidAtWindow.accept(new org.json.JSONObject().put("orderId", 9001).put("patId", 1001).put("costIds", new JSONArray().put(8003)));

        view(detail, "selfpayBtnPay").performClick();
        waitForNetwork();
        // The refusal starts no pay screen.
        assertEquals("no pay screen", null, shadowOf(detail).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("账单已缴费或已失效，请刷新后重新缴费", ((TextView) prompt.findViewById(R.id.md_content)).getText().toString());
        // The prompt's positive button reloads the detail.
        prompt.findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
        // Two `60150/307` calls: the one made when the detail opened and the reload from the
        // prompt.
        assertEquals(2, Collections.frequency(server.calls, "60150/307"));
        // With the bill paid, the reloaded detail shows the empty view's text.
        assertEquals("暂无待缴费账单", text(detail.getWindow().getDecorView(), R.id.wellebexEmptyText));
    }
}
