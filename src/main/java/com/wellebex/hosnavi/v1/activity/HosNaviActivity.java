package com.wellebex.hosnavi.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

public class HosNaviActivity extends WellebexBaseActivity implements IDistrictSelectListener {

    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8810, 8811, 8812, 8813, 8814, 8815, 8816});
    }

    static void access$000(HosNaviActivity activity, List hosAreas) {
        activity.doSuccessEvent(hosAreas);
    }

    static void access$100(HosNaviActivity activity) {
        activity.doFailEvent();
    }

    static void access$200(HosNaviActivity activity) {
        activity.loadHosAreaList();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void onSelectDistriceInfo(HosAreaListRes model);


    private native void initFragment(int firstFragmentId, int clickStyle, Bundle bundle);

    private native void loadHosAreaList();

    private native void doSuccessEvent(List<HosAreaListRes> hosAreas);

    private native void doFailEvent();
}
