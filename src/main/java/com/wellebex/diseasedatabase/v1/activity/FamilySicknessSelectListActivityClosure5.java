/*
 * First step of the disease load: receives the common-disease list and starts the full-list
 * request. On success the list is stored and put under the common heading in sicknessMap when
 * non-empty. getAllSicknessList is then called even for an empty list, so the screen still gets
 * the full list. On failure progress ends, the fail view becomes a retry of the whole load, and
 * the server message is toasted.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class FamilySicknessSelectListActivityClosure5 implements IHttpRequestListener<CommonSicknessRes> {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9831, 9832, 9833});
    }

    FamilySicknessSelectListActivityClosure5(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(CommonSicknessRes commonSicknessRes, List<CommonSicknessRes> attachment, String message) {
        // 常见疾病在前，再取全部疾病
        FamilySicknessSelectListActivity.access$102(activity, attachment);
        // An empty or null common list adds no heading, so the full-list groups come first.
        if (attachment != null && !attachment.isEmpty()) {
            FamilySicknessSelectListActivity.access$600(activity).put(activity.getString(com.wellebex.R.string.wellebex_diseasedatabase_sickness_select_common), attachment);
        }
        FamilySicknessSelectListActivity.access$700(activity);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        FamilySicknessSelectListActivity.access$800(activity);
        View fail = FamilySicknessSelectListActivity.access$1100(activity, FamilySicknessSelectListActivity.access$1000());
        if (fail != null) {
            fail.setOnClickListener(new FamilySicknessSelectListActivityClosure5x1(this));
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
