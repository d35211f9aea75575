package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class UserInfoSexSelectActivity$2$1
        implements IHttpRequestListener<Boolean> {
    final UserInfoSexSelectActivity parent; // 外部匿名类($2)无法命名: 直接持有页面

    static {
        fixHelper.fixfunc(new int[]{318, 319, 320});
    }

    @Override
    public void onSuccess(Boolean b, List<Boolean> list, String resultNo) {
        parent.saveSuccess();
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        parent.hideProgressDialog();
        Handler_Prompt.showToast(errorInfo);
    }

    UserInfoSexSelectActivity$2$1(UserInfoSexSelectActivity userinfosexselectactivity2) {
        parent = userinfosexselectactivity2;

    }
}
