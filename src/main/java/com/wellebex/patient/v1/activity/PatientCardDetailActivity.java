package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

public class PatientCardDetailActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private TextView patTvCardItemName;
    @InjectView
    private TextView patTvCardItemNo;
    @InjectView
    private TextView patTvCardItemInsurence;
    @InjectView
    private View patRcbDetailInsurence;
    @InjectView
    private View patRcbDetailRelease;

    private long pcId;
    private long patId;
    private PatientCardListRes cardData;

    private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{979, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };
    private IHttpRequestTimeListener<PatientCardListRes> getCardNewDetailListener = new IHttpRequestTimeListener<PatientCardListRes>() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{956, 957, 958});
        }

        @Override
        public native void onSuccess(PatientCardListRes obj,
                                     List<PatientCardListRes> objArray,
                                     String resultMsg, String sub_code, String sub_msg);

        @Override
        public native void onFail(String resultCode, String resultMsg);
    };

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{7964, 7965, 7966, 7967, 7968, 7969, 7970, 7971, 7972, 7973});
    }

    static void access$000(PatientCardDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static int access$1000() {
        return EMPTY_VIEW;
    }

    static View access$1100(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(PatientCardDetailActivity activity) {
        activity.endProgress();
    }

    static void access$1300(PatientCardDetailActivity activity) {
        activity.initData();
    }

    static int access$1400() {
        return FAIL_VIEW;
    }

    static View access$1500(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static long access$1600(PatientCardDetailActivity activity) {
        return activity.patId;
    }

    static long access$1700(PatientCardDetailActivity activity) {
        return activity.pcId;
    }

    static IHttpRequestTimeListener access$1800(PatientCardDetailActivity activity) {
        return activity.getCardNewDetailListener;
    }

    static View access$200(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static PatientCardListRes access$300(PatientCardDetailActivity activity) {
        return activity.cardData;
    }

    static PatientCardListRes access$302(PatientCardDetailActivity activity, PatientCardListRes cardData) {
        activity.cardData = cardData;
        return cardData;
    }

    static TextView access$400(PatientCardDetailActivity activity) {
        return activity.patTvCardItemName;
    }

    static TextView access$500(PatientCardDetailActivity activity) {
        return activity.patTvCardItemNo;
    }

    static TextView access$600(PatientCardDetailActivity activity) {
        return activity.patTvCardItemInsurence;
    }

    static View access$700(PatientCardDetailActivity activity) {
        return activity.patRcbDetailInsurence;
    }

    static OnClickEffectiveListener access$800(PatientCardDetailActivity activity) {
        return activity.viewOnClickListener;
    }

    static View access$900(PatientCardDetailActivity activity) {
        return activity.patRcbDetailRelease;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    private native boolean getInitData();

    private native void initData();

    @Override
    public native void onUserLogin();


    @Override
    public native void onUserLogout();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
