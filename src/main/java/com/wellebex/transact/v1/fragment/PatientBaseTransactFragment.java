/*
 * Base for the patient part of the card page. initLayout copies the patient type, button text and
 * notice from the fragment arguments into protected fields, then has the subclass build its views
 * from them. updateArguments replaces the two texts later and rebuilds the views.
 */
package com.wellebex.transact.v1.fragment;

import android.os.Bundle;

import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.bridge.contants.CommonConstant;

/**
 * 办卡页的就诊人部分：参数为就诊人类型（就诊人/卡类型）、按钮文字、提示信息
 */
public abstract class PatientBaseTransactFragment extends WellebexBaseFragment {
    protected int patientType;
    protected String searchBtnText;
    protected String noticeInfo;

    @Override
    protected void initLayout() {
        Bundle args = getArguments();
        // Without arguments the fields keep their Java defaults: type 0 and null texts.
        if (args != null) {
            patientType = args.getInt(CommonConstant.PARAM_PATIENT_TYPE);
            searchBtnText = args.getString(CommonConstant.PARAM_PATIENT_SEARCH_BTN);
            noticeInfo = args.getString(CommonConstant.PARAM_PATIENT_NOTICE_INFO);
        }
        initTransactView();
    }

    /** 页面重建后更新按钮文字与提示信息 */
    public void updateArguments(String searchBtnText, String noticeInfo, String extra) {
        this.searchBtnText = searchBtnText;
        this.noticeInfo = noticeInfo;
        // Rebuilding is skipped while the fragment has no view, because subclasses look up their
        // widgets through getView().
        if (getView() != null) initTransactView();
    }

    protected abstract void initTransactView();
}
