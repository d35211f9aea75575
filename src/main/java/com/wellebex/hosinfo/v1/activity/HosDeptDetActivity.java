package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;
import com.wellebex.ui.textview.CustomTextView;

public class HosDeptDetActivity extends WellebexBaseActivity {

    @InjectView
    private ImageView hIntroIvDeptLogo;

    @InjectView
    private CustomTextView hIntroIvDeptIntro;

    @InjectView
    private Toolbar wellebexToolBar;

    private String deptName;
    private long deptId;

    static {
        fixHelper.fixfunc(new int[]{3067, 3068, 3069, 3070, 3071, 3072, 3073, 3074});
    }

    static void access$000(HosDeptDetActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(HosDeptDetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(HosDeptDetActivity activity) {
        activity.getDeptData();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    private native boolean getInitData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void getDeptData();

    protected native void doSuccessEvent(HosClinicDetailRes medInstruction);

    protected native void doFailEvent();
}
