package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;

import java.util.List;

/**
 * 请求网络回调
 */
class OfficeDocListFragmentClosure8 implements IHttpRequestListener {
    final OfficeDocListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{634, 635, 636});
    }

    OfficeDocListFragmentClosure8(OfficeDocListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onFail(String statusCode, String message);

    public native void onSuccess(HosExpertListPageRes data, List<HosExpertListPageRes> values, String msg);

    @Override
    public native void onSuccess(Object data, List values, String msg);
}
