/*
 * Tests the payment history list and the payment detail screens against the test hospital server.
 * Paging is checked by counting the history calls recorded under `60150/308`. `open` must run
 * first because it sets the `activity` and `list` fields that `settle`, `scrollToBottom`, `rows`
 * and `openDetail` all read. `settle` polls the network until a new history request has come back.
 * `scrollToBottom` scrolls like a user and only waits when a request was actually made. The detail
 * tests check fee rows, the QR code and the QR screen, a refused bill of another patient and its
 * retry view.
 */
package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.base.view.LoadMoreCustomFooter;
import com.wellebex.server.HospitalServer;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;
import com.wellebex.selfpay.v1.activity.SelfpayHistroyDetailActivity;
import com.wellebex.selfpay.v1.activity.SelfpayHistroyListActivity;
import com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Payment history: a paged list (RefreshAndMoreListView + PagedListDataModel) loads page 1, page 2, then stops;
 * a payment's detail with its fee rows and QR code, which opens the QR screen.
 */
public class SelfpayHistroyListTest extends AppTestBase {

    /**
     * Set by `open`; the other helpers read it.
     */
    private SelfpayHistroyListActivity activity;
    /**
     * The inner load-more list of the screen's `RefreshAndMoreListView`, also set by `open`.
     */
    private ListView list;

    /**
     * `settle(0)` waits until at least one history call is recorded, so the first page is loaded
     * when `open` returns.
     */
    private void open(long patId) {
        Intent intent = new Intent(app, SelfpayHistroyListActivity.class).putExtra("patId", patId);
        activity = Robolectric.buildActivity(SelfpayHistroyListActivity.class, intent).setup().get();
        waitForNetwork();
        list = (ListView) ((RefreshAndMoreListView) view(activity, "selfpayListViewHistroy")).getLoadMoreView();
        settle(0);
    }

    /** Waits until the list has answered the requests sent so far (more than before, and no refresh going on). */
    private void settle(int callsBefore) {
        // Keeps polling, for at most 100 rounds, while the swipe spinner runs, no call beyond
        // `callsBefore` has been recorded, or a request is still in flight. For example,
        // `settle(2)` keeps waiting until the third history call appears.
        for (int i = 0; i < 100 && (((SwipeRefreshLayout) list.getParent()).isRefreshing()
                || historyCalls() <= callsBefore || server.inFlight.get() > 0); i++) {
            waitForNetwork();
        }
        // One more round after the condition holds, so the last response reaches the list.
        waitForNetwork();
    }

    /** The user scrolls the list down to its last row. */
    private void scrollToBottom() {
        int before = historyCalls();
        // Scrolls half a screen at a time, at most 20 times, until the last position is visible;
        // `getCount` includes the footer, so this reaches the load-more footer.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        waitForNetwork();
        // `settle` only runs if a request was made. Past the last page no call comes, and `settle`
        // would spin all 100 rounds waiting for one.
        if (historyCalls() > before) settle(before);
    }

    /**
     * Data rows only; the load-more footer is excluded.
     */
    private int rows() {
        return list.getCount() - list.getFooterViewsCount();
    }

    private int historyCalls() {
        return Collections.frequency(server.calls, "60150/308");
    }

    @Test
    public void loadsFirstPageThenNextAndStopsAtTheLast() {
        open(1001);
        // 一个月内：20笔，每页15笔
        assertEquals(15, rows());
        // One history call so far: page one.
        assertEquals(1, historyCalls());
        SelfpayHistroyRes newest = (SelfpayHistroyRes) list.getItemAtPosition(0);
        // The newest payment, order 5000, is the first row.
        assertEquals(5000, newest.getOrderId());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("内科  王建国", ((TextView) row.findViewById(com.wellebex.R.id.selfpayHisTvDept)).getText().toString());

        scrollToBottom();
        assertEquals(20, rows());
        assertEquals(2, historyCalls());
        // The footer is the last adapter view; after the last page it stays visible with the
        // end-of-list text.
        LoadMoreCustomFooter footer = (LoadMoreCustomFooter) list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("没有更多了", footer.getFooterTextView().getText().toString());

        scrollToBottom();
        assertEquals(20, rows());
        // A further scroll at the end sends no request.
        assertEquals("no request past the last page", 2, historyCalls());
    }

