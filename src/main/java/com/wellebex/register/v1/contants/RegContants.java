/*
 * Shared key strings and int codes for the registration screens. Each key is put into an Intent or
 * Bundle by one screen and read back by another under the same string, so the sender and the
 * receiver must use the same constant. OrderStatusConfig.onReOrder uses BUNDLE_DATA_REGISTER_TYPE,
 * BUNDLE_DATA_REGISTER_TYPE_BOOKING, BUNDLE_DATA_AREA_ID, BUNDLE_DATA_CLINIC_ID and
 * BUNDLE_DATA_CLINIC_NAME.
 */
package com.wellebex.register.v1.contants;

public class RegContants {

    /**
     * 导航科室选择SectionV1BaseFragment 中的参数 bundle传递的key
     */
    public static final String BUNDLE_DATA_OFFICE_NAME = "sectionName"; //String 科室名
    public static final String BUNDLE_DATA_OFFICE_ID = "sectionId";
    public static final String BUNDLE_DATA_OFFICE_TAB = "sectionTabPosition";
    /**
     * The constant name is spelled BUNLDE; callers must use that exact name.
     */
    public static final String BUNLDE_DATA_CLINIC_TYPE_URL = "clinicTypeUrl";//日间手术切换跳转URL

    /* 导航挂号 TextRegisterActivity
     */
    public static final String BUNDLE_DATA_REGISTER_TYPE = "appointmentDayType";
    public static final String BUNDLE_DATA_REGISTER_SCH = "appointmentShowSch";
    public static final int BUNDLE_DATA_REGISTER_TYPE_BOOKING = 1;//预约挂号
    public static final int BUNDLE_DATA_REGISTER_TYPE_TODAY = 2;//门诊挂号

    /*
     * 导航挂号 诊区列表页面 SectionListFragment
     * */
    public static final String BUNDLE_DATA_CLINIC_NAME = "clinicName";
    /**
     * onReOrder puts OrderStatusConfig's deptId, a long, under this key and deptName under
     * BUNDLE_DATA_CLINIC_NAME, so the receiver reads a department id from the clinic keys.
     */
    public static final String BUNDLE_DATA_CLINIC_ID = "clinicId";
    public static final String BUNDLE_DATA_CLINIC_TYPE = "clinicType";
    public static final String BUNDLE_DATA_CLINIC_DATE = "clinicDate";
    public static final String BUNDLE_DATA_CLINIC_HASSHIFT = "hasShift"; //日间手术
    public static final String BUNDLE_DATA_CLINIC_ISEXPERT = "isExpert";//是否展示专科
    public static final String BUNDLE_DATA_CLINIC_HAS_RESUME = "clinicHasResume";

    /*
    * 导航挂号 排班页面 SectionDoctorListActivity DoctorRegisterActivity 参数
    * */
    public static final String BUNDLE_DATA_DOC_ID = "docId";
    public static final String BUNDLE_DATA_DOC_NAME = "docName";
    public static final String BUNDLE_DATA_DOC_TITLE = "docTitle";
    public static final String BUNDLE_DATA_DOC_GOODAT = "docGoodAt";
    public static final String BUNDLE_DATA_DOC_PHOTO = "docPhoto";
    public static final String BUNDLE_DATA_DOC_FOCUSED = "docIsFocused";
    public static final String BUNDLE_DATA_DOC_REGFEE = "schRegFee";
    public static final String BUNDLE_DATA_DOC_SCHID = "schId";
    public static final String BUNDLE_DATA_DOC_VISITAREA = "schVisitArea";
    public static final String BUNDLE_DATA_DOC_WAITAREA = "schWaitArea";
    public static final String BUNDLE_DATA_DOC_VISITDATE = "schVisitDate";
    public static final String BUNDLE_DATA_DOC_ETIME = "expectEtime";
    public static final String BUNDLE_DATA_DOC_STIME = "expectStime";
    public static final String BUNDLE_DATA_DOC_INDEX = "takeIndex";

