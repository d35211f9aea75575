/*
 * Callback that passes the wheel and the index of the item that was clicked.
 */
package com.wellebex.ui.wheel;

/**
 * 点击滚轮上的某一项
 */
public interface OnWheelClickedListener {
    void onItemClicked(AbstractWheel wheel, int itemIndex);
}