    @Test
    public void widerTimeRangeRequeriesFromTheFirstPage() {
        open(1001);
        scrollToBottom();
        assertEquals(20, rows());
        ((RadioButton) view(activity, "timeRadioThird")).setChecked(true);
        settle(2);
        waitForNetwork();
        settle(3);
        // 六个月内：22笔，从第1页重新查询；列表停在底部，接着加载第2页
        assertEquals(22, rows());
        assertEquals(4, historyCalls());
        assertEquals(5000, ((SelfpayHistroyRes) list.getItemAtPosition(0)).getOrderId());
    }

    @Test
    public void failedNextPageIsRetriedOnTheNextScroll() throws Exception {
        open(1001);
        assertEquals(15, rows());
        // the hospital server goes away: the next page fails, the user is told, nothing is lost
        server.stop();
        int before = historyCalls();
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // Polls, at most 60 rounds, for the failure toast.
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) waitForNetwork();
        assertNotNull("failure shown", ShadowToast.getLatestToast());
        assertEquals(15, rows());
        // The loaded rows stay and the stopped server recorded no new call.
        assertEquals(before, historyCalls());
        // back again: scrolling loads the page that failed
        server = new HospitalServer().start();
        pointAppAt(app, server.url());
        // The list is already at the bottom, where `scrollToBottom` would not scroll at all;
        // scrolling up one screen first makes the next scroll down trigger the load.
        list.scrollListBy(-list.getHeight());
        scrollToBottom();
        assertEquals(20, rows());
        assertEquals(1, historyCalls());
    }

    @Test
    public void anotherPatientSeesOnlyTheirBills() {
        // Patient 1002 has only one bill.
        open(1002);
        assertEquals(1, rows());
        assertEquals("T20269999", ((SelfpayHistroyRes) list.getItemAtPosition(0)).getTradeNo());
    }

    private SelfpayHistroyDetailActivity openDetail(int position) {
        // Clicks with a real row view and uses the position as the id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfpayHistroyDetailActivity.class.getName(), intent.getComponent().getClassName());
        SelfpayHistroyDetailActivity detail = Robolectric.buildActivity(SelfpayHistroyDetailActivity.class, intent).setup().get();
        waitForNetwork();
        return detail;
    }

    @Test
    public void aPaymentShowsItsFeesAndQrCode() throws Exception {
        open(1001);
        SelfpayHistroyDetailActivity detail = openDetail(0);
        ListView rows = (ListView) view(detail, "selfpayDetailListView");
        // The detail list holds a header row followed by the fee rows.
        assertEquals("header + 2 fees", 3, rows.getAdapter().getCount());
        assertEquals("诊查费", ((TextView) rows.getAdapter().getView(2, null, rows).findViewById(com.wellebex.R.id.selfpayDetailTvName)).getText().toString());
        assertEquals("交易流水：T20260000", ((TextView) view(detail, "selfpayHisDetailTvOrder")).getText().toString());
        assertEquals("缴费状态：已缴费", ((TextView) view(detail, "selfpayHisDetailTvStatus")).getText().toString());
        ImageView qr = (ImageView) view(detail, "qrCodeIvImage");
        // The QR image appears asynchronously, so this polls up to 300 rounds for a drawable.
        for (int i = 0; i < 300 && qr.getDrawable() == null; i++) {
            waitForNetwork();
        }
        assertNotNull("QR code of the payment shown", qr.getDrawable());
        // 点击二维码：大图
        view(detail, "qrCodeLL").performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelfpayQrCodeActivity.class.getName(), big.getComponent().getClassName());
        // The QR screen receives the payment's trade number as the `takePsw` extra.
        assertEquals("T20260000", big.getStringExtra("takePsw"));
    }

    @Test
    public void anotherPatientsPaymentIsNotShown() {
        // Order 5000 is patient 1001's newest payment; requesting it as patient 1002 must be
        // refused.
        Intent intent = new Intent(app, SelfpayHistroyDetailActivity.class).putExtra("patId", 1002L).putExtra("orderId", 5000L);
        SelfpayHistroyDetailActivity detail = Robolectric.buildActivity(SelfpayHistroyDetailActivity.class, intent).setup().get();
        waitForNetwork();
        assertEquals("无此缴费记录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.contains("60150/309"));
        // 失败页：点击重试
        int calls = Collections.frequency(server.calls, "60150/309");
        View failView = detail.findViewById(com.wellebex.R.id.wellebexErrorText);
        while (!failView.hasOnClickListeners()) failView = (View) failView.getParent();
        failView.performClick();
        waitForNetwork();
        // The retry tap makes exactly one more detail call.
        assertEquals(calls + 1, Collections.frequency(server.calls, "60150/309"));
    }
}
