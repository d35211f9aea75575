package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;

class RegFillInNumFragmentClosure4 implements IHttpRequestListener {
    final RegFillInNumFragment fragment;
    final String inviteCode;

    static {
        fixHelper.fixfunc(new int[]{3619, 3620, 3621});
    }

    RegFillInNumFragmentClosure4(RegFillInNumFragment fragment, String inviteCode) {
        this.fragment = fragment;
        this.inviteCode = inviteCode;
    }

    public native void onSuccess(UserResultRes result, List<UserResultRes> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
