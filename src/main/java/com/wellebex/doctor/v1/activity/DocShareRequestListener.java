package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;

import java.util.List;

/**
 * 获取医生分享信息的请求
 *
 */

class DocShareRequestListener implements IHttpRequestListener {
    final Toolbar.OnMenuItemClickListener outer;

    static {
        fixHelper.fixfunc(new int[]{40, 41, 42});
    }

DocShareRequestListener(Toolbar.OnMenuItemClickListener outer){this.outer=outer;}

    public native void onSuccess(HosDocShareRes result, List<HosDocShareRes> resultList, String responseId);

    @Override
    public native void onSuccess(Object result, List resultList, String responseId);

    @Override
    public native void onFail(String errorCode, String errorMessage);
}
