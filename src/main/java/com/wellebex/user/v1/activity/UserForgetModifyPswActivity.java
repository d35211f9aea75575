/*
 * Final step of password recovery. It takes the phone number, SMS code and optional patient name
 * from the bundle, checks the new password against its confirmation, and submits the reset through
 * UserCenterRequestManager. initLayout relies on those fields already being filled; without the
 * phone number and code the screen closes at once. On success it returns RESULT_OK and finishes.
 * On failure it shows the server's message and stays open.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResetPswRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;
import android.text.TextUtils;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;

/**
 * 功    能：修改密码
 */
public class UserForgetModifyPswActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomEditText userEtPsw;
    @InjectView
    private CustomEditText userEtConfirmPsw;
    @InjectView
    private View userBtnFin;

    private String phoneNumber;
    private String smsCode;
    private String patName;

    static {
        fixHelper.fixfunc(new int[]{2826, 2827, 2828, 2829, 2830, 2831, 2832});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_forget_modify_psw_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_forget_title);
        // Both the phone number and the SMS code must be present; patName is optional.
        if (!getInitData()) {
            finish();
            return;
        }
        userBtnFin.setOnClickListener(viewOnClickListener);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If the bundle is null, the fields stay null and getInitData returns false.
        if (bundle != null) {
            phoneNumber = bundle.getString("phoneNumber");
            smsCode = bundle.getString("smsCode");
            patName = bundle.getString("patName");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the three values in the saved state under the same keys that initBundle reads.
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("smsCode", smsCode);
        outState.putString("patName", patName);
    }

    @SuppressWarnings("unchecked")
    private boolean getInitData() {
        return phoneNumber != null && smsCode != null;
    }

    /**
     * Checks run in order and only the first problem is shown: empty, then length outside 6 to 16
     * inclusive, then mismatch. For example, a 5-character password fails on length even when the
     * confirmation differs, while 16 characters passes.
     */
    private boolean isInputCorrect(String userPsw, String confirmPsw) {
        if (TextUtils.isEmpty(userPsw)) {
            Handler_Prompt.showToast(R.string.user_login_psw_empty);
        } else if (userPsw.length() < 6 || userPsw.length() > 16) {
            Handler_Prompt.showToast(R.string.user_psw_length_error);
        } else if (!userPsw.equals(confirmPsw)) {
            Handler_Prompt.showToast(R.string.user_psw_differ);
        } else {
            return true;
        }
        return false;
    }

    private void doModifyPswEvent() {
        String psw = userEtPsw.getText().toString();
        if (!isInputCorrect(psw, userEtConfirmPsw.getText().toString())) {
            return;
        }
        // Both callbacks of resetPswCallBack hide this dialog.
        showProgressDialog();
        // 验证过就诊人姓名的账号连同姓名一起提交
        if (TextUtils.isEmpty(patName)) {
            UserCenterRequestManager.setModifyPswGetBackRes(this, phoneNumber, psw, smsCode, resetPswCallBack);
        } else {
            UserCenterRequestManager.setModifyPswGetBackWithPatRes(this, phoneNumber, psw, smsCode, patName, resetPswCallBack);
        }
    }

    /**
     * Routes clicks on the finish button to doModifyPswEvent.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{7932, 1});
        }

        @Override
        public void onClickEffective(View v) {
            doModifyPswEvent();
        }
    };

    IHttpRequestListener<UserResetPswRes> resetPswCallBack = new IHttpRequestListener<UserResetPswRes>() {
        static {
            fixHelper.fixfunc(new int[]{7877, 7878, 7879});
        }

        @Override
        public void onSuccess(UserResetPswRes resetPsw, List<UserResetPswRes> list, String resultNo) {
            hideProgressDialog();
            Handler_Prompt.showToast(R.string.user_forget_success);
            // RESULT_OK tells the caller that the reset finished.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            hideProgressDialog();
            // The activity stays open so the user can retry.
            Handler_Prompt.showToast(errorInfo);
        }
    };
}
