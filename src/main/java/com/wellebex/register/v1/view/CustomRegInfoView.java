/*
 * A horizontal label and value row. The label can be set from XML, and the row's visibility
 * follows the value: setValue hides the whole row while the value is empty and shows it otherwise.
 */
package com.wellebex.register.v1.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.R;

/**
 * 挂号信息行：左侧名称（属性 regInfoLabel），右侧内容；内容为空时整行隐藏
 */
public class CustomRegInfoView extends LinearLayout {
    private TextView labelView;
    private TextView valueView;

    public CustomRegInfoView(Context context) {
        // Delegates with null attrs, so the label starts empty.
        this(context, null);
    }

    public CustomRegInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        labelView = new TextView(context);
        valueView = new TextView(context);
        // The label takes its natural width. The value gets width 0 with weight 1, so it fills
        // whatever space is left.
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The TypedArray must be recycled after reading. A missing regInfoLabel yields null, which
        // TextView shows as empty text.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRegInfoView);
            labelView.setText(a.getString(R.styleable.CustomRegInfoView_regInfoLabel));
            a.recycle();
        }
    }

    /** 设置名称和内容 */
    public void setInfo(CharSequence label, CharSequence value) {
        labelView.setText(label);
        setValue(value);
    }

    /** 设置内容，空内容时隐藏 */
    public void setValue(CharSequence value) {
        valueView.setText(value);
        // Empty covers both null and zero-length text. setValue("") hides the row and
        // setValue("x") shows it again. The constructor alone never hides the row.
        setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public TextView getValueView() {
        return valueView;
    }
}
