package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

/**
 * 更新联系电话
 */
class PatientPhoneModifyActivityClosure1x1 implements IHttpRequestListener<PatientDetailRes> {
    final Toolbar.OnMenuItemClickListener menuItemClickListener;

    static {
        fixHelper.fixfunc(new int[]{6271, 6272, 6273});
    }

    PatientPhoneModifyActivityClosure1x1(Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(PatientDetailRes object, List<PatientDetailRes> list, String message);
}
