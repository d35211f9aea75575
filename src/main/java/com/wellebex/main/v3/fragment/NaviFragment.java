/*
 * Shows saved navigation items as a circular menu. initLayout loads the items, starting a server
 * refresh when none are saved, caps the menu at MAX_ITEM_NUM entries and stores the displayed list
 * in circleMenuListAdapter. onRefreshEnd rebuilds the menu's child views from that adapter and
 * routes item clicks to NaviFragmentClosure2, which reads the adapter and extraNaviItems back
 * through the static accessors. initLayout must run before onRefreshEnd, because it creates the
 * adapter that onRefreshEnd reads.
 */
package com.wellebex.main.v3.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.main.v1.util.NaviItemInfoUtils;
import com.wellebex.ui.circlemenu.CircleMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    /**
     * Largest number of entries the circular menu shows; when there are more items, the last slot
     * becomes a "more" entry.
     */
    private static final int MAX_ITEM_NUM = 5;

    @InjectView
    private LinearLayout mainNaviContainer;
    @InjectView
    private CircleMenuLayout mainNaviCircleMenu;

    private NaviItemOnRefreshListener naviItemOnRefreshListener;
    private ListViewDataAdapter<NaviItemDB> circleMenuListAdapter;

    /**
     * Items that did not fit in the menu, or null when all of them fit; passed to the click
     * handler on every click.
     */
    private ArrayList<NaviItemDB> extraNaviItems = null;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{6482, 6483, 6484, 6485});
    }

    /**
     * Static accessors that NaviFragmentClosure2 uses to reach the private adapter, the host
     * activity and the overflow list.
     */
    static ListViewDataAdapter access$000(NaviFragment fragment) {
        return fragment.circleMenuListAdapter;
    }

    static WellebexBaseActivity access$100(NaviFragment fragment) {
        return fragment.mParent;
    }

    static ArrayList access$200(NaviFragment fragment) {
        return fragment.extraNaviItems;
    }

    static WellebexBaseActivity access$300(NaviFragment fragment) {
        return fragment.mParent;
    }

    /** 刷新：从服务端重新获取导航菜单，保存后重新显示 */
    public void onRefreshStart() {
        NaviItemInfoUtils.refreshNaviItems(this, new Runnable() {
            @Override
            public void run() {
                initLayout();
            }
        });
    }

    public void onRefreshEnd() {
        // 圆形菜单按当前数据重新显示
        mainNaviCircleMenu.removeAllViews();
        // Each entry's view is requested from the adapter with no view to reuse, so every pass
        // builds fresh views.
        for (int i = 0; i < circleMenuListAdapter.getCount(); i++) {
            mainNaviCircleMenu.addView(circleMenuListAdapter.getView(i, null, mainNaviCircleMenu));
        }
        final NaviFragmentClosure2 itemClickListener = new NaviFragmentClosure2(this);
        mainNaviCircleMenu.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                // The menu position is passed as both position and id, with null for the
                // AdapterView argument.
                itemClickListener.onItemClick(null, view, pos, pos);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_navi_v3;
    }

    /**
     * 圆形菜单最多MAX_ITEM_NUM项：导航项更多时最后一项为"更多"，其余的在更多中
     */
    @Override
    protected void initLayout() {
        List<NaviItemDB> items = NaviItemInfoUtils.getSavedNaviItems(mParent);
        if (items.isEmpty()) {
            onRefreshStart();
            return;
        }
        List<NaviItemDB> shown = new ArrayList<NaviItemDB>(items);
        extraNaviItems = null;
        // Example: 7 saved items give shown = items 0 to 3 plus a "more" entry, and extraNaviItems
        // = items 4 to 6. Exactly 5 items are all shown and extraNaviItems stays null.
        if (items.size() > MAX_ITEM_NUM) {
            shown = new ArrayList<NaviItemDB>(items.subList(0, MAX_ITEM_NUM - 1));
            extraNaviItems = new ArrayList<NaviItemDB>(items.subList(MAX_ITEM_NUM - 1, items.size()));
            // The "more" entry only gets a title; its image, link and app code are whatever a
            // newly constructed NaviItemDB holds.
            NaviItemDB more = new NaviItemDB();
            more.setTitle(getString(R.string.main_navi_more));
            shown.add(more);
        }
        circleMenuListAdapter = new ListViewDataAdapter<NaviItemDB>(new NaviFragmentClosure(this));
        circleMenuListAdapter.setDataList(shown);
        mainNaviContainer.setVisibility(View.VISIBLE);
        onRefreshEnd();
    }

}
