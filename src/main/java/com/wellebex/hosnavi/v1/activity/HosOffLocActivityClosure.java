/*
 * Listener for the department request that acts on the activity through its accessors. On success
 * it ends progress; a null or empty list shows the empty view, and otherwise it shows the success
 * view, keeps the list as the filter source and fills the adapter. On failure it ends progress
 * and, if a fail view is returned, makes a click on it retry the request.
 */
package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;

import java.util.List;

class HosOffLocActivityClosure implements IHttpRequestListener {
    final HosOffLocActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5564, 5565, 5566});
    }
    HosOffLocActivityClosure(HosOffLocActivity paramHosOffLocActivity) {
        this.activity = paramHosOffLocActivity;
    }
    public void onSuccess(HosOffLocRes model, List<HosOffLocRes> obj,
            String info) {
        HosOffLocActivity.access$000(activity);
        if (obj == null || obj.isEmpty()) {
            HosOffLocActivity.access$200(activity, HosOffLocActivity.access$100());
            return;
        }
        HosOffLocActivity.access$400(activity, HosOffLocActivity.access$300());
        // Stored before it is displayed, so later search text filters this list.
        HosOffLocActivity.access$502(activity, obj);
        HosOffLocActivity.access$600(activity, obj);
    }

    @Override
    public void onSuccess(Object model, List obj, String info) {
        onSuccess((HosOffLocRes) model, (List<HosOffLocRes>) obj, info);
    }

    @Override
    public void onFail(String code, String error) {
        HosOffLocActivity.access$700(activity);
        android.view.View failView = HosOffLocActivity.access$900(activity, HosOffLocActivity.access$800());
        if (failView != null) {
            failView.setOnClickListener(new HosOffLocActivityClosure1x1(this));
        }
    }
}
