package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

public class WikiSearchResultActivity extends WellebexBaseActivity implements PagedListDataModel.PagedListDataHandler {

    @InjectView
    private RefreshAndMoreListView wikiArticleLvList;
    @InjectView
    private Toolbar wellebexToolBar;

    private long mateId;
    private PagedListDataModel<WikiArticleDigestRes> pageListDataModel;
    private PagedListViewDataAdapter<WikiArticleDigestRes> mAdapter;
    private String keyWord;
    private String title;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{3258, 3259, 3260, 3261, 3262, 3263, 3264});
    }

    static PagedListDataModel access$000(WikiSearchResultActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(WikiSearchResultActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(WikiSearchResultActivity activity) {
        return activity.wikiArticleLvList;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(title == null ? keyWord : title);
        if (!getInitData()) {
            finish();
            return;
        }
        initListView();
        wikiArticleLvList.autoLoadData();
    }

    private boolean getInitData() {
        return mateId > 0 && keyWord != null && keyWord.length() > 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_search_result_v1;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("mateId", mateId);
        outState.putString("keyWord", keyWord);
        outState.putString("title", title);
    }

    private void initListView() {
        pageListDataModel = new PagedListDataModel<WikiArticleDigestRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<WikiArticleDigestRes>(pageListDataModel.getDataList(), new WikiSearchResultActivity$1(this));
        wikiArticleLvList.setPagedListDataModel(pageListDataModel);
        wikiArticleLvList.setAdapter(mAdapter);
        wikiArticleLvList.setOnItemClickListener(new WikiSearchResultActivity$2(this));
    }

    @Override
    public void loadData(int page, int pageSize, final boolean isRefresh) {
        WikiRequestManager.searchWikiModuleArticle(this, mateId, keyWord, page, pageSize, new WikiSearchResultActivity$3(this, isRefresh));
    }

    @Override
    protected void initBundle(Bundle parseBundle) {
        super.initBundle(parseBundle);
        if (parseBundle != null) {
            mateId = parseBundle.getLong("mateId");
            keyWord = parseBundle.getString("keyWord");
            title = parseBundle.getString("title");
        }
    }
}
