/*
 * Response listener for HosClinicDateRes requests. It holds the DeptDocListFragment it was built
 * with, so the clinic date callbacks can act on that fragment's state.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.List;

class DeptDocListFragmentClosure2 implements IHttpRequestListener<HosClinicDateRes> {
    /**
     * Final back-reference fixed at construction. One listener instance always reports to the same
     * fragment.
     */
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9592, 9593, 9594});
    }

    DeptDocListFragmentClosure2(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(HosClinicDateRes response, List<HosClinicDateRes> list, String responseSummary);

    public native void onFail(String errorCode, String claimsFlag);
}
