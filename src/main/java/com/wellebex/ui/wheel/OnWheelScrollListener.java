/*
 * Two callbacks, each given the wheel, that bracket one span of scrolling.
 */
package com.wellebex.ui.wheel;

/**
 * 滚轮开始、结束滚动
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
