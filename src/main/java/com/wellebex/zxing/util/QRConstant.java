/*
 * Mutable static settings for the scan screen, with these defaults: zero sizes, not beta,
 * vibration on, and every navigation-bar position flag false.
 */
package com.wellebex.zxing.util;

/**
 * 扫码界面的配置：屏幕宽度、导航栏高度及位置，测试版标识，识别后是否震动
 */
public class QRConstant {
    /** 屏幕宽度、导航栏高度（像素），0为按预览自动计算取景框 */
    public static int screenWidth = 0;
    public static int navBarHeight = 0;
    public static boolean isBeta = false;
    public static boolean isVibrate = true;
    /** 导航栏位置：菜单旁、头部、隐藏、下方、底部 */
    public static boolean isNavigationBarMenu = false;
    public static boolean isNavigationBarHead = false;
    public static boolean isNavigationBarGone = false;
    public static boolean isNavigationBarBelow = false;
    public static boolean isNavigationBarFoot = false;
}
