/*
 * Shows one place search result as a list row with its name and address. createView inflates the
 * row and caches both labels, and showData copies the HosOffLocRes name and address into them.
 * showData therefore needs createView to have run first on the same holder.
 */
package com.wellebex.hosnavi.v1.viewholder;

import com.wellebex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;

/**
 * 做地点搜索结果的VH实现
 */
public class HosOffLocSearchResultViewHolder extends ViewHolderBase<HosOffLocRes> {
    private TextView offLocSearchResultTvName;
    private TextView offLocSearchResultTvAddr;

    static {
        fixHelper.fixfunc(new int[]{2402, 2403, 2404});
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_off_loc_item, null);
        offLocSearchResultTvName = (TextView) view.findViewById(R.id.offLocSearchResultTvName);
        offLocSearchResultTvAddr = (TextView) view.findViewById(R.id.offLocSearchResultTvAddr);
        return view;
    }

    @Override
    public void showData(int position, HosOffLocRes hosOffLocRes, View contentView) {
        // position and contentView are not read here; the row is filled only from the data item.
        offLocSearchResultTvName.setText(hosOffLocRes.getName());
        offLocSearchResultTvAddr.setText(hosOffLocRes.getAddr());
    }
}
