/*
 * Exercises registration screen by screen against the test server and checks each action's effect
 * on its schedules and registrations. The actions are agreeing to the notice, opening the
 * districts, booking a slot, cancelling it, deleting the record and being refused a full slot.
 * confirm builds the confirm screen directly for a slot of schedule 3001, and submit runs the
 * options dialog, first passing the unbound-card prompt when it appears, so a test can start at
 * booking without walking the earlier screens. Patients without a card must also enter an SMS or
 * voice code, which the tests read back from the server's log. left and registrations read server
 * state, so each result on screen can be matched against a count or a record.
 */
package com.wellebex.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.register.v1.activity.RegConfirmActivity;
import com.wellebex.register.v1.activity.RegDetailActivity;
import com.wellebex.register.v1.activity.RegDistrictListActivity;
import com.wellebex.register.v1.activity.RegNoticeActivity;
import com.wellebex.register.v1.activity.RegOffListActivity;
import com.wellebex.register.v1.view.CustomRegInfoView;
import com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Registration: notice, districts, confirm and submit (slot taken), detail, cancel (slot freed), delete. */
public class RegisterTest extends AppTestBase {

    /** Left count of a slot of a schedule as the server holds it. */
    private int left(long schId, String takeIndex) throws Exception {
        // Scans every schedule with this schId and every one of its slots for the takeIndex
        // string, and fails naming both when nothing matches.
        JSONArray schedules = server.list("schedules");
        for (int i = 0; i < schedules.length(); i++) {
            JSONObject sch = schedules.getJSONObject(i);
            if (sch.getLong("schId") != schId) continue;
            JSONArray slots = sch.getJSONArray("slots");
            for (int j = 0; j < slots.length(); j++)
                if (takeIndex.equals(slots.getJSONObject(j).getString("takeIndex"))) return slots.getJSONObject(j).getInt("left");
        }
        throw new AssertionError("no slot " + schId + "/" + takeIndex);
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> registrations() {
        // Before the first booking the key can be absent; a new empty list is then returned but
        // not stored, so isEmpty holds.
        return (List<JSONObject>) server.state.getOrDefault("registrations", new java.util.ArrayList<JSONObject>());
    }

    private static void click(Activity a, String id) {
        try {
            // The sleep comes before every click so that consecutive clicks on one screen are not
            // dropped by the repeated-click guard.
            Thread.sleep(510); // 防连击
        } catch (InterruptedException ignored) {
        }
        view(a, id).performClick();
    }

    /** The confirm screen as the schedule screens open it for a slot of schedule 3001 (张明, tomorrow morning). */
    private RegConfirmActivity confirm(String takeIndex) {
        // Carries the fields the schedule screens pass: the slot's times, tomorrow's ISO date from
        // LocalDate, and the doctor, clinic, district and room.
        Intent intent = new Intent(app, RegConfirmActivity.class).putExtra("appointmentDayType", 1).putExtra("schId", 3001L)
                .putExtra("takeIndex", takeIndex).putExtra("expectStime", "08:00").putExtra("expectEtime", "08:30")
                .putExtra("schVisitDate", java.time.LocalDate.now().plusDays(1).toString()).putExtra("docName", "张明").putExtra("docTitle", "主任医师")
                .putExtra("sectionName", "心内科专家门诊").putExtra("hosAreaName", "本部").putExtra("clinicRoom", "301诊室");
        RegConfirmActivity a = Robolectric.buildActivity(RegConfirmActivity.class, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** Submit: pick 初诊 in the options dialog and confirm. */
    private void submit(RegConfirmActivity a) {
        click(a, "regBtnSubmitReg");
        waitForNetwork();
        // The latest dialog is either the options dialog or, for a patient without a card, a plain
        // prompt that has no custom view.
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (options.getCustomView() == null) {// 未绑卡：继续挂号
            options.getActionButton(DialogAction.POSITIVE).performClick();
            waitForNetwork();
            // Reads the latest dialog again, because continuing opens the options as a new dialog.
            options = (MaterialDialog) ShadowDialog.getLatestDialog();
        }
        ViewGroup container = (ViewGroup) options.getCustomView().findViewById(R.id.regOptionContainer);
        ((ViewGroup) container.getChildAt(1)).getChildAt(0).performClick();
        // Confirms with 初诊, the first entry of the second option group, which the server stores as
        // visitType 1.
        options.getCustomView().findViewById(R.id.regOptionBtnOk).performClick();
        waitForNetwork();
    }

    @Test
    public void noticeMustBeAgreedThenDistrictsOpen() {
        login();
        RegNoticeActivity a = launch(RegNoticeActivity.class).get();
        CustomWebView notice = (CustomWebView) view(a, "regTvContent");
        // The notice HTML loaded into the web view must contain the notice title.
        assertTrue(shadowOf(notice.getWebView()).getLastLoadDataWithBaseURL().data.contains("挂号须知"));

        // The checkbox is left unticked, so pressing register asks for agreement and starts
        // nothing.
        click(a, "regBtnRegister");
        MaterialDialog agree = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(a).getNextStartedActivity());
        agree.getActionButton(DialogAction.POSITIVE).performClick(); // 同意
        waitForNetwork();
        assertTrue(((CheckBox) view(a, "regChkBox")).isChecked());
        // The server records the agreement under key 1, and the district list opens with the
        // visit-day type and both districts.
        assertTrue(((java.util.Map<?, ?>) server.state.get("regNoticeAgreed")).containsKey("1"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegDistrictListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("appointmentDayType", 0));
        assertEquals(2, next.getParcelableArrayListExtra("hosAreaList").size());

        // 院区列表（院区模块的列表）：选本部 -> 选科室
        RegDistrictListActivity districts = Robolectric.buildActivity(RegDistrictListActivity.class, next).setup().get();
        waitForNetwork();
        ListView list = (ListView) view(districts, "districtLvList");
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the main district; its id, name and visit-day type go on to the clinic list.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent off = shadowOf(districts).getNextStartedActivity();
        assertEquals(RegOffListActivity.class.getName(), off.getComponent().getClassName());
        assertEquals(1L, off.getLongExtra("hosAreaId", 0));
        assertEquals("本部", off.getStringExtra("hosAreaName"));
        assertEquals(1, off.getIntExtra("appointmentDayType", 0));
    }

    @Test
    public void bookingTakesTheSlotAndShowsTheDetail() throws Exception {
        login();
        RegConfirmActivity a = confirm("1");
        // Slot 1 of schedule 3001 costs 50.00.
        assertEquals("¥50.00", ((CustomRegInfoView) view(a, "regTvFee")).getValue().toString());
        submit(a);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegDetailActivity.class.getName(), next.getComponent().getClassName());
        // A count of 0 means this booking took the slot's last place; one registration is stored,
        // for user 1, with visitType 1 from the 初诊 choice.
        assertEquals(0, left(3001, "1"));
        assertEquals(1, registrations().size());
        JSONObject reg = registrations().get(0);
        assertEquals("1", reg.getString("usId"));
        assertEquals("1", reg.getJSONObject("regOptions").getString("visitType"));

        RegDetailActivity d = Robolectric.buildActivity(RegDetailActivity.class, next).setup().get();
        waitForNetwork();
        assertEquals("预约成功", ((TextView) view(d, "regDetailTvOrderStatus")).getText().toString());
        // The take password on the detail screen and in the QR intent is the one the server stored
        // for this booking.
        assertEquals(reg.getString("takePassword"), ((CustomRegInfoView) view(d, "regDetailTvTakeCert")).getValue().toString());
        assertEquals("心内科专家门诊", ((CustomRegInfoView) view(d, "regDetailTvOff")).getValue().toString());

        click(d, "regDetailIvBRCode");
        Intent qr = shadowOf(d).getNextStartedActivity();
        assertEquals(SelfpayQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(reg.getString("takePassword"), qr.getStringExtra("takePsw"));
    }

    @Test
    public void cancelFreesTheSlotThenTheRecordCanBeDeleted() throws Exception {
        login();
        RegConfirmActivity a = confirm("3");
        submit(a);
        // Slot 3 has 2 places before booking, as the test without a card shows, so one booking
        // leaves 1.
        assertEquals(1, left(3001, "3"));
        RegDetailActivity d = Robolectric.buildActivity(RegDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitForNetwork();

        assertEquals("取消预约", ((TextView) view(d, "myRegBtn1")).getText().toString());
        // Button 1 cancels after its confirm dialog: the place goes back (1 -> 2) and the QR
        // section is hidden.
        click(d, "myRegBtn1");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitForNetwork();
        assertEquals(2, left(3001, "3"));
        assertEquals("已取消", ((TextView) view(d, "regDetailTvOrderStatus")).getText().toString());
        assertEquals(View.GONE, view(d, "regDetailContainerBRCode").getVisibility());

        assertEquals("删除", ((TextView) view(d, "myRegBtn2")).getText().toString());
        // Button 2 then deletes the record: it leaves the server and the detail screen finishes.
        click(d, "myRegBtn2");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitForNetwork();
        assertTrue(registrations().isEmpty());
        assertTrue(d.isFinishing());
    }

    @Test
    public void withoutCardTheSmsCodeOfThePatientIsNeeded() throws Exception {
        JSONArray cards = server.list("patientCards");
        // Removes every card of patient 1001, walking backwards so that a removal never shifts an
        // index still to be visited.
        for (int i = cards.length() - 1; i >= 0; i--) if (cards.getJSONObject(i).getLong("patId") == 1001) cards.remove(i);
        login();
        RegConfirmActivity a = confirm("3");
        // The confirm screen marks the patient as having no card.
        assertEquals("张三（未绑定就诊卡）", ((TextView) view(a, "regConfirmTvPatInfo")).getText().toString());
        submit(a);
        MaterialDialog sms = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Requesting a code adds a line of the form SMS, phone, code to the server log; the code
        // is the text after the last space.
        sms.getCustomView().findViewById(R.id.regSmsLlReSend).performClick();
        waitForNetwork();
        String sent = server.log.get(server.log.size() - 1);
        assertTrue(sent.startsWith("SMS 13800000001 "));
        String code = sent.substring(sent.lastIndexOf(' ') + 1);

        ((TextView) sms.getCustomView().findViewById(R.id.regSmsEtCode)).setText(code.equals("111111") ? "222222" : "111111");
        // The typed code always differs from the one sent: 111111 becomes 222222, and any other
        // code becomes 111111. The wrong code books nothing, and slot 3 keeps its 2 places.
        sms.getCustomView().findViewById(R.id.regSmsBtnOk).performClick();
        waitForNetwork();
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(registrations().isEmpty());
        assertEquals(2, left(3001, "3"));

        // Submitting again reopens the SMS dialog, and the code already sent is accepted.
        submit(a);
        sms = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) sms.getCustomView().findViewById(R.id.regSmsEtCode)).setText(code);
        sms.getCustomView().findViewById(R.id.regSmsBtnOk).performClick();
        waitForNetwork();
        assertEquals(RegDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, left(3001, "3"));
        // The registration carries pcId 0 because the patient has no card, and slot 3 drops from 2
        // to 1.
        assertEquals(0L, registrations().get(0).getLong("pcId"));
    }

    @Test
    public void fullSlotIsRefused() throws Exception {
        login();
        RegConfirmActivity a = confirm("2"); // 3001 的 2 号已约满
        submit(a);
        // The server refuses with a full-slot message; nothing is stored or started, and the
        // confirm screen stays open for another choice.
        assertEquals("号源已约满", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(registrations().isEmpty());
        assertEquals(0, left(3001, "2"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void voiceCodeAndItsCallerNumbersForPatientWithoutCard() throws Exception {
        JSONArray cards = server.list("patientCards");
        for (int i = cards.length() - 1; i >= 0; i--) if (cards.getJSONObject(i).getLong("patId") == 1001) cards.remove(i);
        login();
        RegConfirmActivity a = confirm("3");
        submit(a);
        // The SMS dialog's views are reached through the root view of its OK button.
        View sms = ShadowDialog.getLatestDialog().findViewById(R.id.regSmsBtnOk).getRootView();
        sms.findViewById(R.id.regSmsTvVoice).performClick();
        waitForNetwork();
        String call = server.log.get(server.log.size() - 1);
        // A voice-code request is logged as VOICE, phone, code, and the voice link is then
        // disabled.
        assertTrue(call.startsWith("VOICE 13800000001 "));
        assertFalse(sms.findViewById(R.id.regSmsTvVoice).isEnabled()); // 60秒内不能再要
        sms.findViewById(R.id.regSmsTvVoicePhones).performClick(); // 来电号码
        waitForNetwork();
        // The caller numbers come back as a list dialog; its first entry is checked, then the
        // dialog is dismissed to reach the code field again.
        android.app.AlertDialog phones = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("010-83912345", ((com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes) phones.getListView().getAdapter().getItem(0)).getCateValue());
        phones.dismiss();

        ((TextView) sms.findViewById(R.id.regSmsEtCode)).setText(call.substring(call.lastIndexOf(' ') + 1));
        // The voice code is entered like an SMS code and completes the booking.
        sms.findViewById(R.id.regSmsBtnOk).performClick();
        waitForNetwork();
        assertEquals(RegDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, left(3001, "3"));
    }

    @Test
    public void cancelledRecordOffersReorderAndACancelledElsewhereIsNotCancelledTwice() throws Exception {
        login();
        RegConfirmActivity a = confirm("3");
        submit(a);
        RegDetailActivity d = Robolectric.buildActivity(RegDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitForNetwork();
        // Marks the booking cancelled on the server only, so the detail screen still offers to
        // cancel.
        registrations().get(0).put("regStatus", 1).put("regText", "已取消"); // 在医院窗口取消了
        click(d, "myRegBtn1");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitForNetwork();
        // The server answers that the booking is already cancelled; slot 3 stays at 1 because no
        // place is returned a second time, and the screen updates its status.
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, left(3001, "3")); // 未再退号
        assertEquals("已取消", ((TextView) view(d, "regDetailTvOrderStatus")).getText().toString());

        // On a cancelled record, button 1 becomes reorder and opens the schedule screen with the
        // record's deptId as clinicId; button 2 becomes delete.
        assertEquals("重新预约", ((TextView) view(d, "myRegBtn1")).getText().toString());
        click(d, "myRegBtn1");
        Intent again = shadowOf(d).getNextStartedActivity();
        assertEquals("com.wellebex.doctor.v1.activity.DeptDetailActivity", again.getComponent().getClassName());
        assertEquals(registrations().get(0).getLong("deptId"), again.getLongExtra("clinicId", 0));
        assertEquals("删除", ((TextView) view(d, "myRegBtn2")).getText().toString());
    }
}
