/*
 * Robolectric tests that walk the health wiki screens: the home navigation item, the board grid,
 * the filtered module list, the tabbed and paged article list, the article detail (its image,
 * collapsible column, share, font size and follow), search with its result popup, and the
 * followed-article list. Each step follows one pattern: trigger a click or menu action, call
 * open() to consume the intent it started and build that activity, then waitForNetwork() so the
 * screen's requests are answered. Every open() call consumes the one intent its preceding action
 * started, so two opens cannot share one start. Request keys logged in server.calls let tests
 * count or forbid specific requests.
 */
package com.wellebex.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.test.AppTestBase;
import com.wellebex.wiki.v1.activity.WikiArticleDetailActivity;
import com.wellebex.wiki.v1.activity.WikiArticleListActivity;
import com.wellebex.wiki.v1.activity.WikiMainActivity;
import com.wellebex.wiki.v1.activity.WikiModuleActivity;
import com.wellebex.wiki.v1.activity.WikiSearchActivity;
import com.wellebex.wiki.v1.activity.WikiSearchResultActivity;
import com.wellebex.wiki.v1.activity.MyWikiListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Health wiki: home item -> boards -> modules (filtered) -> articles of a classify, paged -> article detail. */
public class WikiTest extends AppTestBase {

    /**
     * Pops the next intent started from `from` and asserts it targets cls. It then builds that
     * activity with the same intent, runs it through setup(), and waits once for its first
     * requests. If nothing was started, getNextStartedActivity() gives null and
     * next.getComponent() throws NullPointerException.
     */
    private <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        waitForNetwork();
        return a;
    }

    /**
     * populateItems() makes the AdapterView lay out its children from the adapter.
     * performItemClick then fires the item listener with a fresh row view from getView(position,
     * null, list), so the listener sees the same position a tap would. The id argument is always
     * 0, whatever id the adapter reports.
     */
    private static void click(AdapterView<?> list, int position) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /**
     * Repeats the home path: navigation item, then the wiki screen with exactly three boards. It
     * clicks the board at `position` and returns the module screen that board opens.
     */
    private WikiModuleActivity openBoard(int position) {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "健康百科").performClick();
        WikiMainActivity wiki = open(main, WikiMainActivity.class);
        AdapterView<?> boards = (AdapterView<?>) view(wiki, "wikiMainGvContainer");
        assertEquals(3, boards.getAdapter().getCount());
        click(boards, position);
        return open(wiki, WikiModuleActivity.class);
    }

    /**
     * The list of the first tab lives in the first page view attached to the pager.
     * RefreshAndMoreListView wraps it, and getLoadMoreView() yields the inner ListView whose count
     * includes the load-more footer.
     */
    private ListView articleList(WikiArticleListActivity a) {
        ViewPager pager = (ViewPager) view(a, "wikiArticleViewPager");
        RefreshAndMoreListView lv = (RefreshAndMoreListView) pager.getChildAt(0).findViewById(com.wellebex.R.id.wikiArticleLvList);
        return (ListView) lv.getLoadMoreView();
    }

    /**
     * Counts how often the article-page request key was logged, so a test can check that a scroll
     * sent no extra page request.
     */
    private int pageCalls() {
        return Collections.frequency(server.calls, "60180/300");
    }

    @Test
    public void readsAnArticleFromTheHomeItem() {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "健康百科").performClick();
        WikiMainActivity wiki = open(main, WikiMainActivity.class);
        AdapterView<?> boards = (AdapterView<?>) view(wiki, "wikiMainGvContainer");
        click(boards, 0); // 疾病百科
        WikiModuleActivity modules = open(wiki, WikiModuleActivity.class);
        ListView moduleList = (ListView) view(modules, "wikiModuleLvContainer");
        // Board 0 holds two modules; position 0 is the one whose articles start with the title
        // asserted below.
        assertEquals(2, moduleList.getAdapter().getCount());
        click(moduleList, 0); // 心血管疾病
        WikiArticleListActivity articles = open(modules, WikiArticleListActivity.class);
        ListView list = articleList(articles);
        WikiArticleDigestRes first = (WikiArticleDigestRes) list.getItemAtPosition(0);
        assertEquals("高血压的诊断标准", first.getTitle());
        click(list, 0);
        WikiArticleDetailActivity detail = open(articles, WikiArticleDetailActivity.class);
        assertEquals("高血压的诊断标准", ((TextView) view(detail, "wikiDetailTvTitle")).getText().toString());
        assertTrue(((TextView) view(detail, "wikiDetailTvColumn")).getText().toString().contains("疾病百科"));
        // 正文中的图片：从服务器加载后显示
        for (int i = 0; i < 20 && !server.calls.contains("wikiimg/1001.png"); i++) waitForNetwork();
        // The body image is fetched separately. The loop above polls up to 20 rounds until its
        // request is logged, so a missing request ends the loop and lets the assertions fail
        // instead of hanging. The text is read through the TextView's mText field.
        CharSequence content = org.robolectric.util.ReflectionHelpers.getField(view(detail, "wikiDetailTvContent"), "mText");
        // The first ImageSpan's drawable is replaced by a BitmapDrawable only once the download is
        // applied, so each round re-reads mText in case a new CharSequence was set.
        // getSpans(...)[0] throws if the text has no ImageSpan at all.
        for (int i = 0; i < 20 && ((android.text.Spanned) content).getSpans(0, content.length(), android.text.style.ImageSpan.class)[0]
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable == false; i++) {
            waitForNetwork();
            content = org.robolectric.util.ReflectionHelpers.getField(view(detail, "wikiDetailTvContent"), "mText");
        }
        assertTrue(content.toString().contains("收缩压≥140mmHg"));
        android.graphics.drawable.Drawable image = ((android.text.Spanned) content).getSpans(0, content.length(), android.text.style.ImageSpan.class)[0].getDrawable();
        // The bitmap shown must be the decoded image, asserted to be 64 pixels wide, not the
        // drawable shown before the download.
        assertEquals(64, ((android.graphics.drawable.BitmapDrawable) image).getBitmap().getWidth());
        // 栏目：点名称收起其内容
        android.view.ViewGroup whole = (android.view.ViewGroup) view(detail, "wikiDetailTvColumn").getParent();
        int at = whole.indexOfChild(view(detail, "wikiDetailTvColumn"));
        whole.getChildAt(at + 1).performClick(); // 模块
        assertEquals(android.view.View.GONE, whole.getChildAt(at + 2).getVisibility());
    }

    @Test
    public void anotherClassIsLoadedWhenItsTabIsChosen() {
        WikiModuleActivity modules = openBoard(0);
        click((ListView) view(modules, "wikiModuleLvContainer"), 0); // 心血管疾病
        WikiArticleListActivity a = open(modules, WikiArticleListActivity.class);
        ViewPager pager = (ViewPager) view(a, "wikiArticleViewPager");
        // The tab view's first child is the row of tab views; child 1 is the second class of the
        // module.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) view(a, "wikiArticleTabView")).getChildAt(0);
        assertEquals("冠心病", ((TextView) tabs.getChildAt(1)).getText().toString());
        // ViewPager's default offscreen limit of 1 means page 1 already exists beside page 0. Its
        // list is therefore reachable before its tab is chosen.
        ListView next = (ListView) ((RefreshAndMoreListView) pager.getChildAt(1).findViewById(com.wellebex.R.id.wikiArticleLvList)).getLoadMoreView();
        waitForNetwork();
        // getCount() includes footer views, so subtracting them leaves the articles. Zero here
        // means page 1 sends no request until its tab is chosen.
        assertEquals("the next class waits for its tab", 0, next.getCount() - next.getFooterViewsCount());
        // Clicking tab 1 must move the pager to page 1, mark that tab selected and fill its list.
        // The three assertions below check each effect.
        tabs.getChildAt(1).performClick();
        waitForNetwork();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals("冠心病的早期信号", ((WikiArticleDigestRes) next.getItemAtPosition(0)).getTitle());
    }

    @Test
    public void moduleFilterShowsOnlyMatchingModules() {
        WikiModuleActivity modules = openBoard(0);
        ListView moduleList = (ListView) view(modules, "wikiModuleLvContainer");
        ((EditText) view(modules, "wikiModuleRtSearch")).setText("呼吸");
        // Typing filters the two modules by text: one name matches the first key and none match
        // the second. The clear button restores both, so count 2 again.
        assertEquals(1, moduleList.getAdapter().getCount());
        ((EditText) view(modules, "wikiModuleRtSearch")).setText("眼科");
        assertEquals(0, moduleList.getAdapter().getCount());
        view(modules, "wikiModuleRtClear").performClick();
        assertEquals(2, moduleList.getAdapter().getCount());
    }

    @Test
    public void articlePagingStopsAtTheLastPage() {
        // Starts the article list directly for module 11 in board 1, skipping the home path, with
        // the extras the list screen reads.
        Intent intent = new Intent(app, WikiArticleListActivity.class).putExtra("wikiModuleId", 11L)
                .putExtra("wikiModuleName", "心血管疾病").putExtra("wikiBoardId", 1L);
        WikiArticleListActivity a = Robolectric.buildActivity(WikiArticleListActivity.class, intent).setup().get();
        waitForNetwork();
        ListView list = articleList(a);
        // The first page yields 10 articles; the load-more footer is excluded by subtracting
        // footer views.
        assertEquals(10, list.getCount() - list.getFooterViewsCount());
        // Each round scrolls in half-height steps, at most 20, until the last row is visible, then
        // waits twice for the page request and its result. After both rounds the list holds 12
        // articles, 10 from page one plus 2 more.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
                list.scrollListBy(list.getHeight() / 2);
            }
            waitForNetwork();
            waitForNetwork();
        }
        assertEquals(12, list.getCount() - list.getFooterViewsCount());
        // With 12 loaded, one more full-height scroll must neither add rows nor log another page
        // request; comparing against `calls` checks the second.
        int calls = pageCalls();
        list.scrollListBy(list.getHeight());
        waitForNetwork();
        assertEquals(12, list.getCount() - list.getFooterViewsCount());
        assertEquals("no request past the last page", calls, pageCalls());
    }

    /**
     * The layout's toolbar is looked up by name and cast to the platform Toolbar, whose getMenu()
     * the tests use to trigger items.
     */
    private static android.widget.Toolbar toolbar(Activity a) {
        return (android.widget.Toolbar) view(a, "wellebexToolBar");
    }

    @Test
    public void searchFromTheHomeOpensAnArticleAndAnEmptyKeyIsNotSent() throws Exception {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "健康百科").performClick();
        WikiMainActivity wiki = open(main, WikiMainActivity.class);
        // performIdentifierAction runs the menu item's handling as if the user chose the search
        // icon.
        toolbar(wiki).getMenu().performIdentifierAction(com.wellebex.R.id.wikiMenuSearch, 0);
        WikiSearchActivity search = open(wiki, WikiSearchActivity.class);
        android.view.ViewGroup hot = (android.view.ViewGroup) view(search, "wikiSearchHot");
        assertEquals(3, hot.getChildCount());

        // With the key field empty, pressing search must show the prompt toast and log no search
        // request.
        view(search, "wikiSearchRlContainer").performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("60180/510"));

        // Tapping the first hot keyword runs a search whose results appear in the activity's
        // private popupWindow, read below by reflection.
        hot.getChildAt(0).performClick(); // 高血压
        waitForNetwork();
        java.lang.reflect.Field field = WikiSearchActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(search);
        assertTrue(popup.isShowing());
        ListView result = (ListView) popup.getContentView().findViewById(com.wellebex.R.id.wikiSearchPhLvResult);
        com.wellebex.wiki.v1.adapter.WikiSearchResultAdapter adapter = (com.wellebex.wiki.v1.adapter.WikiSearchResultAdapter) result.getAdapter();
        assertEquals("心血管疾病", adapter.getSection(0).getModuleName());
        assertEquals("呼吸系统疾病", adapter.getSection(1).getModuleName());
        // The result adapter is sectioned, with one row per section header ahead of its articles.
        // Raw position = 1 header + section 0's articles + 1 header; with 3 articles in section 0,
        // raw = 5, the first article of the second section.
        int raw = 1 + adapter.getCountForSection(0) + 1; // 第二组的第一篇
        result.performItemClick(adapter.getView(raw, null, result), raw, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(WikiArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The click must start the detail screen for article 1201 rather than show it in place.
        assertEquals(1201L, next.getLongExtra("articleId", 0));
        // The searched keyword must also appear as the first entry of the search history.
        TextView history = (TextView) ((android.view.ViewGroup) view(search, "wikiSearchHistory")).getChildAt(0);
        assertEquals("高血压", history.getText().toString());
    }

    @Test
    public void followedArticleIsListedInMyWiki() {
        // Logging in first lets the follow action send its request at once instead of starting the
        // login screen.
        login();
        Intent intent = new Intent(app, WikiArticleDetailActivity.class).putExtra("articleId", 1003L).putExtra("wikiBoardId", 1L);
        WikiArticleDetailActivity detail = Robolectric.buildActivity(WikiArticleDetailActivity.class, intent).setup().get();
        waitForNetwork();
        android.view.MenuItem collect = toolbar(detail).getMenu().findItem(com.wellebex.R.id.wikiMenuCollect);
        assertEquals("关注", collect.getTitle().toString());
        // Choosing the item must flip its title to the followed text and log the follow request.
        toolbar(detail).getMenu().performIdentifierAction(com.wellebex.R.id.wikiMenuCollect, 0);
        waitForNetwork();
        assertEquals("已关注", collect.getTitle().toString());
        assertTrue(server.calls.contains("60180/601"));

        // The followed-list screen is built afresh; two waits allow its load to complete before
        // the count is read.
        MyWikiListActivity mine = Robolectric.buildActivity(MyWikiListActivity.class).setup().get();
        waitForNetwork();
        waitForNetwork();
        ListView list = (ListView) ((RefreshAndMoreListView) view(mine, "myWikiLvList")).getLoadMoreView();
        assertEquals(1, list.getCount() - list.getFooterViewsCount());
        assertEquals("高血压患者的饮食", ((com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes) list.getItemAtPosition(0)).getTitle());
    }

    @Test
    public void moreResultsOfAModuleArePaged() throws Exception {
        WikiSearchActivity search = Robolectric.buildActivity(WikiSearchActivity.class).setup().get();
        waitForNetwork();
        ((EditText) view(search, "wikiSearchEtKeyWord")).setText("高血压");
        // Typing a key and pressing search fills the same popup. Row 0 is the first section's
        // header, whose click opens a full result list for that module.
        view(search, "wikiSearchRlContainer").performClick();
        waitForNetwork();
        java.lang.reflect.Field field = WikiSearchActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        ListView result = (ListView) ((android.widget.PopupWindow) field.get(search)).getContentView().findViewById(com.wellebex.R.id.wikiSearchPhLvResult);
        result.performItemClick(result.getAdapter().getView(0, null, result), 0, 0); // 心血管疾病 的“更多”
        WikiSearchResultActivity more = open(search, WikiSearchResultActivity.class);
        ListView list = (ListView) ((RefreshAndMoreListView) view(more, "wikiArticleLvList")).getLoadMoreView();
        // The full list shows a first page of 10 articles, all expected to belong to the module
        // whose header was clicked.
        assertEquals(10, list.getCount() - list.getFooterViewsCount());
        assertEquals("心血管疾病", ((WikiArticleDigestRes) list.getItemAtPosition(0)).getModuleName());
    }

    @Test
    public void articleIsSharedResizedAndFollowedAfterLogin() {
        Intent intent = new Intent(app, WikiArticleDetailActivity.class).putExtra("articleId", 1001L).putExtra("wikiBoardId", 1L);
        WikiArticleDetailActivity detail = Robolectric.buildActivity(WikiArticleDetailActivity.class, intent).setup().get();
        waitForNetwork();
        // Share opens a dialog and logs exactly one share request. Cancel must dismiss the dialog
        // without a second request.
        toolbar(detail).getMenu().performIdentifierAction(com.wellebex.R.id.wikiMenuShare, 0);
        waitForNetwork();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(com.wellebex.R.id.wikiShareContainer) != null);
        share.findViewById(com.wellebex.R.id.wikiShareCancel).performClick();
        assertFalse(share.isShowing());
        assertEquals(1, Collections.frequency(server.calls, "60020/100"));

        TextView content = (TextView) view(detail, "wikiDetailTvContent");
        float size = content.getTextSize();
        toolbar(detail).getMenu().performIdentifierAction(com.wellebex.R.id.wikiMenuFont, 0);
        android.app.Dialog font = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View slider = font.findViewById(com.wellebex.R.id.articleFontSliderContainer);
        // The touch is placed at the right edge of the screen, one pixel short of its width, to
        // pick the largest step. The event is ACTION_UP at (x, 10) with down and event times 0.
        // The larger text and the stored point value 4 are both checked.
        float x = app.getResources().getDisplayMetrics().widthPixels - 1; // 最右：特大
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        assertTrue(((TextView) view(detail, "wikiDetailTvContent")).getTextSize() > size);
        assertEquals(4, app.getSharedPreferences("wellebexWiki", 0).getInt("fontPoint", 0));

        // Without a login, following starts the login screen for a result instead of sending a
        // request. Feeding RESULT_OK back after login() must complete the follow and flip the
        // title.
        toolbar(detail).getMenu().performIdentifierAction(com.wellebex.R.id.wikiMenuCollect, 0); // 未登录：先登录
        Intent loginIntent = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertTrue(loginIntent.getComponent().getClassName().endsWith("UserLoginActivity"));
        login();
        org.robolectric.Shadows.shadowOf(detail).receiveResult(loginIntent, android.app.Activity.RESULT_OK, null);
        waitForNetwork();
        assertEquals("已关注", toolbar(detail).getMenu().findItem(com.wellebex.R.id.wikiMenuCollect).getTitle().toString());
    }
}
