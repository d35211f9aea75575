package com.wellebex.register.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.office.v1.listener.IDeptListListener;

/** 选择科室 */
public class RegOffListActivity extends WellebexBaseActivity
        implements IDeptListListener {
    @InjectView
    private Toolbar wellebexToolBar;
    private int registerType = -1;
    private FragmentManager fragmentManager;// fragment管理器
    private long hosAreaId = 0L;
    private Integer clinicType = null;

    static {
        fixHelper.fixfunc(new int[]{1088, 1089, 1090, 1091, 1092, 1093, 1094});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化view数据.
     */
    private native void initViewData();

    // 菜单点击监听
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2649, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    /**
     * 得到初始信息.
     * @return 返回true成功获取，返回false获取失败
     */
    private native boolean getInitData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    /**
     * 初始化fragment.
     * @param containerId fragment容器的id
     * @param regNavType 导航类型
     * @param bnd 附加参数
     */
    private native void initFragment(int containerId, int regNavType, Bundle bnd);

    /**
     * 选择科室回调
     */
    @Override
    public native void onSelectDeptInfo(HosClinicListRes deptInfo);

}
