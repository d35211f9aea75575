/*
 * Robolectric tests of MainActivity's home tab against the test server and its seed data. They
 * cover health tips loaded page by page, the banner's auto-scroll, indicator and clicks, the local
 * banner fallback, the navigation grid and its 更多 screen, the v2 and v3 navigation fragments, and
 * the recommended doctors strip. Tests change server.seed before launch to steer what the server
 * returns. frame advances the main looper so that layout-triggered requests, such as the next tip
 * page, run and complete before the assertions.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.ModuleMoreActivity;
import com.wellebex.test.AppTestBase;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The 首页 tab's home page: banner, navigation grid with "更多", recommended doctors, health tips page by page. */
public class HomePageTest extends AppTestBase {

    @Test
    public void healthTipsLoadPageByPageAndATipOpensItsPage() {
        MainActivity a = launch(MainActivity.class).get();
        ListView list = (ListView) view(a, "mainLoadMoreListView");
        // The first tip listed is the newest one, and a full first page holds ten tips.
        assertEquals(Collections.singletonList("秋季润燥"), tips(list).subList(0, 1)); // newest first
        assertEquals(10, tips(list).size());
        // scrolled to the end: the next (last, short) page, then no more requests
        list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
        frame();
        assertEquals(12, tips(list).size());
        list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
        frame();
        // After the short page a second scroll to the end sends nothing. The tip endpoint is
        // called twice in all: the first page and the one follow-up page.
        assertEquals(2, Collections.frequency(server.calls, "60020/161"));

        // Position 1 is the first tip, right after the list's header row.
        list.performItemClick(null, 1, 0);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals("com.wellebex.menu.v1.activity.StatementActivity", page.getComponent().getClassName());
        assertEquals("秋季润燥", page.getStringExtra("menuStateMentTitle"));
        assertEquals("https://m.wellebex.com/tips/12.html", page.getStringExtra("menuStateMentUrl"));
    }

