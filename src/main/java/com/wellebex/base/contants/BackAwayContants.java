package com.wellebex.base.contants;

/**
 * 返回（Toolbar导航键、返回键）时的处理方式
 */
public enum BackAwayContants {
    /** 直接关闭页面 */
    Normal,
    /** 交给页面的 backConfirmEvent() 处理（默认关闭页面，子类可改为确认、回首页等） */
    Confirm
}
