package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 查询邀请是否有效
 */
class RegFillInNumFragmentClosure3 implements IHttpRequestListener {
    final RegFillInNumFragment fragment;
    final String inviteCode;

    static {
        fixHelper.fixfunc(new int[]{3661, 3662, 3663});
    }

    RegFillInNumFragmentClosure3(RegFillInNumFragment fragment, String inviteCode) {
        this.fragment = fragment;
        this.inviteCode = inviteCode;
    }

    public native void onSuccess(Boolean result, List<Boolean> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
