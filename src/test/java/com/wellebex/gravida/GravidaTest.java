/*
 * Walks the pregnancy feature under Robolectric, starting from a logged-in home screen and moving
 * between screens with open(). open() takes the intent the current activity just started, checks
 * its target, builds that activity from it and waits for its network calls. The first test picks a
 * last-period date on the wheel dialog, saves it and checks what server.state stored. It then
 * checks the due date, days left and check date on the prenatal check screen; the second test
 * saves with no date and expects a refusal.
 */
package com.wellebex.gravida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.gravida.v1.activity.GravidaExamineAlertActivity;
import com.wellebex.gravida.v1.activity.GravidaInfoActivity;
import com.wellebex.gravida.v1.activity.GravidaJudgeActivity;
import com.wellebex.gravida.v1.activity.GravidaMainActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

/** Pregnancy care: home item -> no due date yet -> set it from the last period -> home -> prenatal check page. */
public class GravidaTest extends AppTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each started activity can be opened
     * once; building from that same intent keeps its extras.
     */
    private <T extends android.app.Activity> T open(android.app.Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        waitForNetwork();
        return a;
    }

    private GravidaInfoActivity openSetting() {
        login();
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "孕期管理").performClick();
        // Two hops: the judge screen must itself start the info screen while it is being set up,
        // or the inner open() finds no intent.
        return open(open(main, GravidaJudgeActivity.class), GravidaInfoActivity.class);
    }

    private static String selected(Dialog d, int wheelId) {
        WheelVerticalView wheel = (WheelVerticalView) d.findViewById(wheelId);
        // Reads the text of the wheel adapter's text view; the cast fails if the wheel uses any
        // other adapter type.
        return ((AbstractWheelTextAdapter) wheel.getViewAdapter()).getTextView().getText().toString();
    }

    @Test
    public void dueDateFromTheLastPeriodIsSavedAndShown() {
        GravidaInfoActivity info = openSetting();
        ((RadioButton) view(info, "gravidaRbCompute")).setChecked(true);
        view(info, "gravidaContainerCompute").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        WheelVerticalView months = (WheelVerticalView) d.findViewById(R.id.graDialogWVTwo);
        // Moves the month wheel to its last entry, e.g. index 11 for twelve items; the expected
        // date below is read back from the wheels, so the test does not depend on their defaults.
        months.setCurrentItem(months.getViewAdapter().getItemsCount() - 1);
        LocalDate period = LocalDate.of(Integer.parseInt(selected(d, R.id.graDialogWVOne)),
                Integer.parseInt(selected(d, R.id.graDialogWVTwo)), Integer.parseInt(selected(d, R.id.graDialogWVThree)));
        d.findViewById(R.id.graDialogBtnOk).performClick();
        assertEquals(period.toString(), ((TextView) view(info, "gravidaTvLastMenstrTime")).getText().toString());

        view(info, "gravidaBtnSave").performClick();
        waitForNetwork();
        // The due date is 280 days (40 weeks) after the period start, e.g. a period on day 0 gives
        // a due date on day 280.
        LocalDate edd = period.plusDays(280);
        // The saved due date is held as a LocalDate in the map kept under gravidaEdd, keyed by the
        // account string.
        assertEquals(edd, ((Map<?, ?>) server.state.get("gravidaEdd")).get("13800000001"));
        assertTrue(info.isFinishing());

        GravidaMainActivity home = open(info, GravidaMainActivity.class);
        GridView grid = (GridView) view(home, "gravidaMainGvContainer");
        // GridView creates no children until populated, so getChildAt(0) would be null without
        // this.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0); // 产检项目
        GravidaExamineAlertActivity alert = open(home, GravidaExamineAlertActivity.class);
        assertEquals(edd.toString(), ((TextView) view(alert, "gravidaTvTitleEDD")).getText().toString());
        // Days from today to the due date; this is negative once the date has passed.
        long left = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), edd);
        assertEquals("距预产期" + left + "天", ((TextView) view(alert, "gravidaTvTitleRest")).getText().toString());
        waitForNetwork(); // the current week's detail, with its check date
        // Integer division gives the current week, clamped to 1..39: e.g. 100 days left gives (280
        // - 100) / 7 = 25, so the expected check date is edd minus 280 - 175 = 105 days, which is
        // 175 days after the period start.
        long week = Math.max(1, Math.min(39, (280 - left) / 7));
        assertEquals(edd.minusDays(280 - 7 * week).toString(), ((TextView) view(alert, "gravidaTvExamDateAlert")).getText().toString());
    }

    @Test
    public void savingWithoutADateAsksForOne() {
        GravidaInfoActivity info = openSetting();
        view(info, "gravidaBtnSave").performClick();
        waitForNetwork();
        assertEquals("请选择预产期", ShadowToast.getTextOfLatestToast());
        // No request to this path was recorded, so the missing date is caught before any network
        // call.
        assertFalse(server.calls.contains("60170/130"));
        assertFalse(info.isFinishing());
    }
}
