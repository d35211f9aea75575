package com.wellebex.main.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

import java.util.List;

class MenuFragmentClosure3 implements IHttpRequestListener {
    final MenuFragment fragment;
    final boolean front;

    static {
        fixHelper.fixfunc(new int[]{3868, 3869, 3870});
    }

    MenuFragmentClosure3(MenuFragment fragment, boolean front) {
        this.fragment = fragment;
        this.front = front;
    }

    @Override
    public native void onFail(String errorNo, String errorInfo);

    public native void onSuccess(UpgradeMsgRes data, List<UpgradeMsgRes> dataList, String errorMsg);

    @Override
    public native void onSuccess(Object data, List dataList, String errorMsg);
}
