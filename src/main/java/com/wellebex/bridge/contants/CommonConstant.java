/*
 * Shared bundle keys and values, mostly for the patient selection screen.
 */
package com.wellebex.bridge.contants;

/**
 * 模块间共用的参数名与取值（选择就诊人界面的Bundle参数等）
 */
public class CommonConstant {
    /** 就诊人选择界面类型：标准就诊人 / 就诊卡 */
    public static final String PARAM_PATIENT_TYPE = "patientType";
    /**
     * Values of PARAM_PATIENT_TYPE: 0 for a standard patient, 1 for a card.
     */
    public static final int PARAM_PATIENT_TYPR_STD = 0;
    public static final int PARAM_PATIENT_TYPR_CARD = 1;
    /** 标准就诊卡类型 */
    public static final int PARAM_PATIENT_CARD_STD = 1;
    public static final String PARAM_PATIENT_SEARCH_BTN = "patientSearchBtn";
    public static final String PARAM_PATIENT_NOTICE_INFO = "patientNoticeInfo";
    /** 是否显示住院、门诊、省医保、自费就诊人 */
    public static final String PARAM_PATIENT_HOS_I = "patientHosI";
    /**
     * Together with PARAM_PATIENT_HOS_I these follow the order in its comment: outpatient,
     * provincial insurance, self-paying.
     */
    public static final String PARAM_PATIENT_HOS_O = "patientHosO";
    public static final String PARAM_PATIENT_PRO = "patientPro";
    public static final String PARAM_PATIENT_PAT = "patientPat";
    /** 返回首页时选中的就诊人位置 */
    public static final String PARAM_PATIENT_SELECT = "patientSelect";
    /**
     * Keys for patient and card details; the strings are the extra names, so sender and receiver
     * must use the same constants.
     */
    public static final String PARAM_PATIENT_INFO_ID_CARD = "patientIdCard";
    public static final String PARAM_PATIENT_INFO_PAT_PHONE = "patientPhone";
    public static final String PARAM_PATIENT_INFO_NAME = "patientName";
    public static final String PARAM_PATIENT_CARD_INFO_CARD_NUM = "patientCardNum";
    public static final String PARAM_PATIENT_CARD_INFO_CARD_TYPE = "patientCardType";
}
