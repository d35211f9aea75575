/*
 * Sectioned adapter for unpaid bill details. Each SelfpayPendingDetailRes is a section: its header
 * shows the fee type name and total, and its children are the rows. Header and item views share
 * one layout built by row, and headers differ only by background colour. Null lists and null costs
 * are treated as empty and zero.
 */
package com.wellebex.selfpay.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待缴费详情：每张账单一组（组头为费用类别、金额），组内为费用明细
 */
public class SelfpayPendingDetailAdapter extends SectionedBaseAdapter {

    private final Context context;
    private List<SelfpayPendingDetailRes> dataList = new ArrayList<SelfpayPendingDetailRes>();

    public SelfpayPendingDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<SelfpayPendingDetailRes> dataList) {
        // A null list becomes an empty one, so every count is 0. A non-null list is kept by
        // reference, so later changes to it appear after the next notify.
        this.dataList = dataList == null ? new ArrayList<SelfpayPendingDetailRes>() : dataList;
        notifyDataSetChanged();
    }

    private List<SelfpayPendingDetailChildRes> childs(int section) {
        // A bill with null children yields a new empty list, giving a section with a header and no
        // rows.
        List<SelfpayPendingDetailChildRes> childs = dataList.get(section).getChilds();
        return childs == null ? new ArrayList<SelfpayPendingDetailChildRes>() : childs;
    }

    @Override
    public Object getItem(int section, int position) {
        return childs(section).get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids are unique only within a section: row 0 of every section returns 0.
        return position;
    }

    @Override
    public int getSectionCount() {
        return dataList.size();
    }

    @Override
    public int getCountForSection(int section) {
        return childs(section).size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, childs(section).get(position).getItemName(), childs(section).get(position).getTotalCost());
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        SelfpayPendingDetailRes data = dataList.get(section);
        View view = row(convertView, parent, data.getUnpaidFeeTypeName(), data.getTotalCost());
        // Only headers get the section background.
        view.setBackgroundResource(R.color.selfpay_section_bg);
        return view;
    }

    /**
     * Reuses convertView when it is given; otherwise it inflates without attaching to the parent.
     * A null cost is formatted as 0 through selfpay_money.
     */
    private View row(View convertView, ViewGroup parent, String name, Double cost) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.selfpay_pending_detail_item, parent, false);
        ((TextView) view.findViewById(R.id.selfpayDetailTvName)).setText(name);
        ((TextView) view.findViewById(R.id.selfpayDetailTvCost)).setText(
                context.getString(R.string.selfpay_money, cost == null ? 0d : cost));
        return view;
    }
}
