/*
 * Builds a dialog from one layout whose optional parts are shown or hidden according to the
 * Builder: title, content, a custom view (optionally inside a ScrollView), a simple item list and
 * up to three buttons. The constructor reads every Builder field once. The click paths keep
 * reading callback, listCallback, items and autoDismiss from the Builder, so only those reflect
 * changes made after build().
 */
package com.wellebex.ui.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.R;

/**
 * Material 风格对话框：标题、内容、自定义视图或列表，确定/取消/中间按钮（布局 wellebex_dialog_material）。
 * 按钮点击先调用 ButtonCallback，autoDismiss（默认 true）时再关闭；列表项点击调用 ListCallback。
 */
public class MaterialDialog extends Dialog implements View.OnClickListener {

    /** 按钮回调：按需覆盖 */
    public static abstract class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    /** 列表项选择回调 */
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /**
     * The Builder is kept as a reference, not copied, because the click handlers read its
     * callbacks and flags at click time.
     */
    private final Builder builder;
    private final View root;
    /**
     * Null when the Builder had no custom view.
     */
    private View customView;

    protected MaterialDialog(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Window features must be requested before setContentView below. The layout's own md_title
        // replaces the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = LayoutInflater.from(builder.context).inflate(R.layout.wellebex_dialog_material, null);
        setText(R.id.md_title, builder.title);
        setText(R.id.md_content, builder.content);
        FrameLayout frame = (FrameLayout) root.findViewById(R.id.md_customViewFrame);
        if (builder.customView != null) {
            customView = builder.customView;
            // With wrapInScroll the custom view goes inside a new ScrollView, so content taller
            // than the dialog can scroll.
            if (builder.wrapInScroll) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(customView);
                frame.addView(scroll);
            } else {
                frame.addView(customView);
            }
        } else {
            // With no custom view the frame is hidden so it takes no space.
            frame.setVisibility(View.GONE);
        }
        ListView list = (ListView) root.findViewById(R.id.md_list);
        // The list appears only for a non-empty items array; each row uses the platform
        // single-line item layout.
        if (builder.items != null && builder.items.length > 0) {
            list.setAdapter(new ArrayAdapter<CharSequence>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (builder.listCallback != null) {
                        // The list has no header rows, so position indexes items directly.
                        builder.listCallback.onSelection(MaterialDialog.this, view, position, builder.items[position]);
                    }
                    // A list tap dismisses the dialog after the callback, as a button click does.
                    if (builder.autoDismiss) {
                        dismiss();
                    }
                }
            });
        } else {
            list.setVisibility(View.GONE);
        }
        // All three buttons get this dialog as their click listener. A null label hides the button
        // through setText.
        initButton(R.id.md_buttonDefaultPositive, builder.positiveText);
        initButton(R.id.md_buttonDefaultNegative, builder.negativeText);
        initButton(R.id.md_buttonDefaultNeutral, builder.neutralText);
        setContentView(root);
        // Both flags default to true in the Builder.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private void setText(int id, CharSequence text) {
        TextView view = (TextView) root.findViewById(id);
        view.setText(text);
        // Only null hides the view; an empty string keeps it visible.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void initButton(int id, CharSequence text) {
        setText(id, text);
        root.findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (builder.callback != null) {
            // Only the three buttons use this listener, so any id other than positive or negative
            // is the neutral button.
            if (v.getId() == R.id.md_buttonDefaultPositive) {
                builder.callback.onPositive(this);
            } else if (v.getId() == R.id.md_buttonDefaultNegative) {
                builder.callback.onNegative(this);
            } else {
                builder.callback.onNeutral(this);
            }
        }
        // Dismissal comes after the callback, so the callback can still use the dialog. With
        // autoDismiss off, the dialog stays open until something else dismisses it.
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * Any value other than POSITIVE or NEGATIVE maps to the neutral button.
     */
    public View getActionButton(DialogAction which) {
        return root.findViewById(which == DialogAction.POSITIVE ? R.id.md_buttonDefaultPositive
                : which == DialogAction.NEGATIVE ? R.id.md_buttonDefaultNegative : R.id.md_buttonDefaultNeutral);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title, content, positiveText, negativeText, neutralText;
        protected CharSequence[] items;
        protected View customView;
        protected boolean wrapInScroll;
        /**
         * By default the dialog can be cancelled with back or an outside touch, and it closes
         * after any button or item tap.
         */
        protected boolean cancelable = true, canceledOnTouchOutside = true, autoDismiss = true;
        protected ButtonCallback callback;
        protected ListCallback listCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            // The resource overloads resolve their text immediately through the Builder's context.
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            // The layout is inflated without a parent, so the layout params on its root element
            // are not applied.
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScroll = wrapInScrollView;
            return this;
        }

        public Builder items(CharSequence... items) {
            // The same array feeds the list adapter and supplies the text passed to ListCallback.
            this.items = items;
            return this;
        }

        public Builder items(int itemsRes) {
            return items(context.getResources().getTextArray(itemsRes));
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder neutralText(int textRes) {
            return neutralText(context.getText(textRes));
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // cancelable also sets canceledOnTouchOutside, so call canceledOnTouchOutside
            // afterwards to set the two apart.
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public MaterialDialog build() {
            // Creates the dialog without showing it.
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            // Each call builds a new dialog from the Builder's current state.
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
