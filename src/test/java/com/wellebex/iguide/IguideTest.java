/*
 * Robolectric tests that walk the smart guide from the home grid to a recommended department,
 * checking what each screen shows and which requests reach the test server. openGuide enters the
 * guide, and tap turns fractions of the figure into a real touch on whichever body image is
 * visible. The tests then read adapters through rows, popupList and symptomNames to assert the
 * sub-part popup, the symptom lists in SelfCheckActivity and the departments in
 * CheckResultActivity. Paths recorded in server.calls show which endpoints a step hit.
 */
package com.wellebex.iguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.hosinfo.v1.activity.HosOffDetActivity;
import com.wellebex.iguide.v1.activity.CheckResultActivity;
import com.wellebex.iguide.v1.activity.IguideActivity;
import com.wellebex.iguide.v1.activity.SelfCheckActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Smart guide: home item 智能导诊 -> body picture (or part list) -> symptoms, narrowed -> recommended departments. */
public class IguideTest extends AppTestBase {

    /**
     * Starts the main screen and clicks its 智能导诊 grid item. It then returns the guide activity
     * that click started, which is where the first three tests begin.
     */
    private IguideActivity openGuide() {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "智能导诊").performClick();
        return opened(main, IguideActivity.class);
    }

    /** Taps the visible side of the body picture at (fx, fy), fractions of the picture. */
    private void tap(Activity a, float fx, float fy) {
        // Only one side of the figure is visible at a time, so after the body has been turned the
        // rear image is the one to touch.
        View body = view(a, "iguide_fore_body_iamge");
        if (body.getVisibility() != View.VISIBLE) body = view(a, "iguide_rear_body_iamge");
        // A zero width means layout has not run, and every touch would then land at 0,0.
        assertTrue(body.getWidth() > 0);
        // The figure is taken as 60 by 120 units, scaled to fit inside the view with its
        // proportions kept, so the smaller axis ratio wins. Example: a 300x480 view gives min(5,
        // 4) = 4, a drawn area of 240x480.
        float scale = Math.min(body.getWidth() / 60f, body.getHeight() / 120f);
        // The centring offset plus the fraction of the drawn area. With the 300x480 view at scale
        // 4, (0.5, 0.25) gives x = 30 + 120 = 150 and y = 0 + 120 = 120.
        float x = (body.getWidth() - 60 * scale) / 2 + fx * 60 * scale, y = (body.getHeight() - 120 * scale) / 2 + fy * 120 * scale;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a completed tap rather than a press.
        // The wait afterwards lets the request for the tapped region's sub-parts finish before the
        // popup is read.
        body.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitForNetwork();
    }

    private static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Both the sub-part popup and the part-list page hold BodyRegionsRes items, so this
            // helper serves both.
            out.add(((com.wellebex.netbus.v1.response.iguide.BodyRegionsRes) list.getAdapter().getItem(i)).getRegionName());
        }
        return out;
    }

    /** The sub-parts popup shown after a tap on the picture, its names. */
    private static ListView popupList() {
        // This takes the application's latest popup, so it must run right after the tap that
        // opened it. The isShowing check fails when a tap opened nothing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return (ListView) popup.getContentView().findViewById(com.wellebex.R.id.bodyPartListView);
    }

    private List<String> symptomNames(Activity a) {
        ListView list = (ListView) view(a, "sicknessListView");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Symptom rows are DiseaseSymptomsRes items, and only their names are compared.
            out.add(((com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes) list.getAdapter().getItem(i)).getSympName());
        }
        return out;
    }

    @Test
    public void bodyPictureLeadsToARecommendedDepartment() {
        IguideActivity guide = openGuide();
        tap(guide, 0.5f, 0.25f); // 胸部
        ListView parts = popupList();
        // The chest has two sub-parts, and row 1 is 心前区.
        assertEquals(2, parts.getAdapter().getCount());
        pickRow(parts, 1); // 心前区
        SelfCheckActivity check = opened(guide, SelfCheckActivity.class);
        // The toolbar title follows the current level: first the chosen part, then the chosen
        // symptom.
        assertEquals("心前区", ((TextView) view(check, "wellebexToolBarTitle")).getText().toString());
        assertEquals(List.of("心悸"), symptomNames(check));
        pickRow((ListView) view(check, "sicknessListView"), 0);
        waitForNetwork();
        assertEquals("心悸", ((TextView) view(check, "wellebexToolBarTitle")).getText().toString());
        assertEquals(List.of("心悸伴气短"), symptomNames(check));
        pickRow((ListView) view(check, "sicknessListView"), 0);
        CheckResultActivity result = opened(check, CheckResultActivity.class);
        ListView depts = (ListView) view(result, "checkResultListView");
        // The ListView is laid out by hand so that getChildAt(0) exists.
        shadowOf(depts).populateItems();
        assertEquals("心血管内科", ((TextView) depts.getChildAt(0).findViewById(com.wellebex.R.id.iguide_tv_dept_name)).getText().toString());
        assertEquals("本部", ((TextView) depts.getChildAt(0).findViewById(com.wellebex.R.id.iguide_tv_dept_district)).getText().toString());
        pickRow(depts, 0);
        // Clicking a department row shows a choice dialog: the negative button opens the
        // department introduction and the positive button opens registration.
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        choose.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 科室介绍
        // Runs the click handling posted on the main looper, so the started activity is recorded
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HosOffDetActivity dept = opened(result, HosOffDetActivity.class);
        assertEquals(101L, dept.getIntent().getLongExtra("sectionId", 0));
        assertTrue(server.calls.contains("60050/301"));
        // Each row click shows a fresh dialog, so the row is clicked again before the second
        // choice.
        pickRow(depts, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 预约挂号
        shadowOf(Looper.getMainLooper()).idle();
        com.wellebex.register.v1.activity.RegOffListActivity reg = opened(result, com.wellebex.register.v1.activity.RegOffListActivity.class);
        assertEquals(1L, reg.getIntent().getLongExtra("hosAreaId", 0));
        // back from the narrowed symptoms returns to the symptoms of the part, which narrow again; back there closes
        check.onBackPressed();
        waitForNetwork();
        assertEquals("心前区", ((TextView) view(check, "wellebexToolBarTitle")).getText().toString());
        assertEquals(List.of("心悸"), symptomNames(check));
        pickRow((ListView) view(check, "sicknessListView"), 0);
        waitForNetwork();
        assertEquals("心悸", ((TextView) view(check, "wellebexToolBarTitle")).getText().toString());
        // The first back returns from 心悸 to the part level, and the second back, at the part
        // level, finishes the activity.
        check.onBackPressed();
        check.onBackPressed();
        assertTrue(check.isFinishing());
    }

    @Test
    public void symptomsFollowTheChosenSexAndSide() {
        IguideActivity guide = openGuide();
        // Male is the sex in effect when the guide opens, and y 0.45 lands on the abdomen.
        tap(guide, 0.5f, 0.45f); // 腹部, male
        pickRow(popupList(), 1); // 下腹
        SelfCheckActivity male = opened(guide, SelfCheckActivity.class);
        assertEquals(List.of("阴囊肿痛"), symptomNames(male));
        // Switching sex and repeating the same tap and row yields a different symptom, which shows
        // the sex travels with the symptom request.
        view(guide, "iguide_female_btn").performClick();
        waitForNetwork();
        tap(guide, 0.5f, 0.45f);
        pickRow(popupList(), 1);
        SelfCheckActivity female = opened(guide, SelfCheckActivity.class);
        assertEquals(List.of("痛经"), symptomNames(female));
        // a tap beside the body turns it round; the back has 腰部
        tap(guide, 0.02f, 0.02f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, view(guide, "iguide_rear_body_iamge").getVisibility());
        // The middle of the rear figure has a single sub-part.
        tap(guide, 0.5f, 0.5f);
        assertEquals(List.of("腰"), rows(popupList()));
    }

    @Test
    public void partListShowsEveryPartAndEverySexesSymptoms() {
        IguideActivity guide = openGuide();
        ((ViewPager) view(guide, "iguideViewPager")).setCurrentItem(1);
        waitForNetwork();
        ListView parts = (ListView) view(guide, "bselectListView");
        assertEquals(List.of("头部", "胸部", "腹部", "上肢", "下肢", "背部", "腰部"), rows(parts));
        pickRow(parts, 2);
        SelfCheckActivity check = opened(guide, SelfCheckActivity.class);
        // This path has no sex choice, so the abdomen lists the symptoms of both sexes.
        assertEquals(List.of("胃痛", "痛经", "阴囊肿痛"), symptomNames(check));
    }

    @Test
    public void partWithoutSymptomsAndUnknownSymptomShowTheirStates() {
        // The activity is built directly with the extras it reads: part id, title and sex. Part 12
        // has no symptoms, so the empty-state text must show.
        Intent eye = new Intent(app, SelfCheckActivity.class).putExtra("bodypartId", 12L).putExtra("title", "眼").putExtra("sex", 1);
        SelfCheckActivity check = Robolectric.buildActivity(SelfCheckActivity.class, eye).setup().get();
        waitForNetwork();
        assertEquals(View.VISIBLE, check.findViewById(com.wellebex.R.id.wellebexEmptyText).getVisibility());
        // Symptom 999 does not exist, and the server's error message reaches the user as a toast.
        Intent unknown = new Intent(app, CheckResultActivity.class).putExtra("sympId", 999L).putExtra("interfaceNo", "0");
        CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class, unknown).setup().get();
        waitForNetwork();
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        // The call count is taken before the retry, so the next recorded call is the retry's
        // request.
        int calls = server.calls.size();
        view(result, "wellebexFailView").performClick();
        waitForNetwork();
        // Clicking the failure view repeats the result request to the same endpoint.
        assertEquals("60240/300", server.calls.get(calls));
    }
}
