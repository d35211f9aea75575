/*
 * Shared names used across the main module: SharedPreferences file names and keys, plus Bundle
 * extra keys with the int values some of them accept. A sender and its receiver must use the same
 * constant, and renaming a file leaves data already saved under the old name unread. The dynamic
 * config file also holds the timestamp and checkTime entries that DynamicConfig writes next to its
 * type_code entries.
 */
package com.wellebex.main.v1.contants;

public class MainContants {
	/**
	 * 公共配置信息
	 */
	public static final String SHAREDPREFERENCES_XML_SPLASH = "%shundsunSplashRunned";
	/**
	 * Holds a %s format placeholder like the splash name above, unlike the plain names that
	 * follow.
	 */
	public static final String SHAREDPREFERENCES_XML_MASK = "%shundsunMaskShowed";
	
	public static final String SHAREDPREFERENCES_XML_AD = "wellebexAdvertiseUrl";
	public static final String SHAREDPREFERENCES_XML_AD_HOS = "wellebexAdvertiseHos";
	
	public static final String SHAREDPREFERENCES_XML_DYNAMIC_HINT = "hundsunDynamicHintConfigMd5";

	public static final String SHAREDPREFERENCES_XML_DYNAMIC_PARAM = "hundsunDynamicParamConfigMd5";

	/** 导航菜单(NaviItemDB列表的JSON)，文件名与键相同 */
	public static final String SHAREDPREFERENCES_XML_NAVI = "wellebexNaviMenu";
	/** 系统配置：配置项代码 -> 配置内容 */
	public static final String SHAREDPREFERENCES_XML_SYS_CONFIG = "wellebexSysConfig";
	/** 系统配置中启动广告图的配置项代码 */
	public static final String SYS_CONFIG_SPLASH_AD = "splashAdvertise";
	/** 动态配置(取消原因、民族、证件类型)：类型_代码 -> 名称 */
	public static final String SHAREDPREFERENCES_XML_DYNAMIC = "wellebexDynamicConfig";
	
	/**
	 * Bundle交互协议
	 */
	public static final String BUNDLE_DATA_MODULE_LIST = "moduleList";
	public static final String BUNDLE_DATA_MODULE_TITLE = "moduleTitle";
	
	/**
	 * 科室/专家列表界面的交互协议
	 */
	public static final String BUNDLE_DATA_MAIN_DISTRICT_ID = "hosAreaId";
	public static final String BUNDLE_DATA_MAIN_AREA_LIST = "hosAreaList";
	public static final String BUNDLE_DATA_MAIN_INTRO_TYPE = "hosIntroSelectType";
	/**
	 * The two values sent under BUNDLE_DATA_MAIN_INTRO_TYPE.
	 */
	public static final int BUNDLE_DATA_MAIN_INTRO_TYPE_OFF = 1;
	public static final int BUNDLE_DATA_MAIN_INTRO_TYPE_DOC = 2;
	

	/**
	 * 科室详情界面的交互协议
	 */
	public static final String BUNDLE_DATA_MAIN_OFF_ID = "sectionId";
	public static final String BUNDLE_DATA_MAIN_OFF_NAME = "sectionName";
	
	/**
	 * 专家详情界面的交互协议
	 */
	public static final String BUNDLE_DATA_MAIN_DOC_ID = "docId";
	public static final String BUNDLE_DATA_MAIN_DOC_NAME = "docName";
	public static final String BUNDLE_DATA_MAIN_DOC_PHOTO = "docPhoto";
	public static final String BUNDLE_DATA_MAIN_DOC_TITLE = "docTitle";
	public static final String BUNDLE_DATA_MAIN_DOC_GOODAT = "docGoodAt";
	public static final String BUNDLE_DATA_MAIN_DOC_FOCUSED = "docIsFocused";
	
	/**
	 * 预约挂号选择界面的交互协议
	 */
	public static final String BUNDLE_DATA_MAIN_REGISTER_TYPE = "appointmentDayType";
	public static final String BUNDLE_DATA_MAIN_REGISTER_SCH = "appointmentShowSch";
	/**
	 * The two values sent under BUNDLE_DATA_MAIN_REGISTER_TYPE.
	 */
	public static final int BUNDLE_DATA_MAIN_REGISTER_TYPE_BOOKING = 1;
	public static final int BUNDLE_DATA_MAIN_REGISTER_TYPE_TODAY = 2;
	

	/**
	 * 二维码导航界面的交互协议
	 */
	public static final String BUNDLE_DATA_MAIN_QRCODE_HINT = "qrCodeInputHint";
	/**
	 * Paired with the hint key above: that one carries text into the QR code screen, and this one
	 * carries its result back out.
	 */
	public static final String BUNDLE_DATA_MAIN_QRCODE_RESULT = "qrCodeOutputResult";
	
}
