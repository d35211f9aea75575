package com.wellebex.netbus.v1.response.patient;

/**
 * 医保卡申请反参(60040/290; 申请表单页面不在本版本中, 暂无读取的字段)
 */
public class PatientMedCardRes {
}
