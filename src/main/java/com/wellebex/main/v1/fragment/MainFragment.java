/*
 * Builds the home screen as a single list: the paged health tips are its rows, and one header
 * holds containers for the banner, navigation and doctor child fragments, created from class names
 * kept in string resources. MainFragment acts as the data handler, the refresh listener and the
 * HealthTipFragment callback, so list loading, pull-to-refresh and taps all route through it to
 * the helper and back. On refresh it forwards start and end to the navigation child and then ends
 * the list's loading state.
 */
package com.wellebex.main.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.main.R;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.ui.loadmore.listview.LoadMoreListView;

public class MainFragment extends WellebexBaseFragment implements
        NaviItemOnRefreshListener, PagedListDataModel.PagedListDataHandler, HealthTipFragment.IMainFragmentHandler {
    @InjectView
    private View mainDivideSpace;
    @InjectView
    private LoadMoreListView mainLoadMoreListView;
    @InjectView
    private RefreshAndMoreListView mainRefreshAndMoreListView;

    private LinearLayout wellebexWholeView;

    /**
     * Holds the last committed child that implements NaviItemOnRefreshListener; it stays null
     * until the posted switch has run, so refresh calls made before then reach no child.
     */
    private NaviItemOnRefreshListener naviItemOnRefreshListener;
    private FragmentManager fragmentManager;

    private HealthTipFragment healthTipHelper;

    static HealthTipFragment access$000(MainFragment fragment) {
        return fragment.healthTipHelper;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    protected void initLayout() {
        //初始化一个HealthTip的辅助对象
        healthTipHelper = new HealthTipFragment(this);
        // Set before addHeaderView, whose posted Runnable uses it to commit the child fragments.
        fragmentManager = getChildFragmentManager();
        addHeaderView();
        // 不滑动获得焦点
        mainDivideSpace.setFocusable(true);
        mainDivideSpace.setFocusableInTouchMode(true);
    }

    private void addHeaderView() {
        // Must run first: the adapter and data model read on the next lines are created here, and
        // this fragment becomes the loadData handler.
        healthTipHelper.initPageList(this);
        mainLoadMoreListView.setAdapter(healthTipHelper.getmAdapter());
        mainLoadMoreListView.setOnItemClickListener(healthTipHelper.getOnItemClickListener());
        mainRefreshAndMoreListView.setOnRefreshAndLoadListener(this);
        // 下拉刷新、加载更多按健康微讯的分页数据进行
        mainRefreshAndMoreListView.setPagedListDataModel(healthTipHelper.getPageListDataModel());
        // 顶部的banner、导航、推荐医生：header加入列表(显示)后再放入子界面
        final View headerView = HealthTipFragment.access$100(healthTipHelper, LayoutInflater.from(mParent));
        // Posting waits until the header is in the view hierarchy, so the container ids exist when
        // the transactions commit; isAdded skips the switch if the fragment was detached in the
        // meantime.
        headerView.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    switchFragment(R.id.mainHeaderBanner, R.string.home_fragment_banner);
                    switchFragment(R.id.mainHeaderNavi, R.string.home_fragment_navi);
                    switchFragment(R.id.mainHeaderDoc, R.string.home_fragment_doc);
                }
            }
        });
        // Starts the first page load, which arrives in loadData.
        mainRefreshAndMoreListView.autoLoadData();
    }

    // 按字符串资源中的类名创建子界面
    private void switchFragment(int containerId, int fragmentNameResId) {
        // Fragment.instantiate throws if the class named by the resource cannot be found or
        // created.
        switchFragment(containerId, Fragment.instantiate(mParent, getString(fragmentNameResId)));
    }

    private void switchFragment(int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the switch run even after the activity has saved its state,
        // at the cost of that change being lost on restore.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        if (fragment instanceof NaviItemOnRefreshListener) {
            naviItemOnRefreshListener = (NaviItemOnRefreshListener) fragment;
        }
    }

    @Override
    public void onRefreshStart() {
        // 刷新 需要刷新按钮等活动都重新加载
        if (naviItemOnRefreshListener != null) {
            naviItemOnRefreshListener.onRefreshStart();
        }
        onListViewLoadFinish();
    }

    @Override
    public void onRefreshEnd() {
        if (naviItemOnRefreshListener != null) {
            naviItemOnRefreshListener.onRefreshEnd();
        }
        onListViewLoadFinish();
    }

    //用于在刷新、加载完毕后，结束列表的加载状态
    @Override
    public void onListViewLoadFinish() {
        if (mainRefreshAndMoreListView != null) {
            mainRefreshAndMoreListView.onRefreshComplete();
        }
        if (mainLoadMoreListView != null) {
            mainLoadMoreListView.onLoadComplete();
        }
    }

    @Override
    public void onListViewAddHeader(View headerView) {
        mainLoadMoreListView.addHeaderView(headerView);
    }

    @Override
    public void loadData(int realPageOff, int pageSize, boolean isRefresh) {
        if (isRefresh && naviItemOnRefreshListener != null) { // 下拉刷新：导航一起重新加载
            naviItemOnRefreshListener.onRefreshStart();
        }
        //获取健康微信列表
        healthTipHelper.onLoadMore(mParent, LayoutInflater.from(mParent), realPageOff, pageSize);
    }

    /**
     * 用于向外跳转
     * */
    @Override
    public void onStartNewActivity(String mtsActionId, BaseJSONObject mtsDatas) {
        jumpAcitivity(mtsActionId, mtsDatas, null);
    }
}
