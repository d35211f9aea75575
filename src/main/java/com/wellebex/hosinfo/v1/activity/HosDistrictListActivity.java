package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class HosDistrictListActivity extends WellebexBaseActivity implements IDistrictSelectListener {

    @InjectView //ToolBar
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;

    private ArrayList<HosAreaListRes> hosAreaList = null;
    private int introType = -1;

    static {
        fixHelper.fixfunc(new int[]{6210, 6211, 6212, 6213, 6214, 6215, 6216, 6217});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    private native boolean getInitData();

    private native void initViewData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void initFragment(int resId, int fragmentType,Bundle bundle);

    @Override
    public native void onSelectDistriceInfo(HosAreaListRes districtRes);
}
