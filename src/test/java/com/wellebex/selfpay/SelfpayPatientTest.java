/*
 * Follows the path from the home screen to a patient's pending bills. After login, the test taps
 * the home grid cell with the given title and accepts the pre-selected patient and card. It then
 * checks that the pending list receives their ids and shows their bills, and that the toolbar's
 * right action opens the same patient's payment history.
 */
package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.selfpay.v1.activity.SelfpayHistroyListActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPatientActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingListActivity;

import org.junit.Test;

/** From the home screen: navigation item "诊间支付" -> patient + card selector -> that patient's pending bills. */
public class SelfpayPatientTest extends SelfpayTestBase {

    /** The home grid's cell showing the given title. */
    private static View naviItem(MainActivity a, String title) {
        // The grid is a group of rows, each holding cells; this scans row by row, then cell by
        // cell, for the matching title.
        ViewGroup group = (ViewGroup) view(a, "mainNaviGroup");
        for (int r = 0; r < group.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) group.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView t = (TextView) row.getChildAt(c).findViewById(R.id.naviTitleView);
                // Cells without a title view are skipped instead of failing on null.
                if (t != null && title.equals(t.getText().toString())) return row.getChildAt(c);
            }
        }
        // Fails the test with the missing title when no cell matches.
        throw new AssertionError("no navi item " + title);
    }

    @Test
    public void homeItemLeadsThroughPatientAndCardToTheirPendingBills() {
        login();
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "诊间支付").performClick();
        SelfpayPatientActivity patient = next(main, SelfpayPatientActivity.class);
        // 默认就诊人（张三）及其默认就诊卡已选好：查询
        view(patient, "patSelectBtnSearch").performClick();
        waitForNetwork();
        SelfpayPendingListActivity list = next(patient, SelfpayPendingListActivity.class);
        // The default patient and default card ids, 1001 and 4001, are passed on to the pending
        // list.
        assertEquals(1001, list.getIntent().getLongExtra("patId", 0));
        assertEquals(4001, list.getIntent().getLongExtra("pcId", 0));

        ListView rows = pendingRows(list);
        // Subtracts the footer so only the visits' rows are counted.
        assertEquals("two visits with unpaid bills", 2, rows.getCount() - rows.getFooterViewsCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("内科  王建国", text(row, R.id.selfpayPendingTvDept));
        assertEquals("西药费、检查费", text(row, R.id.selfpayPendingTvType));
        // Shows both the total and the self-paid amount of the visit.
        assertEquals("合计 ¥146.50 自费 ¥104.50", text(row, R.id.selfpayPendingTvCost));

        // 右上角“缴费记录”
        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.wellebexToolBarRight, 0);
        // The toolbar's right action opens the history for the same patient id.
        Intent history = shadowOf(list).getNextStartedActivity();
        assertEquals(SelfpayHistroyListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1001, history.getLongExtra("patId", 0));
    }
}
