/*
 * Drives the global search from the home toolbar against the test server, checking how results are
 * grouped, opened and paged, and how the keyword history behaves. The first test goes from the
 * home toolbar to the search screen, then to the results popup, the detail screens it opens and
 * the paged "more" list. The second test covers an empty keyword, a search with no results,
 * searching again from history, and clearing history behind a confirmation dialog. The helpers
 * `search`, `rows` and `text` drive the keyword box and read list rows and history entries.
 */
package com.wellebex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.search.v1.activity.SearchMainActivity;
import com.wellebex.search.v1.activity.SearchMoreActivity;
import com.wellebex.search.v1.adapter.GlobalSearchResultAdapter;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Global search from the home toolbar: results grouped by doctor / clinic / department, "more" paged, history. */
public class GlobalSearchTest extends AppTestBase {

    @Test
    public void toolbarSearchGroupsTheResultsOpensThemAndPagesMore() throws Exception {
        // The toolbar's search menu action only queues the next activity, so the test rebuilds
        // `SearchMainActivity` from the intent that `MainActivity` started.
        MainActivity main = launch(MainActivity.class).get();
        ((Toolbar) view(main, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.mainMenuSearch, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        SearchMainActivity s = Robolectric.buildActivity(SearchMainActivity.class, open).setup().get();
        search(s, "科");

        // Results show in a popup window, not in the activity's view tree, so the list is found
        // through the latest popup that the application shadow recorded.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView results = (ListView) popup.getContentView().findViewById(R.id.searchLvGlobalResult);
        GlobalSearchResultAdapter adapter = (GlobalSearchResultAdapter) results.getAdapter();
        assertEquals(3, adapter.getSectionCount());
        assertEquals("医生", adapter.getSection(0).getTitle());
        assertEquals("门诊", adapter.getSection(1).getTitle());
        assertEquals("科室", adapter.getSection(2).getTitle());
        // Four rows: three doctors plus the trailing "more" row.
        assertEquals(4, adapter.getCountForSection(0)); // 3 shown + "查看更多"
        assertEquals("张明", ((DocSearchRes) adapter.getItem(0, 0)).getDocName());
        // Flat positions count section headers as well as rows. Position 0 is the doctor header,
        // 1–3 are doctors and 4 is the doctor "more" row. Position 5 is the clinic header, so
        // position 6 is the first clinic.
        assertEquals("心内科普通门诊", ((TextView) adapter.getView(6, null, results).findViewById(R.id.globalSearchResultDeptNameView)).getText().toString());
        // The keyword just searched is the first entry in the history container.
        assertEquals("科", text(view(s, "searchContainerHistory"), 0));

        // Position 1 is the first doctor row; the clicked view may be null because only the
        // position is used here.
        results.performItemClick(null, 1, 0); // 张明
        Intent doc = shadowOf(s).getNextStartedActivity();
        assertEquals("com.wellebex.doctor.v1.activity.DocDetailActivity", doc.getComponent().getClassName());
        assertEquals(2001L, doc.getLongExtra("docId", 0));
        results.performItemClick(null, 6, 0); // 心内科普通门诊
        Intent clinic = shadowOf(s).getNextStartedActivity();
        assertEquals("com.wellebex.doctor.v1.activity.DeptDetailActivity", clinic.getComponent().getClassName());
        assertEquals(1001L, clinic.getLongExtra("clinicId", 0));

        // more doctors than a page: the doctors' list pages
        for (int i = 0; i < 7; i++) {
            // Seeds seven more doctors, docIds 2100 to 2106, so the "more" list needs a second
            // page.
            server.seed.getJSONArray("doctors").put(new JSONObject().put("docId", 2100 + i).put("name", "医生" + i).put("titleShown", "主治医师")
                    .put("sectId", 102).put("goodAt", "胃病"));
        }
        results.performItemClick(null, 4, 0); // 医生: 查看更多
        Intent more = shadowOf(s).getNextStartedActivity();
        // The "more" screen receives the section type as the `searchType` extra, `Doc` for
        // doctors.
        assertEquals("Doc", more.getStringExtra("searchType"));
        SearchMoreActivity m = Robolectric.buildActivity(SearchMoreActivity.class, more).setup().get();
        waitForNetwork();
        assertEquals("医生", ((TextView) view(m, "wellebexToolBarTitle")).getText().toString());
        // `RefreshAndMoreListView` wraps an inner list; rows and selection are read from that
        // inner load-more view.
        AbsListView list = ((com.wellebex.base.view.RefreshAndMoreListView) view(m, "searchLvResult")).getLoadMoreView();
        assertEquals(10, rows(list));
        // Selecting the last loaded row and then advancing the main looper by 50 ms lets the list
        // request its next page.
        list.setSelection(9);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        waitForNetwork();
        assertEquals(15, rows(list));
        // Three search calls: the popup search, the first "more" page and the second page.
        assertEquals(3, Collections.frequency(server.calls, "60020/170"));
        // Position 14 is the fifteenth row, the last seeded doctor, docId 2106.
        list.performItemClick(null, 14, 0);
        assertEquals(2106L, shadowOf(m).getNextStartedActivity().getLongExtra("docId", 0));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndTheHistoryIsClearedOnlyAfterConfirmation() throws Exception {
        SearchMainActivity s = launch(SearchMainActivity.class).get();
        // With no history yet, the history container is hidden.
        assertEquals(View.GONE, view(s, "searchRlContainer").getVisibility());
        // A keyword of only spaces gets a toast and no search call, so blanks are not sent as a
        // keyword.
        search(s, "  ");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("60020/170"));

        search(s, "心");
        // A search with no results still shows a toast and still goes into history.
        search(s, "无此结果");
        assertEquals("没有找到相关结果", ShadowToast.getTextOfLatestToast());
        ViewGroup history = (ViewGroup) view(s, "searchContainerHistory");
        // History lists the newest keyword first.
        assertEquals("无此结果", text(history, 0));
        assertEquals("心", text(history, 1));
        // Tapping an older entry puts its keyword back in the edit box, searches again and moves
        // it to the front.
        history.getChildAt(1).performClick(); // a history keyword searches again
        waitForNetwork();
        assertEquals("心", ((EditText) view(s, "searchEtKeyWord")).getText().toString());
        assertEquals("心", text(history, 0));

        // The clear action is the last child of the history container.
        View clear = history.getChildAt(history.getChildCount() - 1);
        assertEquals("清除搜索历史", ((TextView) clear).getText().toString());
        clear.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the history visible.
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(View.VISIBLE, view(s, "searchRlContainer").getVisibility());
        Thread.sleep(510); // 防连击
        clear.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Only the positive button hides the container and removes every history view.
        assertEquals(View.GONE, view(s, "searchRlContainer").getVisibility());
        assertEquals(0, history.getChildCount());
    }

    /**
     * Sets the text and fires the IME search action, the same path as the keyboard's search key,
     * then waits for the request.
     */
    private void search(SearchMainActivity s, String key) {
        EditText et = (EditText) view(s, "searchEtKeyWord");
        et.setText(key);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForNetwork();
    }

    /**
     * The adapter count includes header and footer views such as the load-more footer, so they are
     * subtracted to count data rows only.
     */
    private static int rows(AbsListView list) {
        return list.getAdapter().getCount() - ((ListView) list).getHeaderViewsCount() - ((ListView) list).getFooterViewsCount();
    }

    /**
     * Reads the text of the i-th child of a container; every child read this way must be a
     * `TextView`.
     */
    private static String text(View group, int i) {
        return ((TextView) ((ViewGroup) group).getChildAt(i)).getText().toString();
    }
}
