package com.wellebex.main.v2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    private static final int THR_COL = 2;
    private static final int SEC_COL = 3;

    @InjectView
    private LinearLayout mainNaviContainer;
    private NaviItemOnRefreshListener naviItemOnRefreshListener;

    //里面用来装的布局的间距
    private int containerPadding;
    //间隔的宽度
    private int divideWidth;


    private List<ImageView> naviItemCache = new LinkedList<>();
    private List<ImageView> naviItemCornerCache = new LinkedList<>();

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501, 1502, 1503});
    }


    public native void onRefreshStart();

    public native void onRefreshEnd();


    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();


    private native View getDivideView(boolean isHorizon);

    /**
     * 添加单列布局
     */
    private native void addSingleColView(LinearLayout container, NaviItemDB naviItemDBs);

    /**
     * 添加双列布局
     */
    private native void addDoubleColView(LinearLayout container, NaviItemDB naviItemDBs);

    /**
     * 添加三列布局
     */
    private native void addThirdColView(LinearLayout container, NaviItemDB naviItemDBs);

    private native LinearLayout getContainerView(boolean addMargin, int colNum, int marginRatio);

    private native View getNaviView(boolean isOne, NaviItemDB naviItemDB);

    private native void updateCornerLogo(ImageView imageView);
}
