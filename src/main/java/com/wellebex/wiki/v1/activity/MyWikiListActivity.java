package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;

/**
 * @explain:我的文章Activity
 */
public class MyWikiListActivity extends WellebexBaseActivity implements IUserStatusListener,
        PagedListDataModel.PagedListDataHandler {
    static {
        fixHelper.fixfunc(new int[]{1429, 1430, 1431, 1432, 1433, 1434, 1435, 1436, 1437});
    }

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private RefreshAndMoreListView myWikiLvList;

    private PagedListViewDataAdapter<WikiMyArticleListRes> mAdapter;

    private PagedListDataModel<WikiMyArticleListRes> pageListDataModel;

    private boolean shouldRefresh = true;

    @Override
    public native void onUserLogin();
    @Override
    public native void onUserLogout();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    public native void onEventMainThread(FavArticleUpdateEvent event);

    private native void initListView();

    @Override
    public native void loadData(int pageIndex, int pageSize, final boolean isRefresh);

    @Override
    public native void onResume();
    @Override
    protected native void onDestroy();

}
