package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.v1.listener.IOfficeDocListener;

public class HosDocListActivity extends WellebexBaseActivity implements IOfficeDocListener{

    @InjectView //ToolBar
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;
    private long sectionId = 0,hosAreaId = 0;
    private boolean isFromNavi = false;

    static {
        fixHelper.fixfunc(new int[]{5526, 5527, 5528, 5529, 5530, 5531, 5532, 5533, 5534});
    }

    static boolean access$000(HosDocListActivity activity) {
        return activity.isFromNavi;
    }

    static long access$100(HosDocListActivity activity) {
        return activity.sectionId;
    }

    static long access$200(HosDocListActivity activity) {
        return activity.hosAreaId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    private native boolean getIntentData();

    private native void initViewData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void initFragment(int resId, int fragmentType, Bundle bundle);

    @Override
    public native void onSelectOfficeDocInfo(HosDoctorListPageDocRes docRes);

    private native void initToolBarBtn();
}
