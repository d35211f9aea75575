/*
 * Books a slot by tapping through every registration screen in order, opening each one from the
 * intent the previous screen started. The screens are the notice, the district list, the clinic
 * list, the schedule's slot dialog, confirm with its visit-type options, and the booking detail.
 * open checks each intent's target class before building it, and pause keeps taps far enough apart
 * that the repeated-click guard does not drop them. At the end the test checks the detail status,
 * the server's slot count and the title of the QR code screen.
 */
package com.wellebex.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.wellebex.R;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.doctor.v1.activity.DeptDetailActivity;
import com.wellebex.doctor.v1.listener.ISelectDocSchListener;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.register.v1.activity.RegConfirmActivity;
import com.wellebex.register.v1.activity.RegDetailActivity;
import com.wellebex.register.v1.activity.RegDistrictListActivity;
import com.wellebex.register.v1.activity.RegNoticeActivity;
import com.wellebex.register.v1.activity.RegOffListActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.view.ViewGroup;

/** The whole booking as a user makes it: notice, district, clinic, schedule slot, confirm, detail. */
public class RegisterFlowTest extends AppTestBase {

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails at once if the previous screen started an activity other than the one expected,
        // then builds it and lets its requests finish.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    private static void pause() {
        // An interrupt only ends the wait early; the test goes on either way.
        try {
            Thread.sleep(510); // 防连击
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Finds the slot by its position in the schedule's slots array, not by takeIndex, and throws
     * when no schedule has this schId.
     */
    private static int slotLeft(JSONArray schedules, long schId, int slot) throws Exception {
        for (int i = 0; i < schedules.length(); i++)
            if (schedules.getJSONObject(i).getLong("schId") == schId) return schedules.getJSONObject(i).getJSONArray("slots").getJSONObject(slot).getInt("left");
        throw new AssertionError();
    }

    @Test
    public void bookingFromTheHomeItemThroughEveryScreen() throws Exception {
        login();
        RegNoticeActivity notice = launch(RegNoticeActivity.class).get();
        ((CheckBox) view(notice, "regChkBox")).setChecked(true);
        // The box is ticked beforehand, so pressing register goes on without the agreement dialog.
        pause();
        view(notice, "regBtnRegister").performClick();
        waitForNetwork();

        RegDistrictListActivity districts = open(RegDistrictListActivity.class, shadowOf(notice).getNextStartedActivity());
        ListView areas = (ListView) view(districts, "districtLvList");
        areas.performItemClick(areas.getAdapter().getView(0, null, areas), 0, 0); // 本部

        RegOffListActivity off = open(RegOffListActivity.class, shadowOf(districts).getNextStartedActivity());
        AbsListView clinics = ((RefreshListView) view(off, "offChildLv")).getListView();
        // Finds the clinic by its name; if several rows share the name, the last one is kept.
        int pick = -1;
        for (int i = 0; i < clinics.getAdapter().getCount(); i++)
            if ("心内科专家门诊".equals(((HosClinicListRes) clinics.getAdapter().getItem(i)).getName())) pick = i;
        clinics.performItemClick(clinics.getAdapter().getView(pick, null, clinics), pick, pick);

        DeptDetailActivity dept = open(DeptDetailActivity.class, shadowOf(off).getNextStartedActivity());
        AbsListView schedules = ((RefreshListView) view(dept, "docSchParListView")).getListView();
        ScheduleListRes tomorrow = null;
        // Picks schedule 3001 from the list items.
        for (int i = 0; i < schedules.getAdapter().getCount(); i++)
            if (((ScheduleListRes) schedules.getAdapter().getItem(i)).getSchId() == 3001) tomorrow = (ScheduleListRes) schedules.getAdapter().getItem(i);
        ((ISelectDocSchListener) ((FragmentActivity) dept).getSupportFragmentManager().findFragmentById(R.id.deptSchContainer))
                .onSelectDocSch(tomorrow, null); // 点排班行
        // Calling the schedule fragment's listener directly does what tapping the row does and
        // opens the slot dialog.
        waitForNetwork();
        Dialog slots = ShadowDialog.getLatestDialog();
        ListView slotList = (ListView) slots.findViewById(R.id.docDialogListView);
        pause();
        slotList.performItemClick(slotList.getChildAt(2), 2, 2); // 09:00 的号
        // The dialog's right button carries the chosen slot on to the confirm screen.
        slots.findViewById(R.id.docSchRightBtn).performClick();

        RegConfirmActivity confirm = open(RegConfirmActivity.class, shadowOf(dept).getNextStartedActivity());
        pause();
        view(confirm, "regBtnSubmitReg").performClick();
        waitForNetwork();
        // Patient 1001 has a card, so submitting goes straight to the options dialog with no
        // prompt about an unbound card.
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) options.getCustomView().findViewById(R.id.regOptionContainer)).getChildAt(1)).getChildAt(1).performClick(); // 复诊
        // Confirms with 复诊, the second entry of the second option group.
        options.getCustomView().findViewById(R.id.regOptionBtnOk).performClick();
        waitForNetwork();

        RegDetailActivity detail = open(RegDetailActivity.class, shadowOf(confirm).getNextStartedActivity());
        assertEquals("预约成功", ((android.widget.TextView) view(detail, "regDetailTvOrderStatus")).getText().toString());
        // The slot at index 2 of schedule 3001 has one place left after this booking.
        assertEquals(1, slotLeft(server.list("schedules"), 3001, 2));
        // 取号密码二维码大图：标题为挂号详情传入的
        view(detail, "regDetailIvBRCode").performClick();
        // The QR screen's toolbar title is the one the detail screen passed in.
        assertEquals("取号密码", ((android.widget.TextView) view(open(com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity.class,
                shadowOf(detail).getNextStartedActivity()), "wellebexToolBarTitle")).getText().toString());
    }
}
