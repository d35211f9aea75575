package com.wellebex.cardrecharge.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;

/**
 * 功能：ListView的ViewHolder
 */
public class MyRecListViewHolder extends ViewHolderBase {

    private TextView myRecTvRecTime;

    private TextView myRecTvStatus;

    private TextView myRecTvRecType;

    private TextView myRecTvRecNo;

    private TextView myRecTvCost;

    private TextView myRecTvCard;

    private TextView myRecTvCardNo;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{3337, 3338, 3339});
    }

    public MyRecListViewHolder() {
    }

    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, Object itemData, View convertView);

    /**
     * <p>函数名称：showData</p>
     * <p>函数功能：显示数据</p>
     * @param position
     * @param itemData
     * @param convertView
     */
    public native void showData(int position, RechargeListRes itemData, View convertView);
}
