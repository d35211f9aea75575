package com.wellebex.wiki.v1.activity;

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
    protected native void initLayout() ;

    private native boolean getInitData();


    @Override
    protected native int getLayoutId() ;

    @Override
    protected native void onSaveInstanceState(Bundle outState) ;

    private native void initListView();

    @Override
    public native void loadData(int page, int pageSize, final boolean isRefresh);

    @Override
    protected native void initBundle(Bundle parseBundle);
}
