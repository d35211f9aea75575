/*
 * Response listener for paged HosGeneralSchListPageRes requests. Besides the fragment, it stores
 * the isRefresh flag given when the request was made, so the later callback still knows whether it
 * answers a reload or a next-page load.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListPageRes;

import java.util.List;

class DeptDocListFragmentClosure9 implements IHttpRequestListener<HosGeneralSchListPageRes> {
    final DeptDocListFragment fragment;
    /**
     * Fixed at construction, so it reflects the request this listener was created for even if
     * other loads start before the response arrives.
     */
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6014, 6015, 6016});
    }

    DeptDocListFragmentClosure9(DeptDocListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public native void onSuccess(HosGeneralSchListPageRes response, List<HosGeneralSchListPageRes> list, String responseSummary);

    public native void onFail(String errorCode, String claimsFlag);
}
