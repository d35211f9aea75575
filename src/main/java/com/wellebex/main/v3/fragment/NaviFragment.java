package com.wellebex.main.v3.fragment;

import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.ui.circlemenu.CircleMenuLayout;

import java.util.ArrayList;

public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    private static final int MAX_ITEM_NUM = 5;

    @InjectView
    private LinearLayout mainNaviContainer;
    @InjectView
    private CircleMenuLayout mainNaviCircleMenu;

    private NaviItemOnRefreshListener naviItemOnRefreshListener;
    private ListViewDataAdapter<NaviItemDB> circleMenuListAdapter;

    private ArrayList<NaviItemDB> extraNaviItems = null;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{6482, 6483, 6484, 6485});
    }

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

    public native void onRefreshStart();

    public native void onRefreshEnd();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

}
