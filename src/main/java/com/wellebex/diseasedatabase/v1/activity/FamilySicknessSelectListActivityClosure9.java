/*
 * Handles the reply to an update of an existing family-history entry. Success hands the returned
 * record to access$2400, which stores it through DiseaseEditSupport with the local id and closes
 * the screen. Failure hides the progress dialog and toasts the server message, leaving the
 * selection unchanged so the user can save again.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

class FamilySicknessSelectListActivityClosure9 implements IHttpRequestListener<NarrateSicknessShowRes> {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9682, 9683, 9684});
    }

    FamilySicknessSelectListActivityClosure9(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NarrateSicknessShowRes narrateSicknessShowRes, List<NarrateSicknessShowRes> attachment, String message) {
        FamilySicknessSelectListActivity.access$2400(activity, narrateSicknessShowRes);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        activity.hideProgressDialog();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
