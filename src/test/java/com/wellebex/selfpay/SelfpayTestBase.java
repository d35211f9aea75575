/*
 * Adds helpers for the self-pay tests on top of the common app test base. openList starts the
 * pending list for a patient and card id and keeps its controller. pendingRows waits until the
 * list has rows or the server has answered the list call. openDetail taps a row and, through next,
 * builds the detail screen from the intent the list started.
 */
package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.selfpay.v1.activity.SelfpayPendingDetailActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingListActivity;
import com.wellebex.test.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Screens of the self-pay tests: the next screen opened, the pending list's rows, a row's detail. */
abstract class SelfpayTestBase extends AppTestBase {

    /** The screen the given one started, opened with that intent. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric records started intents instead of launching them, and each call takes one
        // recorded intent off that record.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    protected ListView pendingRows(SelfpayPendingListActivity a) {
        // The rows live in the inner ListView of the refresh-and-more wrapper, so the lookup goes
        // through getLoadMoreView.
        ListView list = (ListView) ((RefreshAndMoreListView) view(a, "selfpayPendingListView")).getLoadMoreView();
        // getCount includes footer views such as a load-more row, so they are subtracted; the loop
        // stops once a real row exists or the server log holds the list call, so an empty answer
        // does not cost all 50 rounds.
        for (int i = 0; i < 50 && list.getCount() - list.getFooterViewsCount() == 0 && !server.calls.contains("60150/306"); i++) {
            waitForNetwork();
        }
        // One more wait lets a response that arrived in the last round reach the adapter.
        waitForNetwork();
        return list;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lets a test drive the list's lifecycle later; each openList call overwrites it.
     */
    protected ActivityController<SelfpayPendingListActivity> listScreen;

    protected SelfpayPendingListActivity openList(long patId, long pcId) {
        Intent intent = new Intent(app, SelfpayPendingListActivity.class).putExtra("patId", patId).putExtra("pcId", pcId);
        listScreen = Robolectric.buildActivity(SelfpayPendingListActivity.class, intent).setup();
        waitForNetwork();
        return listScreen.get();
    }

    /** The user taps the row of the pending list, the detail of that visit opens. */
    protected SelfpayPendingDetailActivity openDetail(SelfpayPendingListActivity list, int position) {
        ListView rows = pendingRows(list);
        // Passes a freshly built view for the row and uses the position as the row id too.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return next(list, SelfpayPendingDetailActivity.class);
    }
}
