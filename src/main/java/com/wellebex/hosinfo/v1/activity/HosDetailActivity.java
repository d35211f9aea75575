/*
 * Screen showing a hospital's introduction. If a HosIntroDetailRes is restored from saved state,
 * setViewData binds it straight away; otherwise initViewData starts progress and requests it with
 * HosDetailActivityClosure, which stores the result through the access$ helpers and calls
 * setViewData. The data is saved back as a Parcelable in onSaveInstanceState, so a recreated
 * screen shows it again without another request.
 */
package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.HosRequestManager;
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

    /**
     * Source of every field on screen; setViewData must not run while it is null.
     */
    private HosIntroDetailRes hosData;

    static {
        fixHelper.fixfunc(new int[]{4532, 4533, 4534, 4535, 4536, 4537, 4538});
    }

    /**
     * These access$ helpers give the callback classes endProgress, the view-status constants
     * (access$100 success, access$500 empty, access$900 fail), setViewByStatus, the hosData
     * setter, setViewData and initViewData.
     */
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
    protected int getLayoutId() {
        return R.layout.hos_detail_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.hos_detail_title);
        if (getInitData()) {
            // Restored data is bound without calling setViewByStatus, since no request was made.
            setViewData();
        } else {
            // 没有传入医院信息时重新查询
            initViewData();
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            // An absent entry leaves hosData null, which makes initLayout request the data.
            hosData = savedInstanceState.getParcelable("hosData");
        }
    }

    private boolean getInitData() {
        return hosData != null;
    }

    private void setViewData() {
        ImageUtil.displayRoundImage(hosData.getPicId(), hDetIvLogo, R.drawable.hos_default_head);
        hDetTvName.setText(hosData.getName());
        hDetTvGrade.setText(hosData.getNature());
        hDetTvPhone.setText(hosData.getTelNo());
        hDetTvWeb.setText(hosData.getWebSite());
        hDetTvAddr.setText(hosData.getAddr());
        hDetTvBus.setText(hosData.getTraffic());
        hDetTvIntro.setText(hosData.getSummary());
    }

    private void initViewData() {
        // The progress started here is ended by HosDetailActivityClosure on both success and
        // failure.
        startProgress();
        // Each call makes a new callback object, so every retry gets its own
        // HosDetailActivityClosure.
        HosRequestManager.getHosIntroRes(this, new HosDetailActivityClosure(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("hosData", hosData);
    }

}
