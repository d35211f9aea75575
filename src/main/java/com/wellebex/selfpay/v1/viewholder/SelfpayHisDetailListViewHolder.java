/*
 * Row holder for one fee item in a payment's detail list. createView inflates the shared detail
 * row layout and keeps its two text views, and showData fills them with the item name and the
 * formatted cost.
 */
package com.wellebex.selfpay.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailItemRes;

/**
 * 缴费详情的费用明细 ViewHolder：项目、金额
 */
public class SelfpayHisDetailListViewHolder extends ViewHolderBase<SelfpayHisDetailItemRes> {

    private TextView selfpayDetailTvName;
    private TextView selfpayDetailTvCost;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.selfpay_pending_detail_item, null);
        selfpayDetailTvName = (TextView) convertView.findViewById(R.id.selfpayDetailTvName);
        selfpayDetailTvCost = (TextView) convertView.findViewById(R.id.selfpayDetailTvCost);
        return convertView;
    }

    @Override
    public void showData(int position, SelfpayHisDetailItemRes data, View convertView) {
        // createView must run on the same holder before showData, because showData writes to the
        // views it stored.
        setContent(selfpayDetailTvName, data.getItemName());
        // A null cost is formatted as 0.
        setContent(selfpayDetailTvCost, convertView.getContext().getString(R.string.selfpay_money,
                data.getTotalCost() == null ? 0d : data.getTotalCost()));
    }
}
