/*
 * Callbacks a patient-add screen implements to receive each dialog's choice; only the date
 * callback returns a value.
 */
package com.wellebex.patient.v1.listener;

/**
 * 新增就诊人的选择对话框(性别、证件类型、出生日期)的结果
 */
public interface IPatientChildAddListener {

    void onSexSelected(int sex);

    void onIdentityTypeSelected(String text, String data);

    /** 返回false时日期不可用，对话框不关闭 */
    boolean onDateSelectResult(String year, String month, String day);
}
