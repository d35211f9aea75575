/*
 * Switch that forwards checked-state changes to a single SwitchViewDelegate.
 */
package com.wellebex.ui.switchbtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * 开关：选中状态改变时通知SwitchViewDelegate
 */
public class CustomSwitchButton extends Switch {

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(final SwitchViewDelegate delegate) {
        // A null delegate removes the listener, and a new delegate replaces any earlier listener
        // because a CompoundButton holds only one. Calls to setChecked from code also reach the
        // delegate.
        setOnCheckedChangeListener(delegate == null ? null : new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                delegate.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    public interface SwitchViewDelegate {
        void onCheckedChanged(CompoundButton compoundButton, boolean isSelected);
    }
}
