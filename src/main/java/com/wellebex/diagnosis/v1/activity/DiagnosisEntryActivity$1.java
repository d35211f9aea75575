package com.wellebex.diagnosis.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;

import java.util.List;

class DiagnosisEntryActivity$1 implements IHttpRequestListener<DiagnosisNarrateRecordRes> {
    final DiagnosisEntryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3550, 3551, 3552});
    }

    DiagnosisEntryActivity$1(DiagnosisEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        DiagnosisEntryActivity.access$000(activity);
        View fail = DiagnosisEntryActivity.access$100(activity);
        if (fail != null) {
            fail.setOnClickListener(new DiagnosisEntryActivity$1$1(this));
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(DiagnosisNarrateRecordRes result, List<DiagnosisNarrateRecordRes> resultList, String message) {
        DiagnosisEntryActivity.access$000(activity);
        DiagnosisEntryActivity.access$200(activity, result);
    }

}
