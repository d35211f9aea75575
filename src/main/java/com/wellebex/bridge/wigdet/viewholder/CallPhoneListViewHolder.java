/*
 * List row holder for phone entries. createView inflates the row and keeps its three text views.
 * showData casts the item to CallPhoneMsgRes and fills in the category, remark and number.
 */
package com.wellebex.bridge.wigdet.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

/**
 * 拨打电话ViewHolder
 *
 */
public class CallPhoneListViewHolder extends ViewHolderBase {
    private TextView phoneTypeTv;
    private TextView phoneRemarkTv;
    private TextView phoneNumTv;

    static {
        fixHelper.fixfunc(new int[]{5022, 5023, 5024});
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflated without a parent. The lookups below search only this row's own views.
        View view = layoutInflater.inflate(R.layout.wellebex_bridge_call_phone_item, null);
        phoneTypeTv = (TextView) view.findViewById(R.id.phoneTypeTv);
        phoneRemarkTv = (TextView) view.findViewById(R.id.phoneRemarkTv);
        phoneNumTv = (TextView) view.findViewById(R.id.phoneNumTv);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View itemView) {
        // The cast throws ClassCastException if the list holds anything other than
        // CallPhoneMsgRes.
        showData(position, (CallPhoneMsgRes) itemData, itemView);
    }

    /**
     * createView must run first, because this method writes into the fields that createView sets.
     */
    public void showData(int position, CallPhoneMsgRes phoneMsgRes, View rootView) {
        setContent(phoneTypeTv, phoneMsgRes.getCateTxt());
        setContent(phoneRemarkTv, phoneMsgRes.getMeno());
        // A null or empty remark hides its view, so rows without a note don't show a blank line.
        phoneRemarkTv.setVisibility(phoneMsgRes.getMeno() == null || phoneMsgRes.getMeno().length() == 0 ? View.GONE : View.VISIBLE);
        setContent(phoneNumTv, phoneMsgRes.getCateValue());
    }

}
