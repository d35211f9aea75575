/*
 * Response listener for HosDoctorTitleRes requests. It keeps the fragment reference passed to its
 * constructor, so its onSuccess and onFail callbacks can reach that fragment's doctor title state.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;

import java.util.List;

class DeptDocListFragmentClosure implements IHttpRequestListener<HosDoctorTitleRes> {
    /**
     * Set once in the constructor and never reassigned. Each callback acts on this one fragment
     * instance.
     */
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9679, 9680, 9681});
    }

    DeptDocListFragmentClosure(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(HosDoctorTitleRes response, List<HosDoctorTitleRes> list, String responseSummary);

    public native void onFail(String errorCode, String claimsFlag);
}
