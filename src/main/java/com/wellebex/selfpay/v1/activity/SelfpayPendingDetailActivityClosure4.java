/*
 * Receives the result of a request that answers with a Boolean. Success hides the progress dialog
 * and calls the activity's access$2700. Failure hides it and passes the server message to
 * access$2800.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SelfpayPendingDetailActivityClosure4 implements IHttpRequestListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6535, 6536, 6537});
    }

    SelfpayPendingDetailActivityClosure4(SelfpayPendingDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Reached only through the raw-typed override below.
     */
    public void onSuccess(Boolean result, List<Boolean> resultList, String message) {
        // Both paths hide the dialog before handing control back to the activity.
        activity.hideProgressDialog();
        SelfpayPendingDetailActivity.access$2700(activity);
    }

    @Override
    public void onSuccess(Object result, List resultList, String message) {
        // Bridges the raw interface method to the typed one by casting; a null result passes
        // through as a null Boolean.
        onSuccess((Boolean) result, (List<Boolean>) resultList, message);
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideProgressDialog();
        // 账单已缴或已失效：提示后重新查询
        SelfpayPendingDetailActivity.access$2800(activity, message);
    }
}
