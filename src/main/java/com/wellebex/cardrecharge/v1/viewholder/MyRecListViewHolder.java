/*
 * Row holder for the recharge record list. createView inflates the row layout and caches its seven
 * text views in fields, and showData fills those cached views from one RechargeListRes. createView
 * must therefore run on an instance before showData, because showData only touches the cached
 * fields.
 */
package com.wellebex.cardrecharge.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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
    public View createView(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the layout's root parameters are not resolved against the
        // list.
        View view = layoutInflater.inflate(R.layout.recharge_list_item, null);
        myRecTvRecTime = (TextView) view.findViewById(R.id.myRecTvRecTime);
        myRecTvStatus = (TextView) view.findViewById(R.id.myRecTvStatus);
        myRecTvRecType = (TextView) view.findViewById(R.id.myRecTvRecType);
        myRecTvRecNo = (TextView) view.findViewById(R.id.myRecTvRecNo);
        myRecTvCost = (TextView) view.findViewById(R.id.myRecTvCost);
        myRecTvCard = (TextView) view.findViewById(R.id.myRecTvCard);
        myRecTvCardNo = (TextView) view.findViewById(R.id.myRecTvCardNo);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View convertView) {
        // Entry point from the adapter. It casts the item and forwards to the typed overload, so
        // an item that is not a RechargeListRes throws ClassCastException.
        showData(position, (RechargeListRes) itemData, convertView);
    }

    /**
     * <p>函数名称：showData</p>
     * <p>函数功能：显示数据</p>
     * @param position
     * @param itemData
     * @param convertView
     */
    public void showData(int position, RechargeListRes itemData, View convertView) {
        myRecTvRecTime.setText(itemData.getRechargeTime());
        myRecTvStatus.setText(itemData.getTradeStatusStr());
        myRecTvRecType.setText(itemData.getChannelName());
        myRecTvRecNo.setText(itemData.getAccessPayNo());
        // The amount is formatted with the recharge_money string, and a null amount is shown as 0
        // rather than passed to the formatter.
        myRecTvCost.setText(convertView.getContext().getString(R.string.recharge_money,
                itemData.getRechargeAmount() == null ? 0 : itemData.getRechargeAmount()));
        myRecTvCard.setText(itemData.getPatCardName());
        myRecTvCardNo.setText(itemData.getPatCardNo());
    }
}
