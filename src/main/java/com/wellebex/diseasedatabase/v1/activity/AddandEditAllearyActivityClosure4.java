/*
 * Callback for the add-allergy request.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

class AddandEditAllearyActivityClosure4 implements IHttpRequestListener<NarrateSicknessShowRes>{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8154, 8155, 8156});
    }

    AddandEditAllearyActivityClosure4(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    public void onSuccess(NarrateSicknessShowRes t,
            List<NarrateSicknessShowRes> dataList, String msg) {
        // The returned entry goes to access$600, which stores it, refreshes the form and closes
        // the screen.
        AddandEditAllearyActivity.access$600(activity, t);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        // On failure the progress dialog is hidden and the server message is shown. The form stays
        // open with its input for another try.
        activity.hideProgressDialog();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
