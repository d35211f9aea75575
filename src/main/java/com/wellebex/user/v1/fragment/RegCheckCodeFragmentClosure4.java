package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

/**
 * 获取拨打电话列表
 */
class RegCheckCodeFragmentClosure4 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3558, 3559, 3560});
    }

    RegCheckCodeFragmentClosure4(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
