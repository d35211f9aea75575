/*
 * Lets the user search wiki articles by keyword and shows saved search history and hot words,
 * which can be tapped to search again. The search button, the keyboard search action and taps on
 * history or hot words all go through searchInfoByKeyWord. That method puts the key at the front
 * of a newline-joined history string in private shared preferences, redraws the history list and
 * sends the article request. A successful response fills one popup of results, created on first
 * use and anchored under the search container. Taps in the popup open an article detail screen or
 * the section result screen, and the nested listener classes reach the activity's private members
 * through the static access methods.
 */
package com.wellebex.wiki.v1.activity;

import android.text.TextUtils;
import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import java.util.ArrayList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.wiki.WikiHotSearchRes;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.wiki.v1.dialog.WikiSearchResultPopupWindow;

import java.util.List;
import com.wellebex.core.listener.OnClickEffectiveListener;
import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;
import android.content.Intent;
import com.wellebex.wiki.v1.adapter.WikiSearchResultAdapter;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 维基搜索
 *
 */

public class WikiSearchActivity extends WellebexBaseActivity {

    @InjectView
    private LinearLayout wikiSearchHistory;
    @InjectView
    private LinearLayout wikiSearchHot;
    @InjectView
    private CustomEditText wikiSearchEtKeyWord;
    @InjectView
    private View wikiSearchRlContainer;
    @InjectView
    private TextView wikiSearchTvCancel;
    @InjectView
    private View searchContainer;

    /**
     * Created on the first successful search and reused after that, so it stays null until then;
     * finish dismisses it if it is showing.
     */
    private WikiSearchResultPopupWindow popupWindow;

