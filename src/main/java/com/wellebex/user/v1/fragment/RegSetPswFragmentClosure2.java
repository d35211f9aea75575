package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResetPswRes;

import java.util.List;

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

    public native void onSuccess(UserResetPswRes result, List<UserResetPswRes> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
