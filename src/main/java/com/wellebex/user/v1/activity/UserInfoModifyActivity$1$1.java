package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class UserInfoModifyActivity$1$1
        implements IHttpRequestListener<Boolean> {
    final UserInfoModifyActivity parent; // 外部匿名类($1)无法命名: 直接持有页面

    static {
        fixHelper.fixfunc(new int[]{2408, 2409, 2410});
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

    UserInfoModifyActivity$1$1(UserInfoModifyActivity userinfomodifyactivity1) {
        parent = userinfomodifyactivity1;

    }
}