    /*
     * 导航三甲信息参数
     * */
    public static final String BUNDLE_DATA_AREA_ID = "hosAreaId";
    public static final String BUNDLE_DATA_AREA_NAME = "hosAreaName";
    public static final String BUNDLE_DATA_AREA_ADDR = "hosAreaAddr";
    public static final String BUNDLE_DATA_AREA_LIST = "hosAreaList";


    /**
     * 挂号详情传递的参数 key
     */
    public static final String BUNDLE_DATA_REG_REGID = "regDetailId";
    public static final String BUNDLE_DATA_REG_PAY_TYPE = "regDetailPayType";
    public static final String BUNDLE_DATA_REG_PAY_CONFIRM = "regDetailPayConfirm";
    public static final String BUNDLE_DATA_REG_PAY_TIME = "regDetailPayTime";
    public static final String BUNDLE_DATA_REG_COUNT = "regDetailCount";
    public static final String BUNDLE_DATA_REG_FEE = "regDetailFee";
    public static final String BUNDLE_DATA_REG_FEE_COST = "regDetailFeeCost";
    public static final String BUNDLE_DATA_REG_HEAL_COST = "regDetailHealCost";
    public static final String BUNDLE_DATA_REG_PLATFORM_COST = "regDetailPlatformCost";
    public static final String BUNDLE_DATA_REG_COST = "regDetailCost";
    public static final String BUNDLE_DATA_REG_ACTUAL_COST = "regDetailActualCost";
    public static final String BUNDLE_DATA_REG_TAKEPSW = "regDetailTakePsw";
    public static final String BUNDLE_DATA_REG_PAYED = "regDetailPayed";
    public static final String BUNDLE_DATA_REG_TIME = "regDetailTime";
    public static final String BUNDLE_DATA_REG_ORDERID = "regDetailOrderId";
    public static final String BUNDLE_DATA_REG_PAY_CHANNEL = "regDetailPayChannel";
    public static final String BUNDLE_DATA_REG_OTHER_FEE = "otherFee";
    public static final String BUNDLE_DATA_REG_OTHER_FEE_TXT = "otherFeeText";
    public static final String BUNDLE_DATA_REG_PAY_CHANNELNAME = "regDetailPayChannelName";
    public static final String BUNDLE_DATA_REG_HEALGZZF_FEE = "healGzzfFee";
    public static final String BUNDLE_DATA_REG_HEALTCBX_FEE = "healTcbxFee";

    /**
     * 票据 BUNDLE KEY
     */
    public static final String BUNDLE_DATA_REG_DIAGNOSIS_BIZTYPE = "bizType";  // 类型 1:住院;2:门诊挂号 3:就诊卡充值4:其他 5:门诊缴费
    public static final String BUNDLE_DATA_REG_DIAGNOSIS_PCID = "pcId";        // 就诊卡ID
    /**
     * Its meaning depends on the bizType sent alongside it, per the type list above.
     */
    public static final String BUNDLE_DATA_REG_DIAGNOSIS_BIZID = "bizId";      // bizType = 2时，此值等于挂号ID
    public static final String BUNDLE_DATA_REG_DIAGNOSIS_PATID = "patId";      // 就诊人ID
    public static final String BUNDLE_DATA_REG_CODE_TYPE = "regCodeType";
    public static final String BUNDLE_DATA_REG_CODE_TITLE = "regCodeTitle";

    /**
     * 跳转H5界面参数 跳转URL key
     */
    public static final String BUNDLE_DATA_REG_ARTICLE_URL = "articlelUrl"; //选择就诊H5界面

    /**
     * 就诊人界面选择就诊人返回参数
     */
    public static final int REQUEST_CODE_SELECT_PAT = 1001;

    /**
     * 评价页面请求码
     */
    public static final int REQUEST_CODE_EVALUATE_REG = 1002;

    /**
     * 证件认证就诊人界面
     */
    public static final int REQUEST_CODE_AUTH_CARD = 1003;
}
