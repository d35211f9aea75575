package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

class BodySelectFragmentClosure implements IHttpRequestListener<BodyRegionsRes> {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10061, 10062, 10063 });
    }

    BodySelectFragmentClosure(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(BodyRegionsRes result, List<BodyRegionsRes> resultList, String totalCount);
}
