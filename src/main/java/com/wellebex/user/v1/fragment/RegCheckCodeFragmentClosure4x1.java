/*
 * Supplies the hotline adapter with view holders. Each holder inflates a single platform text row,
 * labels it with the hotline's text and value, and dials that value on click.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

class RegCheckCodeFragmentClosure4x1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final RegCheckCodeFragmentClosure4 listener;

    static {
        fixHelper.fixfunc(new int[]{9268, 1});
    }

    RegCheckCodeFragmentClosure4x1(RegCheckCodeFragmentClosure4 listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position) {
        return new ViewHolderBase<CallPhoneMsgRes>() {
            // Holds the view built in createView; showData writes into it, so createView must run
            // first for each holder.
            private TextView phoneView;

            @Override
            public View createView(LayoutInflater layoutInflater) {
                phoneView = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
                // Each row gets its own dial listener, bound to the fragment held by the enclosing
                // listener.
                phoneView.setOnClickListener(new RegCheckCodeFragmentClosure3(listener.fragment));
                return phoneView;
            }

            @Override
            public void showData(int position, CallPhoneMsgRes itemData, View convertView) {
                // The label reads as the category text, two spaces, then the value; the tag keeps
                // only the value, for dialing.
                phoneView.setText(itemData.getCateTxt() + "  " + itemData.getCateValue());
                phoneView.setTag(itemData.getCateValue());
            }
        };
    }
}
