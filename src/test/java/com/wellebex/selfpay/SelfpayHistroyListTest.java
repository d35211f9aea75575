package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.base.view.LoadMoreCustomFooter;
import com.wellebex.server.HospitalServer;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;
import com.wellebex.selfpay.v1.activity.SelfpayHistroyListActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Payment history: a paged list (RefreshAndMoreListView + PagedListDataModel) loads page 1, page 2, then stops. */
public class SelfpayHistroyListTest extends AppTestBase {

    private SelfpayHistroyListActivity activity;
    private ListView list;

    private void open(long patId) {
        Intent intent = new Intent(app, SelfpayHistroyListActivity.class).putExtra("patId", patId);
        activity = Robolectric.buildActivity(SelfpayHistroyListActivity.class, intent).setup().get();
        waitForNetwork();
        list = (ListView) ((RefreshAndMoreListView) view(activity, "selfpayListViewHistroy")).getLoadMoreView();
        settle(0);
    }

    /** Waits until the list has answered the requests sent so far (more than before, and no refresh going on). */
    private void settle(int callsBefore) {
        for (int i = 0; i < 100 && (((SwipeRefreshLayout) list.getParent()).isRefreshing()
                || historyCalls() <= callsBefore || server.inFlight.get() > 0); i++) {
            waitForNetwork();
        }
        waitForNetwork();
    }

    /** The user scrolls the list down to its last row. */
    private void scrollToBottom() {
        int before = historyCalls();
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        waitForNetwork();
        if (historyCalls() > before) settle(before);
    }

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
        assertEquals(1, historyCalls());
        SelfpayHistroyRes newest = (SelfpayHistroyRes) list.getItemAtPosition(0);
        assertEquals(5000, newest.getOrderId());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("内科  王建国", ((TextView) row.findViewById(com.wellebex.R.id.selfpayHisTvDept)).getText().toString());

        scrollToBottom();
        assertEquals(20, rows());
        assertEquals(2, historyCalls());
        LoadMoreCustomFooter footer = (LoadMoreCustomFooter) list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("没有更多了", footer.getFooterTextView().getText().toString());

        scrollToBottom();
        assertEquals(20, rows());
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
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) waitForNetwork();
        assertNotNull("failure shown", ShadowToast.getLatestToast());
        assertEquals(15, rows());
        assertEquals(before, historyCalls());
        // back again: scrolling loads the page that failed
        server = new HospitalServer().start();
        pointAppAt(app, server.url());
        list.scrollListBy(-list.getHeight());
        scrollToBottom();
        assertEquals(20, rows());
        assertEquals(1, historyCalls());
    }

    @Test
    public void anotherPatientSeesOnlyTheirBills() {
        open(1002);
        assertEquals(1, rows());
        assertEquals("T20269999", ((SelfpayHistroyRes) list.getItemAtPosition(0)).getTradeNo());
    }
}
