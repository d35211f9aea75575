/*
 * Callback for the common-disease request. On success, a non-empty result is stored under the
 * localized common heading, and the full-list request then starts in every case, so an empty or
 * null common list simply leaves that group out. On failure, progress ends, the fail view is shown
 * with a retry click, and the server message is toasted.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class SicknessSelectActivityClosure implements IHttpRequestListener<CommonSicknessRes> {
    final SicknessSelectActivity activity;

    SicknessSelectActivityClosure(SicknessSelectActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{7759, 7760, 7761});
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(CommonSicknessRes result, List<CommonSicknessRes> results, String message) {
        // 常见疾病在前，再取全部疾病
        if (results != null && !results.isEmpty()) {
            // Stored before the full list is merged, so LinkedHashMap order places this group
            // first.
            SicknessSelectActivity.access$000(activity).put(activity.getString(com.wellebex.R.string.wellebex_diseasedatabase_sickness_select_common), results);
        }
        SicknessSelectActivity.access$100(activity);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        SicknessSelectActivity.access$200(activity);
        View fail = SicknessSelectActivity.access$500(activity, SicknessSelectActivity.access$400());
        // The retry click is attached only when setViewByStatus returns a view.
        if (fail != null) {
            fail.setOnClickListener(new SicknessSelectActivityClosure1x1(this));
        }
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }


}
