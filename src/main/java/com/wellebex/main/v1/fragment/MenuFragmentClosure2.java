package com.wellebex.main.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

class MenuFragmentClosure2 implements IHttpRequestListener {
    final MenuFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3881, 3882, 3883});
    }

    MenuFragmentClosure2(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFail(String errorNo, String errorInfo);

    public native void onSuccess(CallPhoneMsgRes data, List<CallPhoneMsgRes> dataList, String errorMsg);

    @Override
    public native void onSuccess(Object data, List dataList, String errorMsg);
}
