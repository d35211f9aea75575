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

    private WikiSearchResultPopupWindow popupWindow;

    private String lastKey = null;
    private int historyNum;
    private int hotSearchNum;
    private int wikiSearchResultNum;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{5044, 5045, 5046, 5047, 5048, 5049, 5050});
    }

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
        historyNum = 10;
        hotSearchNum = 6;
        wikiSearchResultNum = 3;
        wikiSearchRlContainer.setOnClickListener(new WikiSearchActivity$1(this));
        wikiSearchEtKeyWord.setOnEditorActionListener(new WikiSearchActivity$2(this));
        wikiSearchTvCancel.setOnClickListener(new WikiSearchActivity$7(this));
        initSearchHistoryView();
        getHotSearchWords();
    }

    /** 搜索历史保存在本地 */
    static final String HISTORY_PREFS = "wellebex_wiki_search_history";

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
        String key = keyWords == null ? "" : keyWords.trim();
        if (key.length() == 0) {
            Toast.makeText(this, R.string.wellebex_wiki_search_empty_key, Toast.LENGTH_SHORT).show();
            return;
        }
        // 最新的搜索放在历史最前
        List<String> history = getHistoryList();
        history.remove(key);
        history.add(0, key);
        getSharedPreferences(HISTORY_PREFS, MODE_PRIVATE).edit()
                .putString("history", TextUtils.join("\n", history.subList(0, Math.min(historyNum, history.size())))).apply();
        initSearchHistoryView();
        WikiRequestManager.searchWikiArticle(this, key, new WikiSearchActivity$3(this, key));
    }

    /**
     * 获得热词列表
     */
    private void getHotSearchWords() {
        WikiRequestManager.getHotSearchWords(this, new WikiSearchActivity$4(this));
    }

    /**
     * 初始化热词展示
     */
    private void initHosSearchView(List<WikiHotSearchRes> list) {
        wikiSearchHot.removeAllViews();
        for (int i = 0; list != null && i < list.size() && i < hotSearchNum; i++) {
            wikiSearchHot.addView(wordView(list.get(i).getKeyWord()));
        }
    }

    /** 热词或历史中的一个词，点击即搜索 */
    private TextView wordView(String word) {
        TextView view = new TextView(this);
        view.setText(word);
        view.setPadding(16, 12, 16, 12);
        view.setOnClickListener(new WikiSearchActivity$5(this));
        return view;
    }

    /**
     * 加载搜索历史记录
     */
    private void initSearchHistoryView() {
        wikiSearchHistory.removeAllViews();
        List<String> history = getHistoryList();
        for (String key : history) {
            wikiSearchHistory.addView(wordView(key));
        }
        if (!history.isEmpty()) {
            TextView clear = new TextView(this);
            clear.setText(R.string.wellebex_wiki_search_history_clear);
            clear.setPadding(16, 12, 16, 12);
            clear.setOnClickListener(new WikiSearchActivity$6(this));
            wikiSearchHistory.addView(clear);
        }
    }

    @Override
    public void finish() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.finish();
    }
}
