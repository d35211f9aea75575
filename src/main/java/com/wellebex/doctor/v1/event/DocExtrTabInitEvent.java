/*
 * Immutable event carrying one tab position, set once in the constructor and read back through
 * getPosition.
 */
package com.wellebex.doctor.v1.event;

/**
 * 医生主页扩展tab初始化事件（DocExtraFragment 显示某个tab时发出，tab的Fragment据此加载数据）
 */
public class DocExtrTabInitEvent {
    /** 显示的tab位置，-1 为初始的tab已建好 */
    private int position;

    public DocExtrTabInitEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
