/*
 * Robolectric tests that walk the hospital-introduction and expert-introduction flows in the app's
 * UI. They check the text each screen shows and the extras handed to the next activity. A test
 * either taps a home-grid cell or builds a page straight from an Intent. It then takes the
 * activity that the tap started through the base class's next helper, and waits for the network
 * wherever a page loads from the test server. The server, its seed data and its running state live
 * in the base class's server field. One test replaces that server halfway through, and another
 * edits the seed before launching.
 */
package com.wellebex.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.doctor.v1.activity.DeptDetailActivity;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.hosinfo.v1.activity.HosDeptDetActivity;
import com.wellebex.hosinfo.v1.activity.HosDetailActivity;
import com.wellebex.hosinfo.v1.activity.HosDistrictListActivity;
import com.wellebex.hosinfo.v1.activity.HosDocListActivity;
import com.wellebex.hosinfo.v1.activity.HosIntroActivity;
import com.wellebex.hosinfo.v1.activity.HosOffDocActivity;
import com.wellebex.hosinfo.v1.activity.HosOffListActivity;
import com.wellebex.main.v1.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** 医院介绍 (overview, districts), 专家介绍 (department doctors, filtered and paged) from the home grid. */
public class HosIntroTest extends DocTestBase {

    /**
     * Reaches the introduction page the way a user does: tap the home cell titled 医院介绍, then build
     * the activity that the tap started.
     */
    private HosIntroActivity intro() {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "医院介绍").performClick();
        return next(main, HosIntroActivity.class);
    }

    @Test
    public void overviewShowsTheHospitalAndItsDetails() {
        HosIntroActivity intro = intro();
        // Values are read through the base class's shown helper, not getText.
        assertEquals("北京中西医结合医院", shown((TextView) view(intro, "hInfoTvName")));
        assertEquals("三级甲等 中西医结合医院", shown((TextView) view(intro, "hInfoTvGrade")));
        view(intro, "hInfoHosBtn").performClick();
        HosDetailActivity detail = next(intro, HosDetailActivity.class);
        assertEquals("010-12345678", shown((TextView) view(detail, "hDetTvPhone")));
        assertTrue(shown((TextView) view(detail, "hDetTvBus")).contains("6号线呼家楼站"));
        assertEquals("北京市朝阳区延静里中街3号", shown((TextView) view(detail, "hDetTvAddr")));
    }

    @Test
    public void departmentsAndDoctorsOfAPickedDistrict() {
        HosIntroActivity intro = intro();
        view(intro, "hInfoOffBtn").performClick(); // 科室介绍：两个院区，先选院区
        // The first button tap fetches the districts from the server, so the wait comes before the
        // list is read; the second tap below relies on that earlier fetch and does not wait.
        waitForNetwork();
        HosDistrictListActivity districts = next(intro, HosDistrictListActivity.class);
        ListView rows = (ListView) view(districts, "districtLvList");
        assertEquals(List.of("本部", "南院区"), texts(rows, R.id.districtTvName));
        // A row view built for position 0, with id 0, picks the first district (本部). The started
        // office list must then carry that district's id as hosAreaId, here 1.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        HosOffListActivity offices = next(districts, HosOffListActivity.class);
        assertEquals(1L, offices.getIntent().getLongExtra("hosAreaId", 0));

        // The 510 ms pause must stay longer than the page's repeat-tap interval. If it were
        // shorter, the second tap on the same page could start nothing and next would find no
        // activity.
        try { Thread.sleep(510); } catch (InterruptedException ignored) { } // 防连击
        view(intro, "hInfoDocBtn").performClick(); // 医生简介：院区已查过
        districts = next(intro, HosDistrictListActivity.class);
        rows = (ListView) view(districts, "districtLvList");
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        HosDocListActivity docs = next(districts, HosDocListActivity.class);
        // The rows sit in the inner list of the RefreshAndMoreListView. containsAll tolerates
        // other doctors and any order.
        AbsListView list = ((RefreshAndMoreListView) view(docs, "expertListLv")).getLoadMoreView();
        assertTrue(texts(list, R.id.nameView).containsAll(List.of("张明", "李华")));
    }

    @Test
    public void expertsOfADepartmentFilteredByTitleAndOpenedToTheDoctorPage() {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "专家介绍").performClick();
        // Unlike 医院介绍, this entry shows the district list and the office list together on one
        // page.
        HosOffDocActivity offDoc = next(main, HosOffDocActivity.class);
        ListView rows = (ListView) view(offDoc, "districtLvList");
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0); // 本部
        waitForNetwork();
        // Offices here live in a RefreshListView, so the adapter comes from its getListView.
        AbsListView offices = ((com.wellebex.base.view.RefreshListView) view(offDoc, "offChildLv")).getListView();
        offices.performItemClick(offices.getAdapter().getView(0, null, offices), 0, 0); // 心血管内科
        HosDocListActivity docs = next(offDoc, HosDocListActivity.class);
        AbsListView list = ((RefreshAndMoreListView) view(docs, "expertListLv")).getLoadMoreView();
        // Before any filter, all three doctors of 心血管内科 are listed in this order.
        assertEquals(List.of("张明", "李华", "王芳"), texts(list, R.id.nameView));
        assertEquals("心血管内科", ((TextView) view(docs, "offExpertSpnDept")).getText().toString());

        com.wellebex.base.view.CustomSpinnper titles = (com.wellebex.base.view.CustomSpinnper) view(docs, "offExpertSpnTitle");
        // Choosing a title reloads from the server into the same list view, which then holds only
        // 李华.
        pickSpinner(titles, "副主任医师");
        waitForNetwork();
        assertEquals(List.of("李华"), texts(list, R.id.nameView));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DocDetailActivity doc = next(docs, DocDetailActivity.class);
        // Tapping the only remaining row opens the doctor page, so the seed's 李华 must carry docId
        // 2002.
        assertEquals(2002L, doc.getIntent().getLongExtra("docId", 0));
    }

    @Test
    public void clinicDescriptionFromTheClinicPageAndItsRetry() throws Exception {
        // The page is built directly from an Intent with appointmentDayType 1 rather than reached
        // by navigation.
        Intent intent = new Intent(app, DeptDetailActivity.class).putExtra("clinicId", 1001L).putExtra("hosAreaId", 1L)
                .putExtra("clinicName", "心内科普通门诊").putExtra("appointmentDayType", 1); // 挂号的门诊列表所传
        DeptDetailActivity dept = Robolectric.buildActivity(DeptDetailActivity.class, intent).setup().get();
        waitForNetwork();
        // The server stops after the menu tap but before the started page is built, so that page's
        // first load fails.
        menu(dept, 0); // 门诊介绍
        server.stop(); // 服务器不通：失败页，点击重试
        HosDeptDetActivity det = next(dept, HosDeptDetActivity.class);
        android.view.View fail = det.findViewById(R.id.wellebexFailView);
        assertTrue(fail != null && fail.isShown());
        // The new server is assigned back to the shared field, and the app is pointed at its URL,
        // because the old address no longer answers.
        server = new com.wellebex.server.HospitalServer().start();
        pointAppAt(app, server.url());
        // Tapping the failure view retries the load against the new server.
        fail.performClick();
        waitForNetwork();
        // The title comes from the clinicName extra, and the description mentions the district.
        assertEquals("心内科普通门诊", det.getTitleView().getText().toString());
        assertTrue(shown((TextView) view(det, "hIntroIvDeptIntro")).contains("院区：本部"));
    }

    @Test
    public void departmentsWithoutCategoriesArePagedInOneList() throws Exception {
        // The seed is changed in place before launch, and every department loses sectTypeId.
        org.json.JSONArray depts = server.seed.getJSONArray("departments");
        for (int i = 0; i < depts.length(); i++) depts.getJSONObject(i).remove("sectTypeId"); // 医院未给科室分类
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "科室介绍").performClick();
        HosOffListActivity list = next(main, HosOffListActivity.class);
        AbsListView offices = ((RefreshAndMoreListView) view(list, "officeLv")).getLoadMoreView();
        // Without categories, all six departments appear in one paged list, instead of the parent
        // and child lists used when categories exist.
        assertEquals(List.of("心血管内科", "消化内科", "呼吸内科", "普外科", "骨科", "针灸科"), texts(offices, R.id.officeNameTextView));
        // Position 4 of the list above is 骨科.
        offices.performItemClick(offices.getAdapter().getView(4, null, offices), 4, 4);
        com.wellebex.hosinfo.v1.activity.HosOffDetActivity det = next(list, com.wellebex.hosinfo.v1.activity.HosOffDetActivity.class);
        assertEquals("骨科", det.getTitleView().getText().toString());
        menu(det, 0); // 科室医生
        HosDocListActivity docs = next(det, HosDocListActivity.class);
        // 骨科's only doctor in the seed is 周杰.
        assertEquals(List.of("周杰"), texts(((RefreshAndMoreListView) view(docs, "expertListLv")).getLoadMoreView(), R.id.nameView));
    }
}
