package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：主页导航页
 */
public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    @InjectView
    private LinearLayout mainNaviGroup;
    @InjectView
    private LinearLayout mainRegLayout;
    @InjectView
    private ImageView mainRegLogo;
    @InjectView
    private TextView mainRegTitle;
    @InjectView
    private TextView mainRegSubTitle;
    @InjectView
    private View mainRegBtn;
    @InjectView
    private ImageView regPicIv;
    @InjectView
    private ImageView regCornerIv;

    /** 刷新监听器 */
    private NaviItemOnRefreshListener naviItemOnRefreshListener;
    /** 额外的导航项 */
    private ArrayList<NaviItemDB> extraNaviItems = null;
    /** 导航项图标Cache */
    private List<ImageView> naviItemCache = new LinkedList<ImageView>();
    /**导航项图标角标Cache*/
    private List<ImageView> naviItemCornerCache = new LinkedList<ImageView>();

    // 注册本类本地方法的热修复实现
    static {
        fixHelper.fixfunc(new int[]{9962, 9963, 9964, 9965, 9966});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();


    /**
     * 功能：更新导航logo角标
     * @param logo
     */
    private native void updateCornerLogo(ImageView logo);

    @Override
    public native void onRefreshStart();


    @Override
    public native void onRefreshEnd();

}
