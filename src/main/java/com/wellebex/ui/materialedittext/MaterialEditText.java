/*
 * EditText subclass that adds no behavior; its only constructor takes an AttributeSet, as layout
 * inflation supplies.
 */
package com.wellebex.ui.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Material风格输入框（调试设置页使用）
 */
public class MaterialEditText extends EditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
