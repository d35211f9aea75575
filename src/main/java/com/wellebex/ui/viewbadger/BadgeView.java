/*
 * TextView whose show and hide switch its visibility; hiding uses GONE, so the badge also gives up
 * its layout space.
 */
package com.wellebex.ui.viewbadger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 角标：显示未读数，show/hide切换显示
 */
public class BadgeView extends TextView {
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
