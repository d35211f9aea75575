package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;

import java.util.List;

/**
 * 获取科室详情信息的请求
 *
 */

class DeptDetailRequestListener implements IHttpRequestListener {
    final DeptDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7162, 7163, 7164});
    }

DeptDetailRequestListener(DeptDetailActivity outer){this.outer=outer;}
    public native void onSuccess(HosClinicDetailRes result, List<HosClinicDetailRes> resultList, String responseId);

    @Override
    public native void onSuccess(Object result, List resultList, String responseId);

    @Override
    public native void onFail(String errorCode, String errorMessage);
}
