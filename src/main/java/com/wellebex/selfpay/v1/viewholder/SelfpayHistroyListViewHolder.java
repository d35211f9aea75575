/*
 * Row holder for the payment history list. createView keeps the row's three text views, and
 * showData fills them with department and doctor, cost and payment status, and payment time.
 */
package com.wellebex.selfpay.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;

/**
 * 缴费记录列表 ViewHolder：科室/医生、金额/状态、缴费时间
 */
public class SelfpayHistroyListViewHolder extends ViewHolderBase<SelfpayHistroyRes> {

	private TextView selfpayHisTvDept;
	private TextView selfpayHisTvCost;
	private TextView selfpayHisTvTime;

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.selfpay_histroy_list_item, null);
		selfpayHisTvDept = (TextView) convertView.findViewById(R.id.selfpayHisTvDept);
		selfpayHisTvCost = (TextView) convertView.findViewById(R.id.selfpayHisTvCost);
		selfpayHisTvTime = (TextView) convertView.findViewById(R.id.selfpayHisTvTime);
		return convertView;
	}

	@Override
	public void showData(int position, SelfpayHistroyRes data, View convertView) {
		// The doctor name is appended after two spaces only when present, so a row with department
		// X and no doctor shows just X.
		setContent(selfpayHisTvDept, data.getDeptName() + (data.getDocName() == null ? "" : "  " + data.getDocName()));
		// A null cost becomes 0 and a null status becomes an empty string, so the format always
		// receives both arguments.
		setContent(selfpayHisTvCost, convertView.getContext().getString(R.string.selfpay_histroy_cost,
				data.getTotalCost() == null ? 0d : data.getTotalCost(), data.getPayStatusName() == null ? "" : data.getPayStatusName()));
		setContent(selfpayHisTvTime, data.getPayTime());
	}
}
