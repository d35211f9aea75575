/*
 * Handles the automatic login after registration: success passes the access and refresh tokens on
 * to load the profile, and failure goes straight to the success screen.
 */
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

    public void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> resultList, String msg) {
        // Order matters: getToken goes into getUserInfo's first parameter and getRefreshToken into
        // the second, and both reach setUserToken and IUserInfoCallBack in that order.
        RegSetPswFragment.access$900(fragment, result.getToken(), result.getRefreshToken());
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((UserAccessTokenRes) data, (List<UserAccessTokenRes>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // The account already exists, so a login failure still moves on; no message is shown.
        RegSetPswFragment.access$400(fragment).hideProgressDialog();
        RegSetPswFragment.access$500(fragment);
    }
}
