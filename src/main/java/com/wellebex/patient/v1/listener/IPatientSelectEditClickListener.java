/*
 * Callback for a row's edit button, passing the patient and its position in the list.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.netbus.v1.response.patient.PatientListRes;

/**
 * 就诊人选择列表：行内编辑按钮
 */
public interface IPatientSelectEditClickListener {

    void selectDefaultCardListener(PatientListRes patient, int position);
}
