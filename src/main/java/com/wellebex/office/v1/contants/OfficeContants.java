package com.wellebex.office.v1.contants;

/**
 * 科室 block 常量
 */
public class OfficeContants {
    /**
     * 科室Section的Id
     */
    public static final String BUNDLE_DATA_OFFICE_SECTION_ID = "sectionId";
    /**
     * 科室Section的名称
     */
    public static final String BUNDLE_DATA_OFFICE_SECTION_NAME = "sectionName";
    /**
     * 科室Section列表需要展示哪个tab
     */
    public static final String BUNDLE_DATA_OFFICE_SECTION_TAB = "sectionTabPosition";
    /**
     * 挂号门诊ID
     */
    public static final String BUNDLE_DATA_CLINIC_ID = "clinicId";
    /**
     * 挂号门诊的名称
     */
    public static final String BUNDLE_DATA_CLINIC_NAME = "clinicName";
    /**
     * 门诊是不是专家门诊类型
     */
    public static final String BUNDLE_DATA_CLINIC_ISEXPERT = "isExpert";
    /**
     * 门诊是否含有班次
     */
    public static final String BUNDLE_DATA_CLINIC_HASSHIFT = "hasShift";
    /**
     * 区域ID
     */
    public static final String BUNDLE_DATA_AREA_ID = "hosAreaId";
    /**
     * 挂号时间
     */
    public static final String BUNDLE_DATA_REGISTER_TYPE = "appointmentDayType";
    /**
     * 预约挂号
     */
    public static final int BUNDLE_DATA_REGISTER_TYPE_BOOKING = 1;
    /**
     * 当日挂号
     */
    public static final int BUNDLE_DATA_REGISTER_TYPE_TODAY = 2;
    /**
     * 介绍是否为导航
     */
    public static final String BUNDLE_DATA_INTRO_ISNAVI = "hosIntroIsNavi";
}
