/*
 * Builds wheel item views from a layout resource or a bare TextView and fills them with the
 * subclass's getItemText. The item at currentIndex gets the selected color, and bold if enabled;
 * every other item gets the unselected color. currentIndex has to be set before views are
 * requested, or every item is styled as unselected. Data observers are kept in a
 * DataSetObservable, and subclasses call notifyDataChangedEvent to make them rebuild.
 */
package com.wellebex.ui.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 文字滚轮适配器：条目布局itemResource中id为itemTextResource的TextView显示getItemText，
 * 当前项使用选中颜色/粗体，getTextView()为当前项的TextView
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected int itemResource;
    protected int itemTextResource;
    private final DataSetObservable observable = new DataSetObservable();
    /**
     * Default ARGB colors, one for the current item and one for all others.
     */
    private int selectedColor = 0xFF000000;
    private int unSelectedColor = 0xFF888888;
    private boolean useBoldText;
    /**
     * -1 matches no valid index, so no item gets the selected style until setCurrentIndex is
     * called.
     */
    private int currentIndex = -1;
    /**
     * Set only when getItem renders the current item, so it stays null until that happens.
     */
    private TextView textView;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public void setUnSelectedColor(int color) {
        unSelectedColor = color;
    }

    public void setUseBoldText(boolean bold) {
        useBoldText = bold;
    }

    /** 当前选中项（由滚轮在当前项改变时设置） */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /** 当前项的TextView */
    public TextView getTextView() {
        return textView;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index yields null instead of a view; for example, index 5 when
        // getItemsCount() is 5.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // A zero layout id means no layout, so a plain TextView is created; otherwise the
            // layout is inflated without being attached to parent.
            convertView = itemResource == 0 ? new TextView(context)
                    : LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        // With no text id and a TextView root, the root itself is used; otherwise the child is
        // looked up by id, which may give null, and then the fill step is skipped.
        TextView text = itemTextResource == 0 && convertView instanceof TextView ? (TextView) convertView
                : (TextView) convertView.findViewById(itemTextResource);
        if (text != null) {
            CharSequence s = getItemText(index);
            // A null text from the subclass is shown as empty.
            text.setText(s == null ? "" : s);
            boolean current = index == currentIndex;
            // Color and typeface are set on every item, not only the current one, because
            // convertView may be a reused view that was styled as current before.
            text.setTextColor(current ? selectedColor : unSelectedColor);
            text.setTypeface(current && useBoldText ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (current) {
                // Remembered so that getTextView can return it.
                textView = text;
            }
        }
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** 数据改变，通知滚轮重建 */
    protected void notifyDataChangedEvent() {
        // Calls onChanged on each registered observer.
        observable.notifyChanged();
    }
}
