/*
 * An EditText that passes its full text, after every edit, to one optional
 * AfterTextChangedListener. A TextWatcher added in the constructor does the forwarding, so later
 * setText calls reach the listener too.
 */
package com.wellebex.ui.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框控件：文字改变后通知AfterTextChangedListener
 */
public class CustomEditText extends EditText {
    private AfterTextChangedListener afterTextChangedListener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Edits made while no listener is set are not replayed later. The listener
                // receives a String copy of the Editable, not the live buffer.
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    /**
     * 文字改变后的监听
     */
    public interface AfterTextChangedListener {
        void onTextChanged(String text);
    }
}
