package com.wellebex.cardrecharge.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.fragment.PatientSelectCardFragment;

import java.util.List;

/**
 * 点卡选择Fragment
 */
public class RechargePatientSelectCardFragment extends PatientSelectCardFragment {

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{4103, 4104, 4105});
    }

    @Override
    protected native void initPatientExtraInfo(PatientBaseRes patientInfo);

    @Override
    protected native String getBindingCardDialogContent();

    @Override
    protected native List<PatientCardListRes> filterPatientCardList(List<PatientCardListRes> cardList);
}
