/*
 * Callback for a wheel, passing its previous and new current value.
 */
package com.wellebex.ui.wheel;

/**
 * 滚轮当前项改变
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
