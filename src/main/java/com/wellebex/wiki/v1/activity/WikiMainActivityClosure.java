package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;

import java.util.List;

class WikiMainActivityClosure implements IHttpRequestListener {
    final WikiMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5964, 5965, 5966});
    }

    WikiMainActivityClosure(WikiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object meta, List list, String requestName);

    public native void onSuccess(WikiBoardRes data, List<WikiBoardRes> list, String requestName);

    @Override
    public native void onFail(String errcode, String errmsg);
}
