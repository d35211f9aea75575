package com.wellebex.register.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

/** 区域选择 */
public class RegDistrictListActivity extends WellebexBaseActivity
        implements IDistrictSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    private int registerType = -1;
    private FragmentManager fragmentManager;
    private ArrayList<HosAreaListRes> hosAreaList = null;

    static {
        fixHelper.fixfunc(new int[]{9408, 9409, 9410, 9411, 9412, 9413, 9414, 9415});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化view数据.
     */
    private native void initViewData();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    /**
     * 得到初始信息.

     * @return 返回true成功获取，返回false获取失败
     */
    private native boolean getInitData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    /**
     * 初始化fragment
     */
    private native void initFragment(int containerId, int regNavType, Bundle bnd);

    /**
     * 选择区域回调
     */
    @Override
    public native void onSelectDistriceInfo(HosAreaListRes regionInfo);

}
