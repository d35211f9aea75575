package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiModuleRes;

import java.util.List;

class WikiModuleActivityClosure implements IHttpRequestListener<WikiModuleRes> {
    final WikiModuleActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10048, 10049, 10050});
    }

    WikiModuleActivityClosure(WikiModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object meta, List list, String requestName);

    public native void onSuccess(WikiModuleRes data, List<WikiModuleRes> list, String requestName);

    @Override
    public native void onFail(String errcode, String errmsg);
}
