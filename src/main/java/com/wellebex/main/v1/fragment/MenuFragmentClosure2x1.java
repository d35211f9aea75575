/*
 * Supplies the row views for the call-number list. Each view holder inflates the platform one-line
 * list item as a TextView and shows the entry's getCateTxt() and getCateValue() joined by two
 * spaces.
 */
package com.wellebex.main.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class MenuFragmentClosure2x1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final MenuFragmentClosure2 listener;

    static {
        fixHelper.fixfunc(new int[]{9988, 1});
    }

    MenuFragmentClosure2x1(MenuFragmentClosure2 listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position) {
        return new ViewHolderBase<CallPhoneMsgRes>() {
            private TextView phoneView;

            @Override
            public View createView(LayoutInflater layoutInflater) {
                // The view is inflated with no parent. createView runs before showData, so
                // phoneView is set by the time showData writes to it.
                phoneView = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
                return phoneView;
            }

            @Override
            public void showData(int position, CallPhoneMsgRes itemData, View convertView) {
                // An entry with text "Service" and value "123" is shown as "Service  123".
                setContent(phoneView, itemData.getCateTxt() + "  " + itemData.getCateValue());
            }
        };
    }
}
