/*
 * Drives the check-booking flow from the home item through a patient, the bookable checks, the
 * time slots and the confirmation, then into detail and history, including cancellation. checks()
 * and slots() reach each screen in turn; confirm() presses the positive button of the latest
 * dialog and waits for the network. slot() and regs() read the server's seed and state, so each
 * test checks the screen and the server's records together. The slot buttons inside the slots
 * container are found by the small view ids 0, 1 and 2.
 */
package com.wellebex.checkreservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.checkreservation.v1.activity.CheckReservationHisDetailActivity;
import com.wellebex.checkreservation.v1.activity.CheckReservationHisListActivity;
import com.wellebex.checkreservation.v1.activity.CheckReservationListActivity;
import com.wellebex.checkreservation.v1.activity.CheckReservationPatientActivity;
import com.wellebex.checkreservation.v1.activity.CheckReservationSuccessActivity;
import com.wellebex.checkreservation.v1.activity.CheckSchedulingListActivity;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.test.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 检查预约: home item -> patient + card -> bookable checks -> slots -> booked -> detail / history, cancel. */
public class CheckReservationTest extends AppTestBase {

    private CheckReservationListActivity checks() {
        return opened(pickDefaultPatient("检查预约", CheckReservationPatientActivity.class), CheckReservationListActivity.class);
    }

    /** The user picks the check category at position, its slots open. */
    private CheckSchedulingListActivity slots(CheckReservationListActivity list, int position) {
        ListView rows = (ListView) view(list, "reservationLvList");
        // getView with a null convertView builds a fresh row to pass as the clicked view; position
        // also serves as the item id.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return opened(list, CheckSchedulingListActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void confirm() {
        // Assumes the latest dialog is showing and has this positive button; otherwise
        // findViewById gives null and the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
    }

