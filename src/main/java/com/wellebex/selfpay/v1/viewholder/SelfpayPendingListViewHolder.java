/*
 * Row holder for the unpaid bill list. createView keeps the row's four text views, and showData
 * fills them with department and doctor, fee type, the total and self-paid amounts, and the bill
 * date.
 */
package com.wellebex.selfpay.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;

/**
 * 待缴费列表 ViewHolder：科室/医生、费用类别、金额（自费）、开单日期
 */
public class SelfpayPendingListViewHolder extends ViewHolderBase<SelfpayPendingRes> {

    private TextView selfpayPendingTvDept;
    private TextView selfpayPendingTvType;
    private TextView selfpayPendingTvCost;
    private TextView selfpayPendingTvDate;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.selfpay_pending_list_item, null);
        selfpayPendingTvDept = (TextView) convertView.findViewById(R.id.selfpayPendingTvDept);
        selfpayPendingTvType = (TextView) convertView.findViewById(R.id.selfpayPendingTvType);
        selfpayPendingTvCost = (TextView) convertView.findViewById(R.id.selfpayPendingTvCost);
        selfpayPendingTvDate = (TextView) convertView.findViewById(R.id.selfpayPendingTvDate);
        return convertView;
    }

    @Override
    public void showData(int position, SelfpayPendingRes data, View convertView) {
        // The doctor name is appended after two spaces only when present.
        setContent(selfpayPendingTvDept, data.getDeptName() + (data.getDocName() == null ? "" : "  " + data.getDocName()));
        setContent(selfpayPendingTvType, data.getUnpaidFeeTypeName());
        // The total and the self cost are each replaced by 0 when null. A bill with only a total
        // therefore shows that total and 0 for the self-paid part.
        setContent(selfpayPendingTvCost, convertView.getContext().getString(R.string.selfpay_pending_cost,
                data.getTotalCost() == null ? 0d : data.getTotalCost(), data.getSelfCost() == null ? 0d : data.getSelfCost()));
        setContent(selfpayPendingTvDate, data.getCreatDate());
    }
}
