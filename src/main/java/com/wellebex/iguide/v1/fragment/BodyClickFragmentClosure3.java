package com.wellebex.iguide.v1.fragment;

import android.graphics.PointF;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

class BodyClickFragmentClosure3 implements IHttpRequestListener<BodyRegionsRes> {
    final BodyClickFragment fragment;
    final long bodyPartId;
    final PointF point;

    static {
        fixHelper.fixfunc(new int[] { 5460, 5461, 5462 });
    }

    BodyClickFragmentClosure3(BodyClickFragment fragment, long bodyPartId, PointF point) {
        this.fragment = fragment;
        this.bodyPartId = bodyPartId;
        this.point = point;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(BodyRegionsRes result, List<BodyRegionsRes> resultList, String totalCount);
}
