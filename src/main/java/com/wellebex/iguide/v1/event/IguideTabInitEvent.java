/*
 * Event that names the selected guide tab by index so that the tab's page can load its data.
 */
package com.wellebex.iguide.v1.event;

/** 导诊的标签页被选中，该页加载数据 */
public class IguideTabInitEvent {
    private final int position;

    public IguideTabInitEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