    /**
     * Set only when a search request succeeds, to the key that search sent.
     */
    private String lastKey = null;
    /**
     * These caps are zero until initLayout sets them, so getHistoryList returns nothing if it runs
     * before that.
     */
    private int historyNum;
    private int hotSearchNum;
    private int wikiSearchResultNum;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{5044, 5045, 5046, 5047, 5048, 5049, 5050});
    }

    /**
     * Static accessors that let the nested listener classes call private methods and read or write
     * private fields; the 02 variants return the value they store.
     */
    static void access$000(WikiSearchActivity activity, String keyWords) {
        activity.searchInfoByKeyWord(keyWords);
    }

    static String access$100(WikiSearchActivity activity) {
        return activity.lastKey;
    }

    static String access$102(WikiSearchActivity activity, String key) {
        activity.lastKey = key;
        return key;
    }

    static WikiSearchResultPopupWindow access$200(WikiSearchActivity activity) {
        return activity.popupWindow;
    }

    static WikiSearchResultPopupWindow access$202(WikiSearchActivity activity, WikiSearchResultPopupWindow window) {
        activity.popupWindow = window;
        return window;
    }

    static View access$300(WikiSearchActivity activity) {
        return activity.searchContainer;
    }

    static void access$400(WikiSearchActivity activity, List list) {
        activity.initHosSearchView(list);
    }

    static void access$500(WikiSearchActivity activity) {
        activity.initSearchHistoryView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_search_v1;
    }

    @Override
    protected void initLayout() {
        // The caps must be set before initSearchHistoryView runs below, because getHistoryList
        // stops adding keys once the list reaches historyNum.
        historyNum = 10;
        hotSearchNum = 6;
        wikiSearchResultNum = 3;
        wikiSearchRlContainer.setOnClickListener(new SearchButtonClickListener(this));
        wikiSearchEtKeyWord.setOnEditorActionListener(new SearchEditorActionListener(this));
        wikiSearchTvCancel.setOnClickListener(new CancelClickListener(this));
        // History is local and drawn at once, while hot words arrive later through
        // HotSearchWordsListener.
        initSearchHistoryView();
        getHotSearchWords();
    }

    /** 搜索历史保存在本地 */
    static final String HISTORY_PREFS = "wellebex_wiki_search_history";

    /**
     * Splits the stored string on newlines, skips empty pieces and keeps at most historyNum keys
     * in stored order, newest first. When nothing is stored, the empty default splits into a
     * single empty piece, so the result is an empty list.
     */
    private List<String> getHistoryList() {
        String saved = getSharedPreferences(HISTORY_PREFS, MODE_PRIVATE).getString("history", "");
        List<String> list = new ArrayList<String>();
        for (String key : saved.split("\n")) {
            if (key.length() > 0 && list.size() < historyNum) {
                list.add(key);
            }
        }
        return list;
    }

    /**
     * 根据关键字搜索资料
     */
    private void searchInfoByKeyWord(final String keyWords) {
        // The key is trimmed, and null or whitespace-only input shows a toast and sends no
        // request.
        String key = keyWords == null ? "" : keyWords.trim();
        if (key.length() == 0) {
            Toast.makeText(this, R.string.wellebex_wiki_search_empty_key, Toast.LENGTH_SHORT).show();
            return;
        }
        // 最新的搜索放在历史最前
        List<String> history = getHistoryList();
        // Removing the key first keeps duplicates out: with history [a, b, c], searching b gives
        // [b, a, c]. When ten keys are already stored, a new key makes eleven and the sublist
        // below drops the oldest.
        history.remove(key);
        history.add(0, key);
        getSharedPreferences(HISTORY_PREFS, MODE_PRIVATE).edit()
                .putString("history", TextUtils.join("\n", history.subList(0, Math.min(historyNum, history.size())))).apply();
        // History is redrawn before the request is sent, so the new key appears even if the search
        // then fails.
        initSearchHistoryView();
        // The trimmed key is captured in the listener so that lastKey and the section screen get
        // exactly what was sent.
        WikiRequestManager.searchWikiArticle(this, key, new ArticleSearchListener(this, key));
    }

    /**
     * 获得热词列表
     */
    private void getHotSearchWords() {
        WikiRequestManager.getHotSearchWords(this, new HotSearchWordsListener(this));
    }

    /**
     * 初始化热词展示
     */
    private void initHosSearchView(List<WikiHotSearchRes> list) {
        // Old words are cleared first, so a null list, which the failure path passes, leaves the
        // area empty; at most hotSearchNum words are shown, in list order.
        wikiSearchHot.removeAllViews();
        for (int i = 0; list != null && i < list.size() && i < hotSearchNum; i++) {
            wikiSearchHot.addView(wordView(list.get(i).getKeyWord()));
        }
    }

    /** 热词或历史中的一个词，点击即搜索 */
    private TextView wordView(String word) {
        // Each word view searches for its own displayed text when tapped, through
        // WordClickListener.
        TextView view = new TextView(this);
        view.setText(word);
        view.setPadding(16, 12, 16, 12);
        view.setOnClickListener(new WordClickListener(this));
        return view;
    }

    /**
     * 加载搜索历史记录
     */
    private void initSearchHistoryView() {
        // Rebuilt from preferences on each call; the clear entry is added only when at least one
        // key exists, so it disappears after the history is cleared.
        wikiSearchHistory.removeAllViews();
        List<String> history = getHistoryList();
        for (String key : history) {
            wikiSearchHistory.addView(wordView(key));
        }
        if (!history.isEmpty()) {
            TextView clear = new TextView(this);
            clear.setText(R.string.wellebex_wiki_search_history_clear);
            clear.setPadding(16, 12, 16, 12);
            clear.setOnClickListener(new ClearHistoryClickListener(this));
            wikiSearchHistory.addView(clear);
        }
    }

    @Override
    public void finish() {
        // Dismisses the result popup before the activity ends so the popup is not left showing
        // over a finished activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.finish();
    }

    /**
     * Reads the keyword field by its id rather than through the injected field, then runs the same
     * search path as the keyboard action.
     */
    static class SearchButtonClickListener extends OnClickEffectiveListener {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8963, 1});
        }

        SearchButtonClickListener(final WikiSearchActivity wikiSearchActivity) {
            this.this$0 = wikiSearchActivity;
        }

        @Override
        public void onClickEffective(final View view) {
            // 搜索按钮
            TextView keyWord = (TextView) this$0.findViewById(R.id.wikiSearchEtKeyWord);
            WikiSearchActivity.access$000(this$0, keyWord.getText().toString());
        }
    }

    /**
     * Handles both the keyboard's search action and a hardware Enter key event. It returns true to
     * consume those, and returns false for any other action.
     */
    static class SearchEditorActionListener implements TextView.OnEditorActionListener {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8942, 1});
        }

        SearchEditorActionListener(final WikiSearchActivity wikiSearchActivity) {
            this.this$0 = wikiSearchActivity;
        }

        @Override
        public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
            // 键盘上的搜索键
            if (n == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                WikiSearchActivity.access$000(this$0, textView.getText().toString());
                return true;
            }
            return false;
        }
    }

    /**
     * Holds the key sent with one search request; onSuccess ignores the single-object argument and
     * uses only the list.
     */
    static class ArticleSearchListener implements IHttpRequestListener<WikiSearchPageArticleRes> {
        final WikiSearchActivity this$0;
        final String val$keyWords;

        static {
            fixHelper.fixfunc(new int[]{8912, 8913, 8914});
        }

        ArticleSearchListener(final WikiSearchActivity wikiSearchActivity, final String keyWords) {
            this.this$0 = wikiSearchActivity;
            this.val$keyWords = keyWords;
        }

        public void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s) {
            // The key is remembered only after a successful response.
            WikiSearchActivity.access$102(this$0, val$keyWords);
            WikiSearchResultPopupWindow popup = WikiSearchActivity.access$200(this$0);
            // The popup and its result click listener are built once and reused by later searches.
            if (popup == null) {
                popup = new WikiSearchResultPopupWindow(this$0);
                popup.setListener(new SearchResultClickListener(this));
                WikiSearchActivity.access$202(this$0, popup);
            }
            // A null list becomes an empty one so the popup still updates and clears old results,
            // and a toast tells the user nothing matched.
            popup.updateDatas(list == null ? new ArrayList<WikiSearchPageArticleRes>() : list);
            if (list == null || list.isEmpty()) {
                Toast.makeText(this$0, R.string.wellebex_wiki_search_no_result, Toast.LENGTH_SHORT).show();
            }
            // The popup is shown under searchContainer only when it is not already visible; a
            // popup that is already showing just gets the new data.
            if (!popup.isShowing()) {
                popup.showAsDropDown(WikiSearchActivity.access$300(this$0));
            }
        }

        @Override
        public void onFail(final String s, final String s2) {
            // The second failure argument is used as the toast text.
            Toast.makeText(this$0, s2, Toast.LENGTH_SHORT).show();
        }
    }

    static class SearchResultClickListener implements WikiSearchResultAdapter.OnWikiSearchResultClickListener {
        final ArticleSearchListener this$1;

        static {
            fixHelper.fixfunc(new int[]{480, 481});
        }

        SearchResultClickListener(final ArticleSearchListener wikiSearchActivity$3) {
            this.this$1 = wikiSearchActivity$3;
        }

        /**
         * n is sent as the board id and n2 as the article id, under the same extra keys the
         * section result list uses when it opens the detail screen.
         */
        @Override
        public void onItemClick(final long n, final long n2, final String s) {
            // 打开文章详情
            Intent intent = new Intent(this$1.this$0, WikiArticleDetailActivity.class);
            intent.putExtra("articleId", n2);
            intent.putExtra("wikiBoardId", n);
            intent.putExtra("articleName", s);
            this$1.this$0.startActivity(intent);
        }

        @Override
        public void onSectionClick(final long n, final String s) {
            // 该模块的全部搜索结果
            Intent intent = new Intent(this$1.this$0, WikiSearchResultActivity.class);
            // These keys match the ones WikiSearchResultActivity reads in initBundle; that screen
            // closes itself unless mateId is positive and keyWord is non-empty.
            intent.putExtra("mateId", n);
            intent.putExtra("keyWord", this$1.val$keyWords);
            intent.putExtra("title", s);
            this$1.this$0.startActivity(intent);
        }
    }

    static class HotSearchWordsListener implements IHttpRequestListener<WikiHotSearchRes> {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8888, 8889, 8890});
        }

        HotSearchWordsListener(final WikiSearchActivity wikiSearchActivity) {
            this.this$0 = wikiSearchActivity;
        }

        public void onSuccess(final WikiHotSearchRes wikiHotSearchRes, final List<WikiHotSearchRes> list,final String s) {
            // The list is passed straight through, and initHosSearchView handles a null list.
            WikiSearchActivity.access$400(this$0, list);
        }

        @Override
        public void onFail(final String s, final String s2) {
            // 没有热词：不显示
            WikiSearchActivity.access$400(this$0, null);
        }
    }

    /**
     * One class serves every history and hot-word view: it casts the clicked view to TextView and
     * searches for its text.
     */
    static class WordClickListener extends OnClickEffectiveListener {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{9030, 1});
        }

        WordClickListener(final WikiSearchActivity wikiSearchActivity) {
            this.this$0 = wikiSearchActivity;
        }

        @Override
        public void onClickEffective(final View view) {
            // 点击热词或历史：按该词搜索
            WikiSearchActivity.access$000(this$0, ((TextView) view).getText().toString());
        }
    }

    /**
     * Asks for confirmation before clearing, and nothing changes unless the positive button is
     * pressed.
     */
    static class ClearHistoryClickListener extends OnClickEffectiveListener {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{9013, 1});
        }

        ClearHistoryClickListener(final WikiSearchActivity wikiSearchActivity) {
            super();
            this.this$0 = wikiSearchActivity;
        }

        @Override
        public void onClickEffective(final View view) {
            // 确认后清空搜索历史
            new MaterialDialog.Builder(this$0).content(R.string.wellebex_wiki_search_history_clear_confirm)
                    .positiveText(R.string.wellebex_wiki_ok).negativeText(R.string.wellebex_wiki_cancel)
                    .callback(new ClearHistoryConfirmCallback(this)).show();
        }
    }

    static class ClearHistoryConfirmCallback extends MaterialDialog.ButtonCallback {
        final ClearHistoryClickListener this$1;

        static {
            fixHelper.fixfunc(new int[]{6045, 1});
        }

        ClearHistoryConfirmCallback(final ClearHistoryClickListener wikiSearchActivity$6) {

            super();
            this.this$1 = wikiSearchActivity$6;
        }

        @Override
        public void onPositive(final MaterialDialog materialDialog) {
            // Mode 0 is MODE_PRIVATE, and clear removes every key in this preferences file, not
            // only the history entry; the history area is then redrawn empty.
            this$1.this$0.getSharedPreferences(WikiSearchActivity.HISTORY_PREFS, 0).edit().clear().apply();
            WikiSearchActivity.access$500(this$1.this$0);
        }
    }

    static class CancelClickListener extends OnClickEffectiveListener {
        final WikiSearchActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8981, 1});
        }

        CancelClickListener(final WikiSearchActivity wikiSearchActivity) {
            this.this$0 = wikiSearchActivity;
        }

        @Override
        public void onClickEffective(final View view) {
            // Goes through the overridden finish, which also dismisses the result popup.
            this$0.finish();
        }
    }
}
