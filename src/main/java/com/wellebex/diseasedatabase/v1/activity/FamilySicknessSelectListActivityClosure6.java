/*
 * Second step of the disease load: handles the full-disease list. Progress ends first. A null or
 * empty list shows the empty view even when common diseases were loaded. Otherwise the groups are
 * added to sicknessMap after the common one, the success view is shown, and initListViewData
 * builds the pinned list over the map.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class FamilySicknessSelectListActivityClosure6 implements IHttpRequestListener<CommonSicknessRes> {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9816, 9817, 9818});
    }

    FamilySicknessSelectListActivityClosure6(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonSicknessRes commonSicknessRes, List<CommonSicknessRes> attachment, String message) {
        FamilySicknessSelectListActivity.access$1200(activity);
        if (attachment == null || attachment.isEmpty()) {
            FamilySicknessSelectListActivity.access$1500(activity, FamilySicknessSelectListActivity.access$1400());
            return;
        }
        // Groups are added before the adapter is built so that it sees the complete map.
        FamilySicknessSelectListActivity.access$1300(activity, attachment);
        FamilySicknessSelectListActivity.access$1700(activity, FamilySicknessSelectListActivity.access$1600());
        FamilySicknessSelectListActivity.access$1800(activity);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        FamilySicknessSelectListActivity.access$1900(activity);
        View fail = FamilySicknessSelectListActivity.access$2100(activity, FamilySicknessSelectListActivity.access$2000());
        if (fail != null) {
            // Retry repeats only getAllSicknessList, keeping the common group already in
            // sicknessMap.
            fail.setOnClickListener(new FamilySicknessSelectListActivityClosure6x1(this));
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
