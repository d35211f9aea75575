package com.wellebex.message.v1.thread;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class OffLineNotificationThreadClosure implements IHttpRequestListener {
    final OffLineNotificationThread thread;

    static {
        fixHelper.fixfunc(new int[]{2017, 2018, 2019});
    }

    OffLineNotificationThreadClosure(OffLineNotificationThread thread) {
        this.thread = thread;
    }

    public native void onSuccess(Map<String, Object> map, List<Map<String, Object>> list, String tip);

    @Override
    public native void onSuccess(Object previewResponse, List list, String useTime);

    @Override
    public native void onFail(String errorNo, String errorInfo);
}
