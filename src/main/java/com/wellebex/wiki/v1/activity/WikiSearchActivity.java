package com.wellebex.wiki.v1.activity;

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
    protected native int getLayoutId() ;

    @Override
    protected native void initLayout();

    /**
     * 根据关键字搜索资料
     */
    private native void searchInfoByKeyWord(final String keyWords) ;

    /**
     * 获得热词列表
     */
    private native void getHotSearchWords() ;

    /**
     * 初始化热词展示
     */
    private native void initHosSearchView(List<WikiHotSearchRes> list);

    /**
     * 加载搜索历史记录
     */
    private native void initSearchHistoryView();

    @Override
    public native void finish();
}
