package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

class OfficeCateListFragmentClosure5x1 implements IHttpRequestListener<HosOffListRes> {
    // 创建本回调的匿名监听器
    final Object outerListener;

    static {
        fixHelper.fixfunc(new int[]{4965, 4966, 4967});
    }

    OfficeCateListFragmentClosure5x1(Object outerListener) {
        this.outerListener = outerListener;
    }

    public native void onSuccess(HosOffListRes response, List<HosOffListRes> list, String responseSummary);

    public native void onFail(String errorCode, String claimsFlag);
}