    @Test
    public void bannerShowsTheServersBannersScrollsAndOpensTheirLinks() throws Exception {
        MainActivity a = launch(MainActivity.class).get();
        ViewPager pager = (ViewPager) view(a, "bannerViewPager");
        ViewGroup dots = (ViewGroup) view(a, "bannerIndicator");
        assertEquals(2, dots.getChildCount());
        assertEquals("预约挂号上线", current(pager).getContentDescription());
        // The indicator dot of the current banner has drawable level 1, and the other dots have
        // level 0.
        assertEquals(1, dot(dots, 0).getLevel());
        int first = pager.getCurrentItem();
        // Three seconds of main-looper time let the auto-scroll advance exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // 自动轮播
        assertEquals(first + 1, pager.getCurrentItem());
        // The new page has to be laid out before current() can find it by its position.
        frame();
        assertEquals("冬季健康讲座", current(pager).getContentDescription());
        assertEquals(0, dot(dots, 0).getLevel());
        assertEquals(1, dot(dots, 1).getLevel());

        current(pager).performClick(); // web banner: its page
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("com.wellebex.menu.v1.activity.StatementActivity", web.getComponent().getClassName());
        assertEquals("https://m.wellebex.com/news/lecture.html", web.getStringExtra("menuStateMentUrl"));
        // The page jump skips animation so the new page is in place at once. The sleep waits out
        // the banner's guard against rapid repeated clicks, so the next click is accepted.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Thread.sleep(510); // 防连击
        current(pager).performClick(); // app banner: the screen of its app code
        assertEquals("com.wellebex.register.v1.activity.RegNoticeActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutServerBannersTheLocalImagesShowAndDoNotOpenAnything() throws Exception {
        // An empty banner list from the server makes the page fall back to local images. Those
        // images still get two dots but open nothing.
        server.seed.put("banners", new JSONArray());
        MainActivity a = launch(MainActivity.class).get();
        ViewPager pager = (ViewPager) view(a, "bannerViewPager");
        assertEquals(2, ((ViewGroup) view(a, "bannerIndicator")).getChildCount());
        assertTrue(current(pager).getDrawable() != null);
        current(pager).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void gridShowsCornerLogosAndMoreOpensTheRemainingItems() {
        MainActivity a = launch(MainActivity.class).get();
        assertEquals(View.VISIBLE, naviItem(a, "意见反馈").findViewById(R.id.navi_item_corner_logo).getVisibility());
        assertEquals(View.GONE, naviItem(a, "扫一扫").findViewById(R.id.navi_item_corner_logo).getVisibility());
        // pull to refresh: the menu is fetched again with the tips
        int menus = Collections.frequency(server.calls, "60020/120");
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) view(a, "mainRefreshAndMoreListView")).onRefresh();
        waitForNetwork();
        assertEquals(menus + 1, Collections.frequency(server.calls, "60020/120"));

        naviItem(a, "更多").performClick();
        // A Parcel round trip delivers the intent the way a real activity start would, so the menu
        // items must survive parcelling.
        Intent more = parcelled(shadowOf(a).getNextStartedActivity()); // as the system hands it over
        ModuleMoreActivity m = Robolectric.buildActivity(ModuleMoreActivity.class, more).setup().get();
        ViewGroup group = (ViewGroup) view(m, "moreNaviGroup");
        assertEquals(2, group.getChildCount());
        assertEquals("使用帮助", ((TextView) group.getChildAt(0).findViewById(R.id.naviTitleView)).getText().toString());
        assertEquals("常见问题", ((TextView) group.getChildAt(0).findViewById(R.id.naviSubTitleView)).getText().toString());
        assertEquals(View.VISIBLE, group.getChildAt(0).findViewById(R.id.navi_item_corner_logo).getVisibility());
        // The second item's corner logo has expired, so it is hidden even though the item is
        // listed.
        assertEquals(View.GONE, group.getChildAt(1).findViewById(R.id.navi_item_corner_logo).getVisibility()); // expired
        group.getChildAt(0).performClick();
        assertEquals("com.wellebex.menu.v1.activity.HelpActivity", shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theV2AndV3NavigationLayoutsShowTheSameItems() throws Exception {
        MainActivity a = launch(MainActivity.class).get();
        // the configuration names another navigation fragment for the home page's navigation place
        a.getSupportFragmentManager().beginTransaction().replace(R.id.mainHeaderNavi, new com.wellebex.main.v2.fragment.NaviFragment()).commit();
        waitForNetwork();
        View v2 = view(a, "mainNaviContainer");
        // site 1: one column with the subtitle; the others in rows of two or three
        assertEquals("提前预约 按时就诊", ((TextView) ((View) withText(v2, "预约挂号").getParent()).findViewById(R.id.naviSubTitleView)).getText().toString());
        assertEquals(View.VISIBLE, ((View) withText(v2, "意见反馈").getParent()).findViewById(R.id.navi_item_corner_logo).getVisibility());
        ((View) withText(v2, "扫一扫").getParent()).performClick();
        assertEquals("com.wellebex.main.v1.activity.QrScanningActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.getSupportFragmentManager().beginTransaction().replace(R.id.mainHeaderNavi, new com.wellebex.main.v3.fragment.NaviFragment()).commit();
        waitForNetwork();
        ViewGroup circle = (ViewGroup) view(a, "mainNaviCircleMenu");
        // The v3 circle shows the first four items plus 更多, five children in all.
        assertEquals(5, circle.getChildCount()); // 4 items and 更多
        assertEquals("当日挂号", ((TextView) circle.getChildAt(1).findViewById(R.id.naviTitleView)).getText().toString());
        circle.getChildAt(4).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(ModuleMoreActivity.class.getName(), more.getComponent().getClassName());
        // The 更多 screen receives only the items beyond the first four, the seed's count minus 4.
        assertEquals(server.seed.getJSONArray("naviMenu").length() - 4, more.getParcelableArrayListExtra("moduleNaviSave").size());
    }

    @Test
    public void recommendedDoctorsOpenTheirPageAndMoreTheDoctorList() {
        MainActivity a = launch(MainActivity.class).get();
        // The strip's first child is the row holding one cell per doctor.
        ViewGroup cells = (ViewGroup) ((ViewGroup) view(a, "mainDocLvInfo")).getChildAt(0);
        assertEquals(2, cells.getChildCount()); // the seed's recommended doctors
        assertEquals("张明", ((TextView) cells.getChildAt(0).findViewById(R.id.mainDocTvName)).getText().toString());
        assertEquals("心血管内科", ((TextView) cells.getChildAt(0).findViewById(R.id.mainDocTvOff)).getText().toString());
        // The second cell opens that doctor's page with the doctor's id and name as extras.
        cells.getChildAt(1).performClick();
        Intent doc = shadowOf(a).getNextStartedActivity();
        assertEquals("com.wellebex.doctor.v1.activity.DocDetailActivity", doc.getComponent().getClassName());
        assertEquals(2002L, doc.getLongExtra("docId", 0));
        assertEquals("李华", doc.getStringExtra("docName"));
        view(a, "mainDocTvMore").performClick();
        assertEquals("com.wellebex.hosinfo.v1.activity.HosOffDocActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whenTheDoctorsCannotBeHadTheStripIsHidden() throws Exception {
        // A doctor whose department the server cannot resolve makes the doctors request fail.
        server.seed.getJSONArray("doctors").getJSONObject(0).put("sectId", 999); // the server fails on a doctor without department
        MainActivity a = launch(MainActivity.class).get();
        assertEquals(View.GONE, view(a, "mainDocContainer").getVisibility());
        // The rest of the page still works after the doctors strip is hidden.
        assertEquals(View.VISIBLE, naviItem(a, "扫一扫").getVisibility());
    }

    /** The next frame (layout) and the requests it starts. */
    private void frame() {
        // Fifty milliseconds of main-looper time cover a layout pass and the posted tasks it
        // starts, and the network wait then completes any requests those tasks sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        waitForNetwork();
    }

    private static Intent parcelled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        // Writing and then reading from position 0 gives an independent copy, and recycle returns
        // the Parcel to its pool.
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    private static TextView withText(View v, String text) {
        // A depth-first search that returns the first TextView, in child order, whose text matches
        // exactly, or null when none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static List<String> tips(ListView list) {
        List<String> out = new ArrayList<>();
        // Header and footer positions are skipped, so index 0 of the result is the first tip.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            out.add(((com.wellebex.netbus.v1.response.healthtip.HealthTipListRes) list.getItemAtPosition(i)).getTipTitle());
        }
        return out;
    }

    private static ImageView current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager lays its pages side by side, each one width apart, so the current page's
            // left edge is width times the current index. Example: width 480 and item 2 give a
            // left of 960. An unlaid-out pager matches nothing and fails.
            if (pager.getChildAt(i).getLeft() == pager.getWidth() * pager.getCurrentItem()) return (ImageView) pager.getChildAt(i);
        }
        throw new AssertionError("no current page");
    }

    private static Drawable dot(ViewGroup dots, int i) {
        // The drawable's level marks whether this dot is the selected one.
        return ((ImageView) dots.getChildAt(i).findViewById(R.id.mainBannerIndex)).getDrawable();
    }
}
