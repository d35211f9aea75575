package com.wellebex.bridge.wigdet.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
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
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, Object itemData, View itemView);

    public native void showData(int position, CallPhoneMsgRes phoneMsgRes, View rootView);

}