    private JSONObject slot(long schId) throws Exception {
        JSONArray all = server.seed.getJSONArray("checkSchedules");
        // Schedules are looked up in the seed by schId; an unknown id fails the test with that id
        // as the message.
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("schId") == schId) return all.getJSONObject(i);
        throw new AssertionError(schId);
    }

    private JSONArray regs() {
        return (JSONArray) server.state.get("checkRegs");
    }

    /** The i-th booked item of the detail screen (after its header). */
    private static View detailItem(Activity detail, int i) {
        // Child 0 is the header, so booked item i sits at child 1 + i.
        return ((ViewGroup) view(detail, "reservationHisDetailContainer")).getChildAt(1 + i);
    }

    @Test
    public void booksAChosenSlotSeesTheDetailAndCancels() throws Exception {
        CheckReservationListActivity list = checks();
        ListView rows = (ListView) view(list, "reservationLvList");
        assertEquals(2, rows.getCount());
        View ct = rows.getAdapter().getView(0, null, rows);
        assertEquals("放射检查", text(ct, R.id.reservationSectionName));
        assertEquals("胸部CT平扫", text(ct, R.id.reservationItemNames));
        assertEquals("内科 王建国 开单", text(ct, R.id.reservationItemProjectName));

        CheckSchedulingListActivity sch = slots(list, 0);
        ViewGroup container = (ViewGroup) view(sch, "reservationSchContainer");
        assertEquals("胸部CT平扫", text(container.getChildAt(0), R.id.reservationSchProjectName));
        assertEquals("胸部", text(container.getChildAt(0), R.id.reservationSchProjectBody));
        View slots = container.getChildAt(1);
        // On load the first free slot is preselected.
        assertTrue("first free slot chosen", slots.findViewById(0).isSelected());
        assertEquals(View.GONE, slots.findViewById(1).getVisibility()); // 已约满
        slots.findViewById(2).performClick();
        assertTrue(slots.findViewById(2).isSelected());
        view(sch, "reservationSchSubmit").performClick();
        confirm();
        CheckReservationSuccessActivity done = opened(sch, CheckReservationSuccessActivity.class);
        // Booking slot 2 stored schId 9503 and took one place: remainNo is now 1, and after the
        // cancel below it is 2 again.
        assertEquals(9503, regs().getJSONObject(0).getLong("schId"));
        assertEquals(1, slot(9503).getInt("remainNo"));

        view(done, "checkBtnDetail").performClick();
        CheckReservationHisDetailActivity detail = opened(done, CheckReservationHisDetailActivity.class);
        View item = detailItem(detail, 0);
        assertEquals("胸部CT平扫", text(item, R.id.reservationDetailProjectName));
        assertEquals("门诊楼B1层CT室", text(item, R.id.reservationHisCheckPlace));
        assertEquals("CT1-1", text(item, R.id.reservationHisRegNo));
        item.findViewById(R.id.reservationDetailCancelBtn).performClick();
        confirm();
        // Cancelling sets the registration's status to 2, which the refreshed item shows as
        // cancelled, with its cancel button hidden.
        assertEquals(2, regs().getJSONObject(0).getInt("status"));
        assertEquals(2, slot(9503).getInt("remainNo"));
        item = detailItem(detail, 0);
        assertEquals("已取消", text(item, R.id.reservationHisCheckStatus));
        assertEquals(View.GONE, item.findViewById(R.id.reservationDetailCancelBtn).getVisibility());
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAndTheSlotsReload() throws Exception {
        CheckSchedulingListActivity sch = slots(checks(), 0);
        // Emptying the slot in the seed after the slots have loaded makes the server refuse the
        // preselected slot on submit.
        slot(9501).put("remainNo", 0); // 别人先约走了最后一个号
        view(sch, "reservationSchSubmit").performClick();
        confirm();
        assertEquals("所选时段已约满，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(0, regs().length());
        // The refusal must not open the success screen.
        assertNull(shadowOf(sch).getNextStartedActivity());
        View slots = ((ViewGroup) view(sch, "reservationSchContainer")).getChildAt(1);
        assertEquals(View.GONE, slots.findViewById(0).getVisibility());
        assertTrue("next free slot chosen", slots.findViewById(2).isSelected());
    }

    @Test
    public void historyCountsTheBookingsOfACheckAndOpensTheLatest() throws Exception {
        CheckReservationListActivity list = checks();
        // First pass books and then marks the booking cancelled directly in server state; second
        // pass books the same check again.
        for (int i = 0; i < 2; i++) { // 约上、取消、再约
            CheckSchedulingListActivity sch = slots(list, 1);
            view(sch, "reservationSchSubmit").performClick();
            confirm();
            opened(sch, CheckReservationSuccessActivity.class);
            if (i == 0) regs().getJSONObject(0).put("status", 2);
            // 510 ms is just past the 500 ms window in which a repeated click on the same row is
            // ignored.
            Thread.sleep(510); // 防连击: 同一列表项500ms内的再次点击被忽略
            // onResume is called directly to reload the list, as returning to the screen would.
            list.onResume();
            waitForNetwork();
        }
        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.wellebexToolBarRight, 0);
        CheckReservationHisListActivity his = opened(list, CheckReservationHisListActivity.class);
        // Rows are counted on the inner list from getLoadMoreView, with its footer views left out.
        ListView rows = (ListView) ((RefreshAndMoreListView) view(his, "reservationLvHisList")).getLoadMoreView();
        assertEquals(1, rows.getCount() - rows.getFooterViewsCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("腹部彩超", text(row, R.id.reservationHisItemName));
        // The two bookings of one check make one history row with a count of 2.
        assertEquals("2次", text(row, R.id.reservationHisItemCount));
        rows.performItemClick(row, 0, 0);
        CheckReservationHisDetailActivity detail = opened(his, CheckReservationHisDetailActivity.class);
        // The row opens the later registration, still booked, not the cancelled one.
        assertEquals(7002, detail.getIntent().getLongExtra("regId", 0));
        assertEquals("已预约", text(detailItem(detail, 0), R.id.reservationHisCheckStatus));
    }
}
