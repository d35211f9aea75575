/*
 * Callback for the full-disease request, the second step of the load. Progress ends first in both
 * outcomes. On success, an empty or null list shows the empty view; otherwise the diseases are
 * grouped into the map and the adapter is built. On failure, the fail view gets a click that
 * retries only this step, and the server message is toasted.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class SicknessSelectActivityClosure2 implements IHttpRequestListener<CommonSicknessRes> {
    final SicknessSelectActivity activity;

    SicknessSelectActivityClosure2(SicknessSelectActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{7789, 7790, 7791});
    }

    public void onSuccess(CommonSicknessRes result, List<CommonSicknessRes> results, String message) {
        SicknessSelectActivity.access$600(activity);
        if (results == null || results.isEmpty()) {
            // Even if common diseases were already stored, no adapter is built here, so the screen
            // shows only the empty view.
            SicknessSelectActivity.access$900(activity, SicknessSelectActivity.access$800());
            return;
        }
        // Order matters: the map is filled first, then the success view is shown, then the adapter
        // is created from the complete map.
        SicknessSelectActivity.access$700(activity, results);
        SicknessSelectActivity.access$1100(activity, SicknessSelectActivity.access$1000());
        SicknessSelectActivity.access$1200(activity);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        SicknessSelectActivity.access$1300(activity);
        View fail = SicknessSelectActivity.access$1500(activity, SicknessSelectActivity.access$1400());
        if (fail != null) {
            fail.setOnClickListener(new SicknessSelectActivityClosure2x1(this));
        }
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }


}
