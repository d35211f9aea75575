package com.wellebex.diagnosis.v1.activity;

import com.ali.fixHelper;
import android.app.Activity;
import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;

import java.util.List;

class DiagnosisEntryActivity$3 implements IHttpRequestListener<DiagnosisNarrateRecordRes> {
    final DiagnosisEntryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3856, 3857, 3858});
    }

    DiagnosisEntryActivity$3(DiagnosisEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideProgressDialog();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(DiagnosisNarrateRecordRes result, List<DiagnosisNarrateRecordRes> resultList, String message) {
        // 提交成功：显示保存后的记录
        activity.hideProgressDialog();
        Toast.makeText(activity, R.string.diagnosis_submit_ok, Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        DiagnosisEntryActivity.access$200(activity, result);
    }

}
