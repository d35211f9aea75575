package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import de.greenrobot.event.EventBus;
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

    // 供回调类访问私有成员
    static PagedListDataModel access$000(MyWikiListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(MyWikiListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(MyWikiListActivity activity) {
        return activity.myWikiLvList;
    }
    @Override
    public void onUserLogin() {
        shouldRefresh = true;
    }
    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_my_list_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.wellebex_wiki_menu_mine);
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
        initListView();
        if (!AppInfoUtils.isExistLoginInfo()) {
            // 我的关注需要登录
            openLoginActivity();
        }
    }

    public void onEventMainThread(FavArticleUpdateEvent event) {
        shouldRefresh = true;
    }

    private void initListView() {
        pageListDataModel = new PagedListDataModel<WikiMyArticleListRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<WikiMyArticleListRes>(pageListDataModel.getDataList(), new MyWikiListActivity$1(this));
        myWikiLvList.setPagedListDataModel(pageListDataModel);
        myWikiLvList.setAdapter(mAdapter);
        myWikiLvList.setOnItemClickListener(new MyWikiListActivity$2(this));
    }

    @Override
    public void loadData(int pageIndex, int pageSize, final boolean isRefresh) {
        WikiRequestManager.getMyWikiList(this, pageIndex, pageSize, new MyWikiListActivity$3(this, isRefresh));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录后或关注有变化时重新加载
        if (shouldRefresh && AppInfoUtils.isExistLoginInfo()) {
            shouldRefresh = false;
            myWikiLvList.autoLoadData();
        }
    }
    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
