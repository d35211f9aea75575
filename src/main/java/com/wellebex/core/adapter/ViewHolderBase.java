/*
 * Base for row holders: a subclass builds the row view in createView and binds one item to it in
 * showData. setContent writes text and turns null into an empty string.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * 类说明：ListView条目的ViewHolder基类，创建条目视图并填充数据
 */
public abstract class ViewHolderBase<ItemDataType> {

    /**
     * 创建条目视图
     */
    public abstract View createView(LayoutInflater layoutInflater);

    /**
     * 填充条目数据
     */
    public abstract void showData(int position, ItemDataType itemData, View convertView);

    /**
     * 设置文本，为空时显示空串
     */
    protected void setContent(TextView textView, String content) {
        // A null TextView is skipped, so a layout without that view does not throw here.
        if (textView != null) {
            textView.setText(content == null ? "" : content);
        }
    }
}
