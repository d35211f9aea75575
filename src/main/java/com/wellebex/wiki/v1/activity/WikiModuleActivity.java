/*
 * Lists the modules of one wiki board and filters them by a search box. initLayout needs a
 * positive board id, which initBundle restores and onSaveInstanceState saves; without one the
 * screen closes. With an id it attaches the text listener and calls getWikiModuleList, whose
 * callback WikiModuleActivityClosure stores the full module list and the adapter in this activity.
 * From then on each text change rebuilds a filtered list from that stored list and gives it to the
 * adapter, and tapping a row opens WikiArticleListActivity.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import java.util.ArrayList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiMoudleDetailRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

/**
 * 描述：知识库模块列表界面
 */
public class WikiModuleActivity extends WellebexBaseActivity {

    /**
     * Must be positive for the screen to stay open. It is also forwarded to
     * WikiArticleListActivity when a module is tapped.
     */
    private long wikiBoardId;
    private String wikiBoardName;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomEditText wikiModuleRtSearch;

    @InjectView
    private TextView wikiModuleRtClear;

    @InjectView
    private ListView wikiModuleLvContainer;

    @InjectView
    private View wellebexRLEmpty;

    /**
     * Stays null until the first successful response. Until then the filter only toggles the clear
     * button.
     */
    private ListViewDataAdapter<WikiMoudleDetailRes> mAdapter;

    /**
     * 所有的知识库模块列表
     */
    private List<WikiMoudleDetailRes> wikiModuleList;

    /**
     * 搜索框文字改变监听
     */
    CustomEditText.AfterTextChangedListener onTextChangedListener = new CustomEditText.AfterTextChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{10064, 1});
        }

        // Rebuilds the shown rows from the full module list on every change. Example: with modules
        // named Alpha and Beta, the text " ta " is trimmed to "ta" and leaves only Beta. Empty
        // text matches every module whose name is not null.
        @Override
        public void onTextChanged(String s) {
            // 按名称筛选模块
            String key = s == null ? "" : s.trim();
            // The clear button is shown only when the trimmed text is not empty.
            wikiModuleRtClear.setVisibility(key.length() > 0 ? View.VISIBLE : View.GONE);
            // Text typed before the list has loaded is not applied until the next text change.
            if (wikiModuleList == null || mAdapter == null) {
                return;
            }
            // A new list is built each time, so the stored full list is never changed by
            // filtering.
            List<WikiMoudleDetailRes> filtered = new ArrayList<WikiMoudleDetailRes>();
            for (WikiMoudleDetailRes module : wikiModuleList) {
                // Matching is a case-sensitive substring test. Modules with a null name never
                // match, not even for empty text.
                if (module.getName() != null && module.getName().contains(key)) {
                    filtered.add(module);
                }
            }
            // The adapter's data is replaced, not merged.
            mAdapter.refreshDataList(filtered);
        }
    };

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{869, 870, 871, 872, 873, 874});
    }

    // 供回调类访问私有成员
    static void access$000(WikiModuleActivity activity) {
        activity.endProgress();
    }

    static List access$100(WikiModuleActivity activity) {
        return activity.wikiModuleList;
    }

    static int access$1000() {
        return EMPTY_VIEW;
    }

    static List access$102(WikiModuleActivity activity, List list) {
        activity.wikiModuleList = list;
        return list;
    }

    static View access$1100(WikiModuleActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(WikiModuleActivity activity) {
        activity.endProgress();
    }

    static void access$1300(WikiModuleActivity activity) {
        activity.getWikiModuleList();
    }

    static int access$1400() {
        return FAIL_VIEW;
    }

    static View access$1500(WikiModuleActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ListViewDataAdapter access$200(WikiModuleActivity activity) {
        return activity.mAdapter;
    }

    static ListViewDataAdapter access$202(WikiModuleActivity activity, ListViewDataAdapter adapter) {
        activity.mAdapter = adapter;
        return adapter;
    }

    static View access$300(WikiModuleActivity activity) {
        return activity.wellebexRLEmpty;
    }

    static ListView access$400(WikiModuleActivity activity) {
        return activity.wikiModuleLvContainer;
    }

    static long access$500(WikiModuleActivity activity) {
        return activity.wikiBoardId;
    }

    static CustomEditText access$600(WikiModuleActivity activity) {
        return activity.wikiModuleRtSearch;
    }

    static TextView access$700(WikiModuleActivity activity) {
        return activity.wikiModuleRtClear;
    }

    static int access$800() {
        return SUCCESS_VIEW;
    }

    static View access$900(WikiModuleActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_module_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Falls back to the generic wiki title when no board name was passed in.
        setTitle(wikiBoardName == null ? getString(R.string.wellebex_wiki_main_title) : wikiBoardName);
        // getLong returns 0 for a missing key, so a launch without a board id closes the screen
        // before any listener is attached or request is sent.
        if (!getInitData()) {
            finish();
            return;
        }
        // The filter listener is attached only on the path that continues to load data.
        wikiModuleRtSearch.setAfterTextChangedListener(onTextChangedListener);
        getWikiModuleList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones initBundle reads, or a recreated screen would close.
        outState.putLong("wikiBoardId", wikiBoardId);
        outState.putString("wikiBoardName", wikiBoardName);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With a null bundle, the board id stays 0 and getInitData fails.
        if (bundle != null) {
            wikiBoardId = bundle.getLong("wikiBoardId");
            wikiBoardName = bundle.getString("wikiBoardName");
        }
    }

    private boolean getInitData() {
        return wikiBoardId > 0;
    }

    /**
     * 获取所有知识库模块
     */
    private void getWikiModuleList() {
        // The progress shown here is ended in both callback paths. The fail-view retry calls this
        // same method.
        startProgress();
        WikiRequestManager.getWikiModuleList(this, wikiBoardId, new WikiModuleActivityClosure(this));
    }

}
