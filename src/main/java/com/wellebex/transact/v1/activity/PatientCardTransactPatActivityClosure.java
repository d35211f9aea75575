/*
 * Handles the answer to the patient transaction check that PatientCardTransactPatActivity starts.
 * On failure it only shows the server message. On success it builds a PatientCardInfoEntity from
 * the stored patient and the activity's card type, then routes either to the register hint page or
 * straight to card registration, depending on the returned flag.
 */
package com.wellebex.transact.v1.activity;

import com.wellebex.bridge.router.Router;
import com.wellebex.bridge.router.RouterPathConstant;
import com.wellebex.core.util.Numeric;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class PatientCardTransactPatActivityClosure implements IHttpRequestListener<Boolean> {
    final PatientCardTransactPatActivity activity;
    final PatientInfoEntity patientInfo;

    PatientCardTransactPatActivityClosure(PatientCardTransactPatActivity activity, PatientInfoEntity patientInfo) {
        this.activity = activity;
        this.patientInfo = patientInfo;
    }

    @Override
    public void onFail(String code, String msg) {
        // Nothing else changes, so the user stays on the binding screen and can pick again.
        com.wellebex.core.util.Handler_Prompt.showToast(msg);
    }

    @Override
    public void onSuccess(Boolean ifNeedRegisterFlag, List<Boolean> isPerfectPatientInfoFlagList, String code) {
        PatientCardInfoEntity cardInfoEntity = new PatientCardInfoEntity();
        // The card type is read when the response arrives, not when the request was sent, so a
        // type chosen while the request was pending is the one used.
        cardInfoEntity.setPatCardType(PatientCardTransactPatActivity.access$000(this.activity));
        // The patient's ID card number doubles as the card's patient number.
        cardInfoEntity.setPatientNum(this.patientInfo.getIdCardNo());
        cardInfoEntity.setPatientId(patientInfo.getPatId());
        cardInfoEntity.setPatientSource(patientInfo.getPatientSource());
        // The first flag alone, converted by Numeric.toBoolean, decides which page opens next.
        if (Numeric.toBoolean(ifNeedRegisterFlag)) {
            HashMap map = new HashMap();
            map.put(PatientCardRegisterActivity.EXTRA_CARD_INFO, cardInfoEntity);
            // Router card_transact_pat Success -->  card_register_hint //
            Router.build(RouterPathConstant.TRANSFER.ACT_CARD_REGISTER_HINT).with(map).go(this.activity);
        } else {
            // Only the direct registration route fills in the ID card, the name and an empty
            // remark.
            cardInfoEntity.setPatienIdCard(this.patientInfo.getIdCardNo());
            cardInfoEntity.setPatienName(this.patientInfo.getPatName());
            cardInfoEntity.setRemark("");
            List list = new ArrayList();
            list.add(cardInfoEntity);

            HashMap hashMap = new HashMap();

            hashMap.put(PatientCardRegisterActivity.EXTRA_CARD_INFO, cardInfoEntity);
            hashMap.put(PatientCardRegisterActivity.EXTRA_CARD_INFO_LIST, list);
            // The one-element list holds the same entity as EXTRA_CARD_INFO, and the register
            // count starts at 0.
            hashMap.put(PatientCardRegisterActivity.EXTRA_CARD_REGISTER_NUM, 0);
            // Router card_transact_pat Success -->  card_register //
            Router.build(RouterPathConstant.TRANSFER.ACT_CARD_REGISTER).with(hashMap).go(this.activity);
        }
    }
}
