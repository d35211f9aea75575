/*
 * Request listener for the campus list that forwards onFail to HosNaviActivity's failure handler
 * and onSuccess to its success handler, using the activity's static accessors. The error code,
 * error text and message are not passed on.
 */
package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosNaviActivityClosure implements IHttpRequestListener {
	final HosNaviActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1453, 1454, 1455});
    }
    HosNaviActivityClosure(HosNaviActivity paramHosNaviActivity) {
        this.activity = paramHosNaviActivity;
    }

    @Override
    public void onFail(String code, String error) {
        HosNaviActivity.access$100(activity);
    }

    public void onSuccess(HosAreaListRes tag, List<HosAreaListRes> obj, String msg) {
        HosNaviActivity.access$000(activity, obj);
    }

    @Override
    public void onSuccess(Object tag, List obj, String msg) {
        // The generic override casts its arguments and delegates to the typed overload, which
        // ignores tag and forwards only the list.
        onSuccess((HosAreaListRes) tag, (List<HosAreaListRes>) obj, msg);
    }
}
