package com.wellebex.diagnosis.v1.fragment;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisDiseaseDurationRes;

import java.util.List;

class DiagnosisSymptomsDescribeFragment$2 implements IHttpRequestListener<DiagnosisDiseaseDurationRes> {
    final DiagnosisSymptomsDescribeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5894, 5895, 5896});
    }

    DiagnosisSymptomsDescribeFragment$2(DiagnosisSymptomsDescribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String code, String message) {
        DiagnosisSymptomsDescribeFragment.access$200(fragment);
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(DiagnosisDiseaseDurationRes result, List<DiagnosisDiseaseDurationRes> resultList, String message) {
        DiagnosisSymptomsDescribeFragment.access$200(fragment);
        if (resultList != null) {
            DiagnosisSymptomsDescribeFragment.access$100(fragment, resultList);
        }
    }

}
