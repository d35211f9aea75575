/*
 * Receives the outcome of a department-list request and hands it to OfficeDocListFragment: it
 * stores the list, or an empty one on failure or null, then calls access$100 on the fragment.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

/**
 * 加载科室列表的回调接口
 */
class OfficeDocListFragmentClosure implements IHttpRequestListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{752, 753, 754});
    }

    OfficeDocListFragmentClosure(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String statusCode, String message) {
        // 科室查不到时只有“全部科室”
        OfficeDocListFragment.access$002(fragment, new java.util.ArrayList<HosOffListRes>());
        OfficeDocListFragment.access$100(fragment);
    }

    public void onSuccess(HosOffListRes data, List<HosOffListRes> values, String msg) {
        // Null becomes an empty list, so the fragment is never given null.
        OfficeDocListFragment.access$002(fragment, values == null ? new java.util.ArrayList<HosOffListRes>() : values);
        OfficeDocListFragment.access$100(fragment);
    }

    @Override
    public void onSuccess(Object data, List values, String msg) {
        // A non-null data argument of another type throws ClassCastException here.
        onSuccess((HosOffListRes) data, (List<HosOffListRes>) values, msg);
    }
}
