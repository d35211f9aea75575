/*
 * Vertical wheel that adds nothing to AbstractWheel; the one-argument constructor passes null
 * attributes.
 */
package com.wellebex.ui.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖直滚轮
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
