package com.wellebex.hosnavi.v1.viewholder;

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
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosOffLocRes hosOffLocRes, View contentView);
}
