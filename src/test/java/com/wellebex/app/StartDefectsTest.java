/*
 * Walks several user journeys in Robolectric against the test server and asserts both on the
 * screens and on what the server recorded. The tests follow the app's own navigation with next(),
 * which takes the intent the previous activity started, checks that it targets the expected class,
 * builds and sets up that activity and waits for its network calls. Some tests skip a screen by
 * building an activity directly with hand-made extras. Data is seeded into, or read back from, the
 * server's shared state and call list.
 */
package com.wellebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.cardrecharge.v1.activity.RechargePatientActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePayActivity;
import com.wellebex.doctor.v1.activity.DeptDetailActivity;
import com.wellebex.gravida.v1.activity.GravidaExamineAlertActivity;
import com.wellebex.gravida.v1.activity.GravidaJudgeActivity;
import com.wellebex.gravida.v1.activity.GravidaMainActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.patient.v1.activity.PatientAddActivity;
import com.wellebex.security.v1.activity.SecuritySecretMainActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPatientActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.user.v1.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Defects found running the jobs from the start as a new user. */
public class StartDefectsTest extends AppTestBase {

    /**
     * Robolectric's getNextStartedActivity consumes the intent, so a second call on the same
     * activity reads the next one started, and if none was started the getComponent call throws.
     */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Waiting here lets the requests made during setup be answered before the caller asserts
        // on the screen.
        waitForNetwork();
        return a;
    }

    /**
     * The found view must be a TextView, or the cast fails the test.
     */
    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The drawer menu's row showing the given name. */
    private View menuRow(MainActivity main, String name) {
        // Opens the drawer and lets pending network calls finish before its rows are read.
        main.openMenu();
        waitForNetwork();
        android.view.ViewGroup rows = (android.view.ViewGroup) view(main, "menuItemContainer");
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's name is read from its menuItemNameTv child; the first row whose name
            // matches exactly is returned.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.menuItemNameTv)).getText().toString())) return rows.getChildAt(i);
        }
        // A missing row fails the test here instead of returning null to the caller.
        throw new AssertionError("no menu row " + name);
    }

    @Test
    public void cameraAuthorisationAndStaticPagesHaveTheirOwnCodes() {
        login();
        launch(MainActivity.class);
        // Only the logged-in MainActivity launch happens between login and these checks, so the
        // first code must be among the recorded calls and the second must not be.
        assertTrue(server.calls.contains("60020/360"));
        assertFalse(server.calls.contains("60020/320"));
    }

    @Test
    public void prenatalPageShowsTheCurrentWeekAndItsChecks() {
        login();
        @SuppressWarnings("unchecked")
        Map<String, LocalDate> edd = (Map<String, LocalDate>) server.state.computeIfAbsent("gravidaEdd", k -> new ConcurrentHashMap<String, LocalDate>());
        // 280 - 12 * 7 = 196, so the due date is 196 days ahead, which puts today in week 12 of a
        // 280-day term.
        edd.put("13800000001", LocalDate.now().plusDays(280 - 12 * 7)); // 孕12周
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "孕期管理").performClick();
        // The inner next() opens the judge screen from main; the outer one takes the screen that
        // judge started.
        GravidaMainActivity home = next(next(main, GravidaJudgeActivity.class), GravidaMainActivity.class);
        GridView grid = (GridView) view(home, "gravidaMainGvContainer");
        // populateItems makes the grid build its child views, so getChildAt(0) has a row to click.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0); // 产检项目
        GravidaExamineAlertActivity alert = next(home, GravidaExamineAlertActivity.class);
        assertEquals("您现在12", text(alert, "gravidaTvTitleCurrentWeek"));
        assertEquals("孕12周", text(alert, "gravidaTvDetailItem"));
        assertEquals("建档、NT检查", text(alert, "gravidaTvDetailReminder"));
    }

    @Test
    public void gatedItemsOpenAfterTheLoginTheyAskedFor() {
        // No login() call here, so the gated item must first send the user to the login screen.
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "诊间支付").performClick();
        UserLoginActivity login = next(main, UserLoginActivity.class);
        ((TextView) view(login, "userTvName")).setText("13800000001");
        ((TextView) view(login, "userTvPsw")).setText("abc123");
        view(login, "userBtnLogin").performClick();
        waitForNetwork();
        // After a successful login the login screen finishes itself, and the next screen is
        // started from it, not from main.
        assertTrue(login.isFinishing());
        SelfpayPatientActivity host = next(login, SelfpayPatientActivity.class);
        // 就诊卡滚轮(应用的取消/确定)：确定后仍是默认卡
        view(host, "patSelectBtnCard").performClick();
        waitForNetwork();
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) wheel.findViewById(R.id.dialogCancel)).getText().toString());
        // Pressing OK without turning the wheel must keep the card that was shown by default.
        wheel.findViewById(R.id.dialogOK).performClick();
        assertEquals("医保卡 Y110000123", text(host, "patSelectTvCard"));
        // 已登录：菜单的密保问题直接打开
        menuRow(main, "密保问题").performClick();
        next(main, SecuritySecretMainActivity.class);
    }

    @Test
    public void cardTopUpHasAHomeItemAndItsPayScreenCanBeLeft() {
        login();
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "就诊卡充值").performClick();
        next(main, RechargePatientActivity.class);
        // The pay screen is built directly with the extras it reads rather than by picking a
        // patient and card.
        ActivityController<RechargePayActivity> pay = Robolectric.buildActivity(RechargePayActivity.class, new Intent(app, RechargePayActivity.class)
                .putExtra("patId", 1001L).putExtra("pcId", 4001L).putExtra("cardName", "医保卡").putExtra("cardNum", "Y110000123")).setup();
        waitForNetwork();
        pay.get().onBackPressed();
        // The lifecycle is driven through to destroy after the back press so that the finishing
        // check sees the final state.
        pay.pause().stop().destroy();
        assertTrue(pay.get().isFinishing());
    }

    @Test
    public void buttonsAndClinicPageShowTheirTexts() {
        login();
        RoundCornerButton add = (RoundCornerButton) view(launch(PatientAddActivity.class).get(), "patRcbAdd");
        // The button's label sits in an inner TextView, read through getButtonTextView.
        assertEquals("添加就诊人", add.getButtonTextView().getText().toString());
        DeptDetailActivity dept = Robolectric.buildActivity(DeptDetailActivity.class, new Intent(app, DeptDetailActivity.class)
                .putExtra("clinicId", 1001L).putExtra("hosAreaId", 1L).putExtra("clinicName", "心内科普通门诊").putExtra("appointmentDayType", 2)).setup().get();
        waitForNetwork();
        assertEquals(View.GONE, view(dept, "deptBaseTitleView").getVisibility());
        TextView regNum = (TextView) view(dept, "deptBaseTvRegNum");
        // The label for the registration count is taken to be the first child of the count view's
        // parent.
        assertEquals("预约量：", ((TextView) ((android.view.ViewGroup) regNum.getParent()).getChildAt(0)).getText().toString());
    }
}
