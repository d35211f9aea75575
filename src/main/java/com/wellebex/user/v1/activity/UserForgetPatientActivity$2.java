package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class UserForgetPatientActivity$2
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

    UserForgetPatientActivity$2(UserForgetPatientActivity useractivity) {
        activity = useractivity;

    }
}
