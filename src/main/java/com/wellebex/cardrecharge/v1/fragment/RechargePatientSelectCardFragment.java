/*
 * Adapts the shared card-selection fragment for recharge. It keeps the parent's patient display,
 * uses recharge-specific text for the binding dialog and narrows the parent's card list to cards
 * that can be recharged.
 */
package com.wellebex.cardrecharge.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.fragment.PatientSelectCardFragment;

import java.util.ArrayList;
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
    protected void initPatientExtraInfo(PatientBaseRes patientInfo) {
        // 与就诊人选择相同：姓名后加证件号尾号
        super.initPatientExtraInfo(patientInfo);
    }

    @Override
    protected String getBindingCardDialogContent() {
        return getString(R.string.recharge_bind_card_content);
    }

    @Override
    protected List<PatientCardListRes> filterPatientCardList(List<PatientCardListRes> cardList) {
        // 可充值的卡：去掉待审核的卡(就诊卡需要充值的状态可充)
        List<PatientCardListRes> result = new ArrayList<PatientCardListRes>();
        // Starts from the list the parent has already filtered, then keeps each card whose
        // reStatus is null or differs from the check status constant.
        for (PatientCardListRes card : super.filterPatientCardList(cardList)) {
            if (card.getReStatus() == null || card.getReStatus() != PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
                result.add(card);
            }
        }
        // Returns a new list, so the list the parent returned is left unchanged.
        return result;
    }
}
