package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

/**
 * 注册协议
 */
class RegFillInNumFragmentClosure2 implements IHttpRequestListener<StaticHtmlRes> {
    final RegFillInNumFragment fragment;
    final boolean isBackGround;

    static {
        fixHelper.fixfunc(new int[]{3641, 3642, 3643});
    }

    RegFillInNumFragmentClosure2(RegFillInNumFragment fragment, boolean isBackGround) {
        this.fragment = fragment;
        this.isBackGround = isBackGround;
    }

    public native void onSuccess(StaticHtmlRes result, List<StaticHtmlRes> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
