/*
 * Factory that an adapter asks for one row holder per row position.
 */
package com.wellebex.core.adapter;

/**
 * 类说明：按条目位置创建ViewHolder
 */
public interface ViewHolderCreator<ItemDataType> {
    ViewHolderBase<ItemDataType> createViewHolder(int position);
}
