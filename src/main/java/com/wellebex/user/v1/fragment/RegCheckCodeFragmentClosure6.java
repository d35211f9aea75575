package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegCheckCodeFragmentClosure6 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3592, 3593, 3594});
    }

    RegCheckCodeFragmentClosure6(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(Boolean result, List<Boolean> resultList, String msg);

    @Override
    public native void onSuccess(Object data, List dataList, String msg);

    @Override
    public native void onFail(String responseCode, String responseMsg);
}
