/*
 * Click handler that makes the clicked index the wheel's current item, passing true to
 * setCurrentItem.
 */
package com.wellebex.ui.wheel.listener;

import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelClickedListener;

/**
 * 点击某一项时滚动到该项
 */
public class WheelClickedListener implements OnWheelClickedListener {
    @Override
    public void onItemClicked(AbstractWheel wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
