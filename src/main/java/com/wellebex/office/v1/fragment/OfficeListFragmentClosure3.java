package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;

import java.util.List;

/**
 * 请求科室列表回调接口
 */
class OfficeListFragmentClosure3 implements IHttpRequestListener {
    final OfficeListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{3595, 3596, 3597});
    }

    OfficeListFragmentClosure3(OfficeListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onFail(String statusCode, String message);

    public native void onSuccess(HosOffPagedRes data, List<HosOffPagedRes> values, String msg);

    @Override
    public native void onSuccess(Object data, List values, String msg);
}
