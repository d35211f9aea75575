package com.wellebex.diagnosis.v1.fragment;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class DiagnosisPatientInfoFragment$1 implements IHttpRequestListener<PatientDetailRes> {
    final DiagnosisPatientInfoFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2589, 2590, 2591});
    }

    DiagnosisPatientInfoFragment$1(DiagnosisPatientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String code, String message) {
        DiagnosisPatientInfoFragment.access$100(fragment);
        DiagnosisPatientInfoFragment.access$200(fragment);
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(PatientDetailRes result, List<PatientDetailRes> resultList, String message) {
        DiagnosisPatientInfoFragment.access$100(fragment);
        if (result != null) {
            DiagnosisPatientInfoFragment.access$000(fragment, result.getPatName(), result.getIdCardNo(), result.getPhoneNo());
        }
    }

}
