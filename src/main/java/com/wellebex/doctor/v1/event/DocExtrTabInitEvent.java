package com.wellebex.doctor.v1.event;

/**
 * 医生主页扩展tab初始化事件（DocExtraFragment 显示某个tab时发出，tab的Fragment据此加载数据）
 */
public class DocExtrTabInitEvent {
}
