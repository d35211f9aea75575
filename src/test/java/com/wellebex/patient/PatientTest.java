/*
 * Drives the patient screens against the test server. Covered are the list reached from the main
 * menu, deletion by long press, the default-patient rule and the server's limit on patients. The
 * detail screen is tested with its cards, default toggle and toolbar delete, and with phone and
 * relation edits made in child screens whose results are fed back by hand. Adding a patient is
 * checked field by field, including server rejection of a bad ID check digit and a session ended
 * elsewhere. A passport holder's birth date and sex come from dialog wheels. All tests log in; the
 * passport test first sets preferences.
 */
package com.wellebex.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.patient.v1.activity.PatientAddActivity;
import com.wellebex.patient.v1.activity.PatientDetailActivity;
import com.wellebex.patient.v1.activity.PatientListActivity;
import com.wellebex.patient.v1.activity.PatientPhoneModifyActivity;
import com.wellebex.patient.v1.activity.PatientRelationListActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.switchbtn.ToggleButton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Patient list, detail (default patient, cards, delete), edit phone / relation, pick patient + card. */
public class PatientTest extends PatientTestBase {

    @Test
    public void listShowsTheUsersPatientsAndDeletesOne() throws Exception {
        login();
        // 侧边菜单的"就诊人管理"
        com.wellebex.main.v1.activity.MainActivity main = launch(com.wellebex.main.v1.activity.MainActivity.class).get();
        main.openMenu();
        waitForNetwork();
        android.view.ViewGroup rows = (android.view.ViewGroup) view(main, "menuItemContainer");
        // The last row of the side menu opens the patient list.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientListActivity.class.getName(), opened.getComponent().getClassName());
        PatientListActivity list = Robolectric.buildActivity(PatientListActivity.class, opened).setup().get();
        waitForNetwork();
        ListView lv = (ListView) view(list, "patListLvlist");
        // The user starts with two patients, 1001 and 1002.
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(text(list, "patListTvRes").contains("已添加2位"));
        // Long-pressing row 1, patient 1002, asks for deletion, which must be confirmed.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 0);
        confirmDialog();
        assertNull(patient(1002));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // The list drops the row without being reopened.
        assertEquals(1, lv.getAdapter().getCount());
        // 其卡也随之删除
        assertFalse(server.list("patientCards").toString().contains("\"patId\":1002"));
    }

