/*
 * Wheel adapter over a fixed array whose item texts are each element's toString. Both resource ids
 * are zero, so each item is a bare TextView.
 */
package com.wellebex.ui.wheel.adapters;

import android.content.Context;

/**
 * 数组数据的文字滚轮适配器
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, 0, 0);
        this.items = items;
    }

    public T getItem(int index) {
        // A null array or an out-of-range index gives null, which getItemText passes on as null
        // text.
        return items != null && index >= 0 && index < items.length ? items[index] : null;
    }

    @Override
    public CharSequence getItemText(int index) {
        T item = getItem(index);
        return item == null ? null : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
