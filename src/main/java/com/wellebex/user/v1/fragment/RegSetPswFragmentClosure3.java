package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;

import java.util.List;

/**
 * 获取访问令牌
 */
class RegSetPswFragmentClosure3 implements IHttpRequestListener {

    final RegSetPswFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5630, 5631, 5632});
    }

    RegSetPswFragmentClosure3(RegSetPswFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
