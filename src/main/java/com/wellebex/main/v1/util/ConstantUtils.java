package com.wellebex.main.v1.util;

/**
 * 功能描述：主模块界面间传递的参数名
 */
public class ConstantUtils {
    /** 首页tab(fragment类名) */
    public static final String CODE_KEY = "codeKey";
    /** 拍照保存的路径 */
    public static final String PHOTO_TAKEN_PATH = "photoTakenPath";
    /** 更多模块：标题 */
    public static final String MODULE_MORE_SAVE = "moduleMoreSave";
    /** 更多模块：导航项 */
    public static final String MODULE_NAVI_SAVE = "moduleNaviSave";
}
