package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class OfficeCateListFragmentClosure implements IHttpRequestListener<HosOffCategoryRes> {
    final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{907, 908, 909});
    }

    OfficeCateListFragmentClosure(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    public native void onSuccess(HosOffCategoryRes response, List<HosOffCategoryRes> list, String responseSummary);

    public native void onFail(String errorCode, String claimsFlag);
}
