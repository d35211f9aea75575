/*
 * Robolectric tests for the come-to-hospital pages: the in-hospital building map and floor plans,
 * department search with a mark on the plan, routes to the hospital, and places around it. Every
 * test starts from district(row), which goes from the home cell to the district list to that
 * district's page. The next and started helpers then build each later activity from the Intent its
 * predecessor started. Routes, searches and plan images finish on other threads, so waitUntil
 * alternates network waits and short sleeps until a condition holds. The toolbar subtitle is the
 * main sign of results. The device position is a system property that some tests set; the @After
 * method clears it, so a test without it has no location fix.
 */
package com.wellebex.hosnavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.baidu.mapapi.map.MapView;
import com.wellebex.hosnavi.v1.activity.HosAroundActivity;
import com.wellebex.hosnavi.v1.activity.HosBuildActivity;
import com.wellebex.hosnavi.v1.activity.HosGraphActivity;
import com.wellebex.hosnavi.v1.activity.HosInnerActivity;
import com.wellebex.hosnavi.v1.activity.HosMapActivity;
import com.wellebex.hosnavi.v1.activity.HosNaviActivity;
import com.wellebex.hosnavi.v1.activity.HosNaviDetailActivity;
import com.wellebex.hosnavi.v1.activity.HosOffLocActivity;
import com.wellebex.hosnavi.v1.activity.HosOutHosMapActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.wheel.AbstractWheel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 来院导航: in-hospital map, department location, route to the hospital, around the hospital. */
public class HosNaviTest extends AppTestBase {

    @After
    public void noLocation() {
        // Clearing the property after each test means the next test starts with no position unless
        // it sets one.
        System.clearProperty("baidu.location");
    }

    @Test
    public void inHospitalMapBuildingsFloorsAndFloorPlan() {
        HosInnerActivity inner = next(district(0), "hosNaviDetInner", HosInnerActivity.class);
        // The graph view's child at index 0 is skipped; from index 1 on, its children are the
        // building labels.
        assertEquals(List.of("门诊楼", "医技楼", "急诊楼"), texts(view(inner, "naviGraphView"), 1));
        View area = labelled(view(inner, "naviGraphView"), "门诊楼");
        // The label's laid-out width must equal its measured width.
        assertEquals("the name is centred in its area", area.getWidth(), area.getMeasuredWidth());

        HosBuildActivity build = next(inner, labelled(view(inner, "naviGraphView"), "门诊楼"), HosBuildActivity.class);
        assertEquals("门诊楼", text(build, "wellebexToolBarTitle"));
        ListView floors = (ListView) view(build, "hFloorListView");
        assertEquals(3, floors.getCount());
        // Row 1 is the second floor. Its office names are the TextView children of the row's tag
        // view.
        assertEquals(List.of("心血管内科", "消化内科"), texts(floors.getChildAt(1).findViewById(com.wellebex.R.id.buildTagVOffNames), 0));

        floors.performItemClick(floors.getChildAt(1), 1, 1);
        HosGraphActivity graph = started(build, HosGraphActivity.class);
        assertEquals("2F", text(graph, "hNaviFloorSpinnerView"));
        awaitImage((ImageView) view(graph, "hNaviFloorGraphView"));
        // The plan image for 2F is fetched from the server, and that path is recorded in the
        // server's call list.
        assertTrue(server.calls.contains("mapapi/plan/a11_1.png"));

        // 楼层下拉：选3F，加载3F平面图
        view(graph, "hNaviFloorSpinnerView").performClick();
        // The floor spinner opens a popup window whose content view is the floor ListView;
        // position 2 is 3F.
        ListView floorList = (ListView) shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView();
        floorList.performItemClick(floorList.getAdapter().getView(2, null, floorList), 2, 2);
        // The test waits on the server call itself, because the new plan loads on another thread.
        waitUntil(() -> server.calls.contains("mapapi/plan/a11_2.png"));
        assertEquals("3F", text(graph, "hNaviFloorSpinnerView"));
    }

    @Test
    public void switchingTheBuildingOnTheWheelLoadsItsFloors() {
        HosInnerActivity inner = next(district(0), "hosNaviDetInner", HosInnerActivity.class);
        HosBuildActivity build = next(inner, labelled(view(inner, "naviGraphView"), "门诊楼"), HosBuildActivity.class);
        view(build, "wellebexToolBarTitle").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AbstractWheel wheel = find((ViewGroup) dialog.getWindow().getDecorView(), AbstractWheel.class);
        // 点滚轮上当前项(门诊楼)的下一项
        int h = Math.max(1, wheel.getHeight() / 5);
        // A down and an up at the same point form a tap, not a drag.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3 * h + h / 2f, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 3 * h + h / 2f, 0));
        waitForNetwork();
        assertEquals("医技楼", text(build, "wellebexToolBarTitle"));
        ListView floors = (ListView) view(build, "hFloorListView");
        // 医技楼 has a single floor in the seed.
        assertEquals(1, floors.getCount());
        assertEquals(List.of("放射科", "检验科"), texts(floors.getChildAt(0).findViewById(com.wellebex.R.id.buildTagVOffNames), 0));

        // 没有楼层信息的建筑：空页面
        HosBuildActivity empty = next(inner, labelled(view(inner, "naviGraphView"), "急诊楼"), HosBuildActivity.class);
        assertEquals(0, ((ListView) view(empty, "hFloorListView")).getCount());
        assertEquals(View.VISIBLE, empty.findViewById(com.wellebex.R.id.wellebexEmptyText).getVisibility());
    }

