package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;
import com.wellebex.ui.textview.CustomTextView;

public class HosDetailActivity extends WellebexBaseActivity {

    @InjectView
    private ImageView hDetIvLogo;

    @InjectView
    private CustomTextView hDetTvName;

    @InjectView
    private CustomTextView hDetTvGrade;

    @InjectView
    private CustomTextView hDetTvPhone;

    @InjectView
    private CustomTextView hDetTvWeb;

    @InjectView
    private CustomTextView hDetTvAddr;

    @InjectView
    private CustomTextView hDetTvBus;

    @InjectView
    private CustomTextView hDetTvIntro;

    @InjectView
    private Toolbar wellebexToolBar;

    private HosIntroDetailRes hosData;

    static {
        fixHelper.fixfunc(new int[]{4532, 4533, 4534, 4535, 4536, 4537, 4538});
    }

    static void access$000(HosDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$1000(HosDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static View access$200(HosDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static HosIntroDetailRes access$302(HosDetailActivity activity, HosIntroDetailRes data) {
        activity.hosData = data;
        return data;
    }

    static void access$400(HosDetailActivity activity) {
        activity.setViewData();
    }

    static int access$500() {
        return EMPTY_VIEW;
    }

    static View access$600(HosDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$700(HosDetailActivity activity) {
        activity.endProgress();
    }

    static void access$800(HosDetailActivity activity) {
        activity.initViewData();
    }

    static int access$900() {
        return FAIL_VIEW;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    private native boolean getInitData();

    private native void setViewData();

    private native void initViewData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

}
