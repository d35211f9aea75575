/*
 * Receives the doctor title list, stores it in the fragment, and then fills and enables both
 * spinners.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;

import java.util.List;

/**
 * 加载医生职称列表的回调接口
 */
class OfficeDocListFragmentClosure2 implements IHttpRequestListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{841, 842, 843});
    }

    OfficeDocListFragmentClosure2(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On failure an empty list is stored, so the title spinner is still built with only its "all
     * titles" entry and both spinners are enabled.
     */
    @Override
    public void onFail(String statusCode, String message) {
        OfficeDocListFragment.access$202(fragment, new java.util.ArrayList<HosDoctorTitleRes>());
        OfficeDocListFragment.access$1200(fragment);
    }

    public void onSuccess(HosDoctorTitleRes data, List<HosDoctorTitleRes> values, String msg) {
        OfficeDocListFragment.access$202(fragment, values == null ? new java.util.ArrayList<HosDoctorTitleRes>() : values);
        OfficeDocListFragment.access$1200(fragment);
    }

    @Override
    public void onSuccess(Object data, List values, String msg) {
        // Casts the generic callback arguments and forwards them to the typed method.
        onSuccess((HosDoctorTitleRes) data, (List<HosDoctorTitleRes>) values, msg);
    }
}
