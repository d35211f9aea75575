/*
 * Handles the registration reply: success starts the automatic login with the phone number the
 * server returned, and failure hides the dialog and shows the message.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResetPswRes;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

/**
 * 注册
 */
class RegSetPswFragmentClosure2 implements IHttpRequestListener {
    final RegSetPswFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5585, 5586, 5587});
    }

    RegSetPswFragmentClosure2(RegSetPswFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The progress dialog stays visible through login and profile loading; later steps hide it.
     */
    public void onSuccess(UserResetPswRes result, List<UserResetPswRes> resultList, String msg) {
        // 注册成功: 用新账号自动登录
        RegSetPswFragment.access$300(fragment, result.getPhoneNo());
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((UserResetPswRes) data, (List<UserResetPswRes>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        RegSetPswFragment.access$100(fragment).hideProgressDialog();
        Handler_Prompt.showToast(responseMsg);
    }
}