    @Test
    public void theDefaultPatientCannotBeDeletedAndTheLimitHolds() throws Exception {
        login();
        PatientListActivity list = launch(PatientListActivity.class).get();
        ListView lv = (ListView) view(list, "patListLvlist");
        // Row 0 is the default patient 1001; the delete is refused and the patient stays.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        confirmDialog();
        // The refusal toast begins with 默认就诊人不能删除 (the default patient can't be deleted).
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("默认就诊人不能删除"));
        assertNotNull(patient(1001));
        // 服务端的人数上限：新增前校验
        server.list("sysConfig").getJSONObject(0).put("value", "2");
        // With the limit set to 2 and two patients already listed, the add button only shows the
        // toast and starts nothing.
        click(view(list, "patListAddBtn"));
        assertEquals("最多可添加2位就诊人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void detailShowsCardsAndSwitchesTheDefaultPatient() throws Exception {
        login();
        // Patient 1002 starts as a non-default child (子女) with one unverified card.
        PatientDetailActivity d = detail(1002);
        assertEquals("张小明", text(d, "patTvDetailName"));
        assertEquals("子女", text(d, "patTvDetailRelation"));
        LinearLayout cards = (LinearLayout) view(d, "patCardListLllist");
        assertEquals(2, cards.getChildCount()); // 一张卡 + 绑定就诊卡
        assertEquals("就诊卡 J20160088", ((TextView) cards.getChildAt(0).findViewById(R.id.patTvDetailCardName)).getText().toString());
        assertEquals("未验证", ((TextView) cards.getChildAt(0).findViewById(R.id.patTvDetailCardState)).getText().toString());
        ToggleButton toggle = (ToggleButton) view(d, "patSwbDetailDefault");
        assertFalse(toggle.isToggleOn());
        // Switching the default patient needs confirmation; afterwards 1002 has defaultPatFlag 1
        // and 1001 has 0, so exactly one default remains.
        click(toggle);
        confirmDialog();
        assertEquals("1", patient(1002).getString("defaultPatFlag"));
        assertEquals("0", patient(1001).getString("defaultPatFlag"));
        assertTrue(toggle.isToggleOn());
        // 默认就诊人不能再删除；改回前删除张三可以
        menu(d, R.id.patMenuDelete);
        confirmDialog();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("默认就诊人不能删除"));
        PatientDetailActivity other = detail(1001);
        // Patient 1001, no longer the default, can be deleted, and its detail screen closes.
        menu(other, R.id.patMenuDelete);
        confirmDialog();
        assertNull(patient(1001));
        assertTrue(other.isFinishing());
    }

    @Test
    public void editsThePhoneAndTheRelationFromTheDetail() throws Exception {
        login();
        PatientDetailActivity d = detail(1001);
        click(view(d, "patLlDetailPhone"));
        PatientPhoneModifyActivity phone = next(d, PatientPhoneModifyActivity.class);
        // The phone screen opens filled with the current number.
        assertEquals("13800000001", ((TextView) view(phone, "patTvModifyPhone")).getText().toString());
        ((TextView) view(phone, "patTvModifyPhone")).setText("1391111");
        menu(phone, R.id.patMenuSave);
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) view(phone, "patTvModifyPhone")).setText("13911112222");
        menu(phone, R.id.patMenuSave);
        // The server record now holds the new number.
        assertEquals("13911112222", patient(1001).getString("phoneNo"));
        assertTrue(phone.isFinishing());
        // A new Intent for the same activity is enough for receiveResult to find the pending
        // request; RESULT_OK makes the detail screen reload the number.
        shadowOf(d).receiveResult(new Intent(d, PatientPhoneModifyActivity.class), Activity.RESULT_OK, null);
        waitForNetwork();
        assertEquals("13911112222", ((TextView) view(d, "patTvDetailPhone")).getText().toString());

        click(view(d, "patTvDetailRelation"));
        PatientRelationListActivity rel = next(d, PatientRelationListActivity.class);
        ListView lv = (ListView) view(rel, "patLvRelation");
        // Row 1 of the relation list is 配偶 (spouse), returned in the relation extra.
        lv.performItemClick(null, 1, 1);
        assertEquals("配偶", shadowOf(rel).getResultIntent().getStringExtra("relation"));
        // Forwarding the picked relation to the detail screen makes it save the relation to the
        // server and show it.
        shadowOf(d).receiveResult(new Intent(d, PatientRelationListActivity.class), shadowOf(rel).getResultCode(), shadowOf(rel).getResultIntent());
        waitForNetwork();
        assertEquals("配偶", patient(1001).getString("relation"));
        assertEquals("配偶", text(d, "patTvDetailRelation"));
    }

    @Test
    public void addsAPatientFromTheList() throws Exception {
        login();
        PatientListActivity list = launch(PatientListActivity.class).get();
        click(view(list, "patListAddBtn"));
        // Tapping add calls the server (60040/135) before the add screen opens.
        assertTrue(server.calls.contains("60040/135"));
        PatientAddActivity add = next(list, PatientAddActivity.class);
        // New patients start with the 身份证 (ID card) type.
        assertEquals("身份证", text(add, "patTvAddIdCardType"));
        // 手指点按钮(按下、抬起)与点击一样
        view(add, "patRcbAdd").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view(add, "patRcbAdd").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast());
        // Name is checked first, so the empty form fails on it whatever else is missing.
        click(view(add, "patRcbAdd"));
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) view(add, "patTvAddName")).setText("李四");
        ((TextView) view(add, "patTvAddIdNum")).setText("110101198505120021");
        ((TextView) view(add, "patTvAddPhone")).setText("13700000003");
        // With name, ID and phone filled in, the relation is the next missing field.
        click(view(add, "patRcbAdd"));
        assertEquals("请选择与就诊人的关系", ShadowToast.getTextOfLatestToast());
        click(view(add, "patLlAddRelation"));
        PatientRelationListActivity rel = next(add, PatientRelationListActivity.class);
        ((ListView) view(rel, "patLvRelation")).performItemClick(null, 2, 2);
        // Row 2 of the relation list is 父母 (parent).
        shadowOf(add).receiveResult(new Intent(add, PatientRelationListActivity.class), shadowOf(rel).getResultCode(), shadowOf(rel).getResultIntent());
        assertEquals("父母", text(add, "patTvAddRelation"));
        // 校验位错误的身份证号：服务端拒绝
        click(view(add, "patRcbAdd"));
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        ((TextView) view(add, "patTvAddIdNum")).setText("110101198505120029");
        click(view(add, "patRcbAdd"));
        JSONObject p = patient(1003);
        assertEquals("李四", p.getString("patName"));
        // The stored birthday matches digits 7 to 14 of the ID number, 19850512.
        assertEquals("1985-05-12", p.getString("birthday"));
        assertEquals(2, p.getInt("sex"));
        assertEquals("父母", p.getString("relation"));
        // The list screen, still open underneath, now shows three patients.
        assertEquals(3, ((ListView) view(list, "patListLvlist")).getAdapter().getCount());
        // 询问是否绑定就诊卡：暂不
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultNegative).performClick();
        // The negative button of the bind-card prompt closes the add screen without binding.
        assertTrue(add.isFinishing());
    }

    @Test
    public void theAddScreenClosesWhenTheSessionEndedElsewhere() throws Exception {
        login();
        PatientListActivity list = launch(PatientListActivity.class).get();
        click(view(list, "patListAddBtn"));
        PatientAddActivity add = next(list, PatientAddActivity.class);
        ((java.util.Map<?, ?>) server.state.get("tokens")).clear(); // 在别处退出
        // The form is valid, so only the ended session can stop the save.
        fill(add, "李四", "110101198505120029", "13700000003", 2);
        // The app sends the user to the login screen and closes the add screen.
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());
        // The patient was never created on the server.
        assertFalse(server.list("patients").toString().contains("李四"));
    }

    /** Fills the add form (relation: row of the relation list) and taps 添加. */
    private void fill(PatientAddActivity add, String name, String idNum, String phone, int relation) throws Exception {
        ((TextView) view(add, "patTvAddName")).setText(name);
        ((TextView) view(add, "patTvAddIdNum")).setText(idNum);
        ((TextView) view(add, "patTvAddPhone")).setText(phone);
        // The relation is picked on the relation list screen.
        click(view(add, "patLlAddRelation"));
        PatientRelationListActivity rel = next(add, PatientRelationListActivity.class);
        ((ListView) view(rel, "patLvRelation")).performItemClick(null, relation, relation);
        // Robolectric doesn't deliver activity results by itself, so the relation screen's result
        // is passed back to the add screen by hand.
        shadowOf(add).receiveResult(new Intent(add, PatientRelationListActivity.class), shadowOf(rel).getResultCode(), shadowOf(rel).getResultIntent());
        // Tapping add runs whatever validation remains, so callers check the outcome themselves.
        click(view(add, "patRcbAdd"));
    }

    @Test
    public void aPassportHolderGetsTheBirthDateFromTheDateWheels() throws Exception {
        // Storing 护照 (passport) under idCardType_20 in the dynamic preferences before login makes
        // it entry 1 of the type wheel; the key suffix 20 is the idCardType the saved patient
        // gets.
        app.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0).edit().putString("idCardType_20", "护照").commit();
        login();
        PatientListActivity list = launch(PatientListActivity.class).get();
        click(view(list, "patListAddBtn"));
        PatientAddActivity add = next(list, PatientAddActivity.class);
        click(view(add, "patLlAddIdCardType"));
        android.app.Dialog types = ShadowDialog.getLatestDialog();
        ((com.wellebex.ui.wheel.AbstractWheel) types.findViewById(R.id.patDialogWVOne)).setCurrentItem(1);
        // The choice applies only when the sure button is pressed.
        types.findViewById(R.id.patDialogBtnSure).performClick();
        assertEquals("护照", text(add, "patTvAddIdCardType"));

        // With the passport type, the birth date is picked on three wheels: year, month and day.
        click(view(add, "patLlAddBirth"));
        android.app.Dialog date = ShadowDialog.getLatestDialog();
        ((com.wellebex.ui.wheel.AbstractWheel) date.findViewById(R.id.patDialogWVOne)).setCurrentItem(2016 - 1900);
        ((com.wellebex.ui.wheel.AbstractWheel) date.findViewById(R.id.patDialogWVTwo)).setCurrentItem(1); // 2月
        // The year wheel begins at 1900, so index 116 is 2016, and month index 1 is February.
        com.wellebex.ui.wheel.AbstractWheel days = (com.wellebex.ui.wheel.AbstractWheel) date.findViewById(R.id.patDialogWVThree);
        assertEquals(29, days.getViewAdapter().getItemsCount()); // 闰年
        // Day index 28 is the 29th.
        days.setCurrentItem(28);
        date.findViewById(R.id.patDialogBtnSure).performClick();
        // The sure button closes the dialog and writes the date as yyyy-MM-dd.
        assertFalse(date.isShowing());
        assertEquals("2016-02-29", text(add, "patTvAddBirth"));

        click(view(add, "patLlAddSex"));
        ShadowDialog.getLatestDialog().findViewById(R.id.patDialogBtnSure).performClick(); // 男
        // Relation row 3 is picked, and the form is submitted.
        fill(add, "王小明", "E12345678", "13700000004", 3);
        JSONObject p = patient(1003);
        assertEquals("20", p.getString("idCardType"));
        assertEquals("2016-02-29", p.getString("birthday"));
        // Sex 1 comes from the sex dialog's default choice.
        assertEquals(1, p.getInt("sex"));
    }
}
