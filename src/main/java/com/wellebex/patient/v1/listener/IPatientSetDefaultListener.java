/*
 * Two callbacks a card list uses to ask its host to set or to clear a default card.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

/**
 * 就诊卡设为默认 / 取消默认
 */
public interface IPatientSetDefaultListener {

    void setDefault(PatientCardListRes card);

    void cancelDefault(PatientCardListRes card);
}
