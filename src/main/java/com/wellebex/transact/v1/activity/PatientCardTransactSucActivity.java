/*
 * Shows the result of a completed card transaction: patient name, phone, ID card, card name and
 * card number. initBundle loads the five values through getInitData and closes the screen with a
 * toast if any value is missing. initLayout writes the values into the text views and wires the
 * confirm button, whose click PatientCardTransactSucActivityClosure handles. onSaveInstanceState
 * stores the same five values under the same keys, and the user-status callbacks refill the views
 * on login and close the screen on logout.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.textview.CustomTextView;

import java.io.Serializable;

public class PatientCardTransactSucActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private CustomTextView patCardTransactSucTvCardName;
    @InjectView
    private CustomTextView patCardTransactSucTvCardNum;
    @InjectView
    private CustomTextView patCardTransactSucTvIdCard;
    @InjectView
    private CustomTextView patCardTransactSucTvPhone;
    @InjectView
    private CustomTextView patCardTransactSucTvName;
    @InjectView
    private View patCardTransactSucBtn;

    /**
     * The five display values are assigned only in getInitData and are not changed anywhere else.
     */
    private String patIdCard;
    private String patPhone;
    private String pcNum;
    private String patName;
    /**
     * Card name shown on screen, though it travels under the CARD_TYPE key.
     */
    private String pcName;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_card_transact_suc_v1;
    }

    @Override
    protected void initLayout() {
        this.wellebexToolBar.setNavigationIcon(R.drawable.pop_icon_close);
        this.wellebexNoticeView.setContent((CharSequence) null);
        this.initViewData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // A false result means at least one value was absent, so the activity finishes instead of
        // showing empty fields.
        if (!this.getInitData()) {
            this.transferToast(R.string.wellebex_base_common_toast_bundle_null);
            this.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys mirror getInitData, so each value is written back under the key it was read from.
        outState.putSerializable(CommonConstant.PARAM_PATIENT_INFO_ID_CARD, this.patIdCard);
        outState.putSerializable(CommonConstant.PARAM_PATIENT_INFO_PAT_PHONE, this.patPhone);
        outState.putSerializable(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_NUM, this.pcNum);
        outState.putSerializable(CommonConstant.PARAM_PATIENT_INFO_NAME, this.patName);
        outState.putSerializable(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_TYPE, this.pcName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the click listener, which holds a reference to this activity.
        this.patCardTransactSucBtn.setOnClickListener(null);
    }

    @Override
    protected void backConfirmEvent() {
        // Back confirmation closes the screen directly, with no prompt.
        this.finish();
    }

    private boolean getInitData() {
        // Checks run in a fixed order and stop at the first missing value; fields assigned before
        // that point keep their new values even though false is returned. Each value found is cast
        // to String.
        Serializable patIdCard = this.getSerializable(CommonConstant.PARAM_PATIENT_INFO_ID_CARD);
        if (null == patIdCard) {
            return false;
        }
        this.patIdCard = (String) patIdCard;
        Serializable patPhone = this.getSerializable(CommonConstant.PARAM_PATIENT_INFO_PAT_PHONE);
        if (null == patPhone) {
            return false;
        }
        this.patPhone = (String) patPhone;
        Serializable pcNum = this.getSerializable(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_NUM);
        if (null == pcNum) {
            return false;
        }
        this.pcNum = (String) pcNum;
        Serializable patName = this.getSerializable(CommonConstant.PARAM_PATIENT_INFO_NAME);
        if (null == patName) {
            return false;
        }
        this.patName = (String) patName;
        Serializable pcName = this.getSerializable(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_TYPE);
        if (null == pcName) {
            return false;
        }
        this.pcName = (String) pcName;
        return true;
    }

    private void initViewData() {
        this.patCardTransactSucTvName.setText(this.patName);
        this.patCardTransactSucTvPhone.setText(this.patPhone);
        this.patCardTransactSucTvIdCard.setText(this.patIdCard);
        // pcName fills the card-name view and pcNum fills the card-number view.
        this.patCardTransactSucTvCardName.setText(this.pcName);
        this.patCardTransactSucTvCardNum.setText(this.pcNum);
        // A new listener is attached on every call, so each onUserLogin replaces the previous one.
        this.patCardTransactSucBtn.setOnClickListener(new PatientCardTransactSucActivityClosure(this));
    }

    @Override
    public void onUserLogin() {
        // Only the views are refreshed; the stored values are not reloaded.
        this.initViewData();
    }

    @Override
    public void onUserLogout() {
        // Logging out closes the result screen.
        this.finish();
    }
}
