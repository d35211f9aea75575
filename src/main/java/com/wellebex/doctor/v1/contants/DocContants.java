/*
 * Holds the string keys used to put doctor, hospital-area, department, schedule, clinic and fee
 * values into a Bundle and read them back, along with the two integer codes for registration type.
 * Because every key is a public constant, the code that stores a value and the code that reads it
 * can use one shared name.
 */
package com.wellebex.doctor.v1.contants;

/**
 * 医生相关静态变量
 * 
 */
public class DocContants {
	
	//BUNDLE_DATA
	public static final String BUNDLE_DATA_AREA_ADDR = "hosAreaAddr";
    /**
     * Hospital-area keys, including a flag key for whether several areas are involved.
     */
    public static final String BUNDLE_DATA_AREA_ID = "hosAreaId";
    public static final String BUNDLE_DATA_AREA_IS_MULTIPLE = "hosAreaIsMultiple";
    public static final String BUNDLE_DATA_AREA_NAME = "hosAreaName";

    /**
     * Doctor profile and statistics keys, each a short camel-case string.
     */
    public static final String BUNDLE_DATA_DOC_ID = "docId";
    public static final String BUNDLE_DATA_DOC_NAME = "docName";
    public static final String BUNDLE_DATA_DOC_TITLE = "docTitle";
    public static final String BUNDLE_DATA_DOC_PHOTO = "docPhoto";
    public static final String BUNDLE_DATA_DOC_GOODAT = "docGoodAt";
    public static final String BUNDLE_DATA_DOC_CLINICROOM = "clinicRoom";
    public static final String BUNDLE_DATA_DOC_FOCUS_NUM = "docFocusNum";
    public static final String BUNDLE_DATA_DOC_HAS_DIS = "docHasDis";
    public static final String BUNDLE_DATA_DOC_REG_NUM = "docRegNum";
    public static final String BUNDLE_DATA_DOC_DIS_NUM = "docDisNum";
    public static final String BUNDLE_DATA_DOC_FOCUSED = "docIsFocused";

    /**
     * The OFFICE constants map to keys spelled with "section", so a search for these values has to
     * use the string, not the constant name.
     */
    public static final String BUNDLE_DATA_OFFICE_ID = "sectionId";
    public static final String BUNDLE_DATA_OFFICE_NAME = "sectionName";

    /**
     * Key whose value is expected to be one of the two int codes below.
     */
    public static final String BUNDLE_DATA_REGISTER_TYPE = "appointmentDayType";//挂号类型
    /**
     * Same-day registration is 2 and booking is 1, so the numeric order does not follow the order
     * in which they are declared.
     */
    public static final int BUNDLE_DATA_REGISTER_TYPE_TODAY = 2;//当天挂号
    public static final int BUNDLE_DATA_REGISTER_TYPE_BOOKING = 1;//预约挂号

    /**
     * Keys for the time-slot and visit details passed along with an appointment.
     */
    public static final String BUNDLE_DATA_REGISTER_SCH = "appointmentShowSch";//时段信息（上午下午）
    public static final String BUNDLE_DATA_REGISTER_DIS = "appointmentShowDis";//出诊信息
    
    /**
     * Schedule keys; the start and end keys hold the expected time range of a slot.
     */
    public static final String BUNDLE_DATA_DOC_SCHID = "schId";
    public static final String BUNDLE_DATA_DOC_COST = "cost";
    public static final String BUNDLE_DATA_DOC_STIME = "expectStime";
    public static final String BUNDLE_DATA_DOC_ETIME = "expectEtime";

    /**
     * Schedule detail keys, each string starting with "sch".
     */
    public static final String BUNDLE_DATA_DOC_VISITDATE = "schVisitDate";
    public static final String BUNDLE_DATA_DOC_VISITAREA = "schVisitArea";
    public static final String BUNDLE_DATA_DOC_WAITAREA = "schWaitArea";
    public static final String BUNDLE_DATA_DOC_REGFEE = "schRegFee";

    /**
     * Clinic keys for its id, name and date.
     */
    public static final String BUNDLE_DATA_CLINIC_ID = "clinicId";
    public static final String BUNDLE_DATA_CLINIC_NAME = "clinicName";
    public static final String BUNDLE_DATA_CLINIC_DATE = "clinicDate";

    /**
     * Fee-breakdown keys; the discount key is spelled "hosDiscount" even though the constant
     * carries the DOC prefix.
     */
    public static final String BUNDLE_DATA_DOC_DISCOUNT = "hosDiscount";
    public static final String BUNDLE_DATA_DOC_PLATFORMFEE = "platformFee";
    public static final String BUNDLE_DATA_DOC_PRIMECOST = "primeCost";

    /**
     * Keys for tab positions and padding on the doctor screens.
     */
    public static final String BUNDLE_DATA_DOC_EXTRA_TAB = "docExtraTabPosition";
    public static final String BUNDLE_DATA_DOC_SCH_TAB = "docSchTabPosition";
    public static final String BUNDLE_DATA_DOC_SCH_PADDING = "docSchTabPadding";
    /**
     * The key string "takeIndex" does not match the constant name, so a search by string is needed
     * here too.
     */
    public static final String BUNDLE_DATA_DOC_INDEX = "takeIndex";
    /**
     * Last key, whose value is the doctor's signal id.
     */
    public static final String BUNDLE_DATA_DOC_SIGNALID = "signalId";
    
}
