/*
 * Response listener for the server delete. Success removes every local entry with the captured
 * local id and redraws the list, ignoring the Boolean result. Failure only shows the server
 * message, so the entry stays in the list.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SicknessHistoryListActivityClosure3x1 implements IHttpRequestListener<Boolean> {
    final SicknessHistoryListActivityClosure3 callback;

    SicknessHistoryListActivityClosure3x1(SicknessHistoryListActivityClosure3 callback) {
        this.callback = callback;
    }

    static {
        fixHelper.fixfunc(new int[]{1231, 1232, 1233});
    }

    public void onSuccess(Boolean result, List<Boolean> results, String message) {
        SicknessHistoryListActivity.access$600(callback.activity, callback.localId);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        Toast.makeText(callback.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

}
