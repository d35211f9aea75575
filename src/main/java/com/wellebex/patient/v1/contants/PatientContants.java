/*
 * Shared keys and codes for the patient screens. It holds the key strings for bundle extras, web
 * parameters and shared preferences. It also holds card status flags, the default ID-type code,
 * request and result codes, and a screen class name. Values are plain compile-time constants, so
 * both ends of an exchange must use the same constant for a value to be found.
 */
package com.wellebex.patient.v1.contants;

/**
 * Description: PatientContants patient_add
 *
 */
public class PatientContants {

    // //传值名称start
    // 就诊人添加页面接收值
    public static final String BUNDLE_DATA_PAT_DETAIL = "patientDetail";
    /**
     * Bundle key for a flag saying whether cards may be added.
     */
    public static final String BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG = "patientCanAddCardFlag";// 是否可以添加就诊卡

    // 就诊人列表页返回值
    public static final String BUNDLE_DATA_PAT_ID = "patientId"; // 就诊人id
    public static final String BUNDLE_DATA_PAT_NAME = "patientName"; // 就诊人姓名
    public static final String BUNDLE_DATA_PAT_RELATION_POSITION = "relationCode";// 关系
    // 就诊人选择关系页面
    public static final String BUNDLE_DATA_PAT_RELATION = "relation"; // 选择的关系名称
    // 就诊人列表页返回值
    public static final String BUNDLE_DATA_PAT_IDCARD = "patientIdCard"; // 身份证号
    public static final String BUNDLE_DATA_PAT_PHONE = "patientPhone"; // 手机号
    public static final String BUNDLE_DATA_PAT_IDENTITY_FLAG = "identityFlag"; // 就诊人证件类型
    public static final String BUNDLE_DATA_NEED_BIND_CARD = "isNeedBindPatCard"; // 选择就诊人时是否须绑定就诊卡
    /**
     * This is a fully qualified class name stored as text, not a bundle key.
     */
    public static final String ACTIVITY_CARD_ADD = "com.wellebex.patient.v1.activity.PatientCardAddActivity"; // 绑定就诊卡页面

    // 就诊卡列表页返回值
    public static final String BUNDLE_DATA_PC_ID = "patientCardId"; // 就诊卡id
    public static final String BUNDLE_DATA_PC_TYPE = "patientCardType"; // 就诊卡类型
    public static final String BUNDLE_DATA_PC_NAME = "patientCardName"; // 就诊卡名称
    public static final String BUNDLE_DATA_PC_NUM = "patientCardNum"; // 就诊卡号
    public static final String BUNDLE_DATA_PC_PHONE = "patientCardPhoneNo"; // 就诊卡手机号
    public static final String BUNDLE_DATA_PC_HELP = "patientCardHelpUrl"; // 就诊卡帮助页面链接

    // //传值名称end

    // //web 传值名称 start
    public static final String WEB_DATA_PAT_ID = "patId";
    public static final String WEB_DATA_PAT_NAME = "patName";
    public static final String WEB_DATA_PAT_IDCARD = "patIdCard";
    public static final String WEB_DATA_PAT_PHONE = "patPhone";

    /**
     * Card-related web parameter names. They pair with the BUNDLE_DATA_PC_ID, PC_TYPE and PC_NUM
     * keys above.
     */
    public static final String WEB_DATA_PC_ID = "pcId";
    public static final String WEB_DATA_PC_TYPE = "patCardType";
    public static final String WEB_DATA_PC_NUM = "pcNum";
    // //web 传值名称 end

    // 就诊卡状态标识
    public static final int BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK = 1;// 就诊卡需要审核
    /**
     * The two status flags, 1 and 2, differ so a card status can be compared against each one.
     */
    public static final int BUNDLE_DATA_PAT_CARD_RESTATUS_RECHARGE = 2;// 就诊卡需要充值
    // SP 键
    public static final String SHAREDPREFERENCES_PAT_ADD_LIMIT = "patientAddLimit";
    /**
     * Preference key under which the card-add protocol value is kept.
     */
    public static final String SHAREDPREFERENCES_PAT_CARD_ADD_PROTOCOL = "patientCardAddProtocol";
    // 身份证类型
    public static final String ENUM_IDCARD_TYPE_IDCARD = "10";

    /**
     * 0x11 is 17 and the matching result code 0x21 is 33.
     */
    public static final int REQUEST_CODE_PATIENT_RELATION = 0x11; // 请求码
    public static final int RESULT_CODE_PATIENT_RELATION = 0x21; // 响应码

    // 就诊卡手机短信发送间隔
    public static final int PATIENT_CARD_PHONE_SMS_INTERVAL = 60000;

    /**
     * The request codes 1001 to 1006 do not overlap with the relation request code 17, so results
     * can be told apart by code.
     */
    public static final int REQUEST_CODE_SELECT_PAT = 1001; // 1.就诊人选择请求码
    public static final int REQUEST_CODE_MODIFY_PHONE = 1002; // 2.就诊人手机号修改请求码
    public static final int REQUEST_CODE_MODIFY_RELATION = 1003; // 3.就诊人关系修改请求码
    public static final int REQUEST_CODE_AUTH_CARD = 1004; // 4.认证就诊卡请求码
    public static final int REQUEST_CODE_MODIFY_IDNUM = 1005; // 5.就诊人身份证修改请求码
    public static final int REQUEST_CODE_TRANSACT_MAIN = 1006; // 6.就诊人业务主页请求码
}
