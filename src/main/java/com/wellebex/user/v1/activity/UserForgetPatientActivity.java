/*
 * Takes a phone number and SMS code passed in, asks for the patient's name, checks it with the
 * server and, on a match, opens UserForgetModifyPswActivity with all three values.
 * PatientNameCheckListener receives the check result and hides the progress dialog whether the
 * check succeeds or fails. When the password page returns RESULT_OK, this page returns RESULT_OK
 * to its own caller and closes, so the pages unwind together.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;

/**
 * 功    能：忘记密码-求诊人姓名
 */
public class UserForgetPatientActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomEditText userTvPat;
    @InjectView
    private RoundCornerButton userBtnNext;

    private String phoneNumber;
    private String smsCode;
    private String patName;

    static {
        fixHelper.fixfunc(new int[]{771, 772, 773, 774, 775});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_forget_patient_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_forget_title);
        // Both extras are required; without them the page closes before the button gets its
        // listener.
        if (!getIntentData()) {
            finish();
            return;
        }
        userBtnNext.setButtonText(getString(R.string.user_next));
        userBtnNext.setOnClickListener(viewOnclickListener);
    }

    private boolean getIntentData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        smsCode = getIntent().getStringExtra("smsCode");
        // Also stores both values in the fields that gotoModifyPsw forwards unchanged.
        return phoneNumber != null && smsCode != null;
    }

    private void checkPatName() {
        // Trimmed, so a name made only of spaces counts as empty and shows the hint toast without
        // sending a request.
        patName = userTvPat.getText().toString().trim();
        if (patName.length() == 0) {
            Handler_Prompt.showToast(R.string.user_forget_pat_hint);
            return;
        }
        // The dialog stays up until PatientNameCheckListener gets onSuccess or onFail, and both of
        // them hide it.
        showProgressDialog();
        UserCenterRequestManager.checkUserPatientRes(this, phoneNumber, patName, new PatientNameCheckListener(this));
    }

    /** 就诊人姓名正确: 设置新密码 */
    void gotoModifyPsw() {
        // Request code 1 is the one onActivityResult checks; patName is the trimmed value that
        // checkPatName stored.
        startActivityForResult(new Intent(this, UserForgetModifyPswActivity.class).putExtra("phoneNumber", phoneNumber)
                .putExtra("smsCode", smsCode).putExtra("patName", patName), 1);
    }

    private OnClickEffectiveListener viewOnclickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6011, 1});
        }

        @Override
        public void onClickEffective(View v) {
            checkPatName();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the password page, leaves this page open so the
        // name can be tried again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    static class PatientNameCheckListener
            implements IHttpRequestListener<Boolean> {
        final UserForgetPatientActivity activity;

        static {
            fixHelper.fixfunc(new int[]{5994, 5995, 5996});
        }

        @Override
        public void onSuccess(Boolean b, List<Boolean> list, String resultNo) {
            activity.hideProgressDialog();
            activity.gotoModifyPsw();
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            activity.hideProgressDialog();
            Handler_Prompt.showToast(errorInfo);
        }

        PatientNameCheckListener(UserForgetPatientActivity useractivity) {
            activity = useractivity;

        }
    }
}