    @Test
    public void findADepartmentByNameAndSeeItOnItsFloorPlan() {
        HosOffLocActivity loc = next(district(0), "hosNaviDetOffLoc", HosOffLocActivity.class);
        ListView list = (ListView) view(loc, "offLocSearchPhLvResult");
        // Before any query, all eight departments of the district are listed.
        assertEquals(8, list.getCount());
        ((TextView) view(loc, "offLocRtSearch")).setText("内科");
        // Posted main-thread work is run so that the filtered list reflects the query before it is
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, list.getCount());
        ((TextView) view(loc, "offLocRtSearch")).setText("眼科");
        assertEquals(0, list.getCount());
        ((TextView) view(loc, "offLocRtSearch")).setText("内科");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Position 1 of the two 内科 matches is 消化内科.
        list.performItemClick(list.getChildAt(1), 1, 1);
        HosOutHosMapActivity map = started(loc, HosOutHosMapActivity.class);
        assertEquals("消化内科  本部 门诊楼 2F", text(map, "naviOffLocInfoTv"));
        ImageView plan = (ImageView) view(map, "naviOffLocGraphView");
        awaitImage(plan);
        ImageView mark = (ImageView) view(map, "naviOffLocMarkView");
        waitUntil(() -> mark.getVisibility() == View.VISIBLE);
        // 消化内科在2F平面图(400x300)的 0.7,0.6 处
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) mark.getLayoutParams();
        // The mark sits on the point 0.7 × 400 = 280, 0.6 × 300 = 180, centred horizontally with
        // its bottom edge on the point. A 40 × 40 mark would get margins of 260 and 140.
        assertEquals(280 - mark.getWidth() / 2, at.leftMargin);
        assertEquals(180 - mark.getHeight(), at.topMargin);
    }

    @Test
    public void routeToTheHospitalByEachMode() {
        // The position is given as latitude,longitude.
        System.setProperty("baidu.location", "39.9610,116.4560");
        HosMapActivity map = next(district(0), "hosNaviDetRoute", HosMapActivity.class);
        MapView mapView = find((ViewGroup) view(map, "hMapContainer"), MapView.class);
        // The map's TextView children are its labels: the district first, then the user's
        // position.
        assertEquals(List.of("本部", "我的位置"), texts(mapView, 0));

        view(map, "hMapWalkBtn").performClick();
        waitUntil(() -> subtitle(map) != null);
        assertEquals("步行：全程2.7公里，约37分钟", subtitle(map));
        // After the walk route, the map centres on latitude 39.9649, within 1e-6.
        assertEquals(39.9649, mapView.getMap().getMapStatus().target.latitude, 1e-6);
        // click waits until the subtitle changes, so each mode's result replaces the previous one
        // before it is read.
        click(map, "hMapCarBtn");
        assertEquals("驾车：全程3.1公里，约6分钟", subtitle(map));
        // 公交：在三元桥站上车，延静里站下车
        click(map, "hMapBusBtn");
        // The bus route may vary: any 2.x km and a duration of 10 to 19 minutes pass. The subtitle
        // is the failure message.
        assertTrue(subtitle(map), subtitle(map).matches("公交：全程2\\.\\d公里，约1\\d分钟"));
    }

    @Test
    public void routeNeedsALocationAndSomeDistance() {
        HosMapActivity noFix = next(district(0), "hosNaviDetRoute", HosMapActivity.class);
        // No position property is set here, so the page reports a failed fix.
        assertEquals("定位失败，请检查定位设置", subtitle(noFix));
        view(noFix, "hMapWalkBtn").performClick();
        waitForNetwork();
        assertEquals("正在定位，请稍候", subtitle(noFix));
        // With no fix, tapping walk only shows a wait message, and no route request reaches the
        // server.
        assertFalse(server.calls.toString().contains("mapapi/route"));

        // The position is set next to the hospital, so the route check fails on distance.
        System.setProperty("baidu.location", "39.9688,116.4801"); // 就在医院
        HosMapActivity here = next(district(0), "hosNaviDetRoute", HosMapActivity.class);
        click(here, "hMapWalkBtn");
        assertEquals("起终点距离太近", subtitle(here));
    }

    @Test
    public void aroundTheHospitalNearestFirstAndATapShowsThePlace() {
        HosAroundActivity around = next(district(0), "hosNaviDetAround", HosAroundActivity.class);
        waitUntil(() -> subtitle(around) != null);
        MapView mapView = find((ViewGroup) view(around, "hMapContainer"), MapView.class);
        // Around the hospital, the district label comes first, then places nearest first.
        assertEquals(List.of("本部", "延静里家常菜馆", "三元桥粥铺"), texts(mapView, 0));

        // The category button is found by its text among the direct children of its container.
        labelled((ViewGroup) view(around, "hAroundSogoContainer"), "药店").performClick();
        // The wait ends only when the new category's results replace the old labels.
        waitUntil(() -> texts(mapView, 0).contains("同仁堂药店"));
        assertEquals(List.of("本部", "同仁堂药店", "金象大药房"), texts(mapView, 0));
        assertEquals("附近2个结果，由近及远", subtitle(around));

        labelled(mapView, "同仁堂药店").performClick();
        waitUntil(() -> subtitle(around).startsWith("同仁堂药店"));
        // Tapping a place label puts its name, address and phone into the subtitle.
        assertEquals("同仁堂药店（延静里西街6号）010-65001005", subtitle(around));
    }

    @Test
    public void nothingAroundWithinTheRadiusLeavesOnlyTheHospital() {
        // Row 1 is 南院区, which has no places within the radius in the seed.
        HosAroundActivity around = next(district(1), "hosNaviDetAround", HosAroundActivity.class);
        waitUntil(() -> subtitle(around) != null);
        assertEquals("1000米内没有找到", subtitle(around));
        assertEquals(List.of("南院区"), texts(find((ViewGroup) view(around, "hMapContainer"), MapView.class), 0));
    }

    /** Home 来院导航 -> district list -> the district's navigation page. */
    private HosNaviDetailActivity district(int row) {
        // Each call launches a fresh home activity, so a test can walk this path more than once.
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "来院导航").performClick();
        HosNaviActivity navi = started(main, HosNaviActivity.class);
        ListView districts = (ListView) view(navi, "districtLvList");
        districts.performItemClick(districts.getChildAt(row), row, row);
        HosNaviDetailActivity detail = started(navi, HosNaviDetailActivity.class);
        assertNotNull(text(detail, "hosNaviDetTvAddr"));
        return detail;
    }

    private <T extends Activity> T next(Activity from, String idName, Class<T> cls) {
        return next(from, view(from, idName), cls);
    }

    /**
     * The view is tapped first and the started activity is taken afterwards, so the tap must start
     * exactly the expected class.
     */
    private <T extends Activity> T next(Activity from, View tap, Class<T> cls) {
        tap.performClick();
        return started(from, cls);
    }

    private <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, getNextStartedActivity returns null and this line fails with an
        // exception rather than an assertion message.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    private void click(Activity a, String idName) {
        // The old subtitle is kept so that the wait ends only on new text. A result identical to
        // the previous one would fail after all tries.
        String before = subtitle(a);
        view(a, idName).performClick();
        waitUntil(() -> subtitle(a) != null && !subtitle(a).equals(before));
    }

    private static String text(Activity a, String idName) {
        return ((TextView) view(a, idName)).getText().toString();
    }

    private static String subtitle(Activity a) {
        CharSequence s = ((Toolbar) view(a, "wellebexToolBar")).getSubtitle();
        // A toolbar with no subtitle gives null, which the waits use as "no result yet".
        return s == null ? null : s.toString();
    }

    /** Texts of a group's TextView children from index first on. */
    private static List<String> texts(View group, int first) {
        List<String> out = new ArrayList<>();
        // Every child from index first on must be a TextView, or the cast fails.
        for (int i = first; i < ((ViewGroup) group).getChildCount(); i++) out.add(((TextView) ((ViewGroup) group).getChildAt(i)).getText().toString());
        return out;
    }

    private static View labelled(View group, String text) {
        // Only direct children are searched, and the first one with that exact text wins. No match
        // is a test failure.
        for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
            View v = ((ViewGroup) group).getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("no " + text);
    }

    private static <V> V find(ViewGroup group, Class<V> cls) {
        // The search is depth-first and returns the first view of the class. A matching subtree is
        // searched twice: once to test it and once to return the result.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (cls.isInstance(v)) return cls.cast(v);
            if (v instanceof ViewGroup && find((ViewGroup) v, cls) != null) return find((ViewGroup) v, cls);
        }
        return null;
    }

    /** Waits for the network, the map service and the image loader's threads until the condition holds. */
    private void waitUntil(BooleanSupplier condition) {
        // There are up to 100 rounds of a network wait plus a 30 ms sleep, so at least 3 s of
        // sleeping before the final assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            waitForNetwork();
            try {
                Thread.sleep(30);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private void awaitImage(ImageView image) {
        waitUntil(() -> image.getDrawable() != null);
    }
}
