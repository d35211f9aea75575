/*
 * Callback that receives the chosen card type, boxed so it can be null.
 */
package com.wellebex.patient.v1.listener;

/**
 * 办卡：选择要办理的卡类型
 */
public interface IPatientCardTypeSelectListener {
    void onSelectCardType(Integer patientCardType);
}
