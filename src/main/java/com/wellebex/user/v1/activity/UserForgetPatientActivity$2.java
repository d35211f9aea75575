package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserForgetPatientActivity$2
        implements IHttpRequestListener<Boolean> {
    final UserForgetPatientActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5994, 5995, 5996});
    }

    @Override
    native public void onSuccess(Boolean b, List<Boolean> list, String resultNo);

    @Override
    native public void onFail(String errorNo, String errorInfo);

    UserForgetPatientActivity$2(UserForgetPatientActivity useractivity) {
        activity = useractivity;

    }
}
