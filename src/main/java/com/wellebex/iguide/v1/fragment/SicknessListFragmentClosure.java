package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;

import java.util.List;

class SicknessListFragmentClosure implements IHttpRequestListener<DiseaseSymptomsRes> {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2592, 2593, 2594 });
    }

    SicknessListFragmentClosure(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(DiseaseSymptomsRes result, List<DiseaseSymptomsRes> resultList, String totalCount);
}
