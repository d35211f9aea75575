/*
 * Robolectric tests for department information, a doctor's and a clinic's schedules, and the
 * clinic-doctor query behind them. The open helper builds each activity from an Intent: either the
 * one the previous page started or one made in the test. It then waits for the network so that
 * lists loaded from the test server are filled. Local helpers find a home cell by title, collect
 * row texts through a list adapter, and read a TextView's stored text by reflection. The last test
 * calls HosRequestManager directly and gathers results in a callback, keeping the last total in a
 * field.
 */
package com.wellebex.hos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.doctor.v1.activity.DeptDetailActivity;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.hosinfo.v1.activity.HosOffDetActivity;
import com.wellebex.hosinfo.v1.activity.HosOffListActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListPageRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Hospital info (科室介绍), clinic and doctor schedules with slots, and the 60050 rules behind them. */
public class HosTest extends AppTestBase {

    /**
     * setup() creates, starts and resumes the activity; the wait lets its first requests finish.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** The home grid's cell showing the given title. */
    private static View item(MainActivity a, String title) {
        // The home grid is rows of cells. The loop scans each row's cells and returns the cell
        // itself, not its title view, so the click reaches the cell's handler. No match is a test
        // failure.
        ViewGroup group = (ViewGroup) view(a, "mainNaviGroup");
        for (int r = 0; r < group.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) group.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView t = (TextView) row.getChildAt(c).findViewById(R.id.naviTitleView);
                if (t != null && title.equals(t.getText().toString())) return row.getChildAt(c);
            }
        }
        throw new AssertionError("no navi item " + title);
    }

    /**
     * A row view is built fresh for every adapter position, so rows that are not laid out are
     * counted too. Each row must contain a TextView with textId.
     */
    private static List<String> texts(AbsListView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        return out;
    }

    @Test
    public void officeItemShowsDepartmentsByCategoryAndTheirPage() {
        MainActivity main = launch(MainActivity.class).get();
        item(main, "科室介绍").performClick();
        HosOffListActivity list = open(HosOffListActivity.class, shadowOf(main).getNextStartedActivity());
        ListView parents = (ListView) view(list, "offParentLv");
        // The three categories are listed, and the first one's offices show by default.
        assertEquals(List.of("内科系统", "外科系统", "中医科室"), texts(parents, R.id.officeName));
        AbsListView offices = ((RefreshListView) view(list, "offChildLv")).getListView();
        assertEquals(List.of("心血管内科", "消化内科", "呼吸内科"), texts(offices, R.id.officeNameTextView));

        // Tapping position 1 (外科系统) reloads the same child list, which then holds that category's
        // two offices.
        parents.performItemClick(parents.getAdapter().getView(1, null, parents), 1, 1); // 外科系统
        waitForNetwork();
        assertEquals(List.of("普外科", "骨科"), texts(offices, R.id.officeNameTextView));

        // Position 1 of the reloaded list is 骨科.
        offices.performItemClick(offices.getAdapter().getView(1, null, offices), 1, 1);
        HosOffDetActivity det = open(HosOffDetActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("骨科", det.getTitleView().getText().toString());
        assertTrue(shown((TextView) view(det, "hIntroIvOffIntro")).contains("骨科是医院的重点科室"));
    }

    /** The text a TextView displays (CustomTextView.getText answers only what its masking setters were given). */
    private static String shown(TextView v) {
        // The private mText field is read by reflection. Any failure, such as the field being
        // absent, becomes an assertion error, and a null value comes back as the string "null".
        try {
            java.lang.reflect.Field f = TextView.class.getDeclaredField("mText");
            f.setAccessible(true);
            return String.valueOf(f.get(v));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fullSlotIsShownAsFullAndCannotBePicked() {
        Intent intent = new Intent(app, DocDetailActivity.class).putExtra("docId", 2001L).putExtra("appointmentDayType", 1);
        DocDetailActivity doc = open(DocDetailActivity.class, intent);
        assertEquals("张明 主任医师", doc.getTitleView().getText().toString());
        // 排班按日期查（默认今天）：选明天
        ListView dates = org.robolectric.util.ReflectionHelpers.getField(view(doc, "docClinicSpnDate"), "mListView");
        dates.performItemClick(dates.getAdapter().getView(1, null, dates), 1, 1);
        waitForNetwork();
        AbsListView schedules = ((RefreshListView) view(doc, "docSchParListView")).getListView();
        assertEquals(1, schedules.getAdapter().getCount()); // 3001 明天上午
        View row = schedules.getAdapter().getView(0, null, schedules);
        // The row shows the slots still free across the whole schedule: 1 + 0 + 2 = 3 for the
        // three slots below.
        assertEquals("余号 3", ((TextView) row.findViewById(R.id.docSchItemTvNum)).getText().toString());
        row.performClick();
        waitForNetwork();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView slots = (ListView) dialog.findViewById(R.id.docDialogListView);
        // A full slot shows 预约已满 instead of counts. The others read time / booked / left; for
        // example, 08:00 has 1 booked and 1 left.
        assertEquals("预约已满", ((TextView) slots.getAdapter().getView(1, null, slots)).getText().toString());
        assertEquals("08:00 / 约 1 / 余 1", ((TextView) slots.getAdapter().getView(0, null, slots)).getText().toString());
        assertEquals("09:00 / 约 0 / 余 2", ((TextView) slots.getAdapter().getView(2, null, slots)).getText().toString());
        // 已满的时段选不上：不选时段就预约，不会去挂号确认
        slots.performItemClick(slots.getChildAt(1), 1, 1);
        dialog.findViewById(R.id.docSchRightBtn).performClick();
        // No activity starts, so tapping the full slot selected nothing and booking was refused.
        assertEquals(null, shadowOf(doc).getNextStartedActivity());
    }

    @Test
    public void clinicPageListsTodaysGeneralSchedulesForSameDayRegistration() {
        // appointmentDayType is 2 here, unlike the 1 used in the doctor-page test.
        Intent intent = new Intent(app, DeptDetailActivity.class).putExtra("clinicId", 1001L).putExtra("hosAreaId", 1L)
                .putExtra("clinicName", "心内科普通门诊").putExtra("appointmentDayType", 2);
        DeptDetailActivity dept = open(DeptDetailActivity.class, intent);
        AbsListView schedules = ((RefreshListView) view(dept, "docSchParListView")).getListView();
        List<Long> ids = new ArrayList<>();
        // Each adapter item is a ScheduleListRes. The ids must be exactly 3006 then 3007, in that
        // order.
        for (int i = 0; i < schedules.getAdapter().getCount(); i++) ids.add(((ScheduleListRes) schedules.getAdapter().getItem(i)).getSchId());
        assertEquals(List.of(3006L, 3007L), ids);
        assertEquals("心内科普通门诊", ((TextView) view(dept, "deptBaseNameView")).getText().toString());
    }

    /** 60050/405 through the app's request manager: a clinic's doctors ahead, filtered by title and date, paged. */
    @Test
    public void clinicDoctorsFilterByTitleAndDateAndPage() {
        // The arguments are title, date, page and page size. With size 1, page 1 gives 张明 and page
        // 2 gives 李华, which shows the order holds across pages.
        assertEquals(List.of("张明", "李华"), clinicDoctors(null, null, 1, 10));
        assertEquals(List.of("李华"), clinicDoctors("副主任医师", null, 1, 10));
        // Three days ahead, only 李华 has a schedule in the seed.
        assertEquals(List.of("李华"), clinicDoctors(null, LocalDate.now().plusDays(3).toString(), 1, 10));
        assertEquals(List.of("张明"), clinicDoctors(null, null, 1, 1));
        assertEquals(List.of("李华"), clinicDoctors(null, null, 2, 1));
        // The total counts all matches, 2, even though the last call asked for one row per page.
        assertEquals(2, lastTotal);
    }

    /**
     * Each successful callback overwrites this field, so it holds the total of the most recent
     * call only.
     */
    private int lastTotal;

    private List<String> clinicDoctors(String title, String date, int page, int size) {
        List<String> names = new ArrayList<>();
        // The request names clinic 1002 in district 1 and passes the date, title, page and size;
        // the other arguments are null.
        HosRequestManager.getDeptDocListRes(app, null, 1002L, null, 1L, null, date, title, null, page, size,
                new IHttpRequestListener<HosGeneralSchListPageRes>() {
                    public void onSuccess(HosGeneralSchListPageRes r, List<HosGeneralSchListPageRes> l, String m) {
                        lastTotal = r.getTotalCount();
                        for (int i = 0; i < r.getList().size(); i++) names.add(r.getList().get(i).getDocName());
                    }

                    // A failed request turns into a test failure rather than an empty list.
                    public void onFail(String code, String msg) {
                        throw new AssertionError(msg);
                    }
                });
        // The wait comes before returning, so the callback has filled names by then.
        waitForNetwork();
        return names;
    }
}
