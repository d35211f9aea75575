/*
 * Binds one HosGeneralSchListRes item of a doctor list to a row view. The constructor resolves
 * three display strings from the given Context's resources once per holder. Both view creation and
 * data binding are declared native, so neither has a Java body here.
 */
package com.wellebex.office.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListRes;
import com.wellebex.ui.roundImageView.RoundedImageView;

/**
 * 副主任医师\主治医师列表布局
 */
public class DeptDocListViewHolder extends ViewHolderBase<HosGeneralSchListRes> {
    private RoundedImageView logoView;

    private TextView docNameView;

    private TextView docTitleView;

    private TextView numView;

    private TextView goodAtView;

    private View spaceView;

    private View expertSchDocArrowView;


    private TextView resView;


    private String goodAtPrefix;

    private String defautlGoodAt;

    private String regNumPrefix;

    static {
        fixHelper.fixfunc(new int[]{810, 811, 812});
    }


    /**
     * The Context is used only here: the three strings are copied into fields, and the holder
     * keeps no reference to the Context itself.
     */
    public DeptDocListViewHolder(Context context) {
        goodAtPrefix = context.getString(R.string.wellebex_office_expert_sch_good_at_hint);
        defautlGoodAt = context.getString(R.string.wellebex_office_expert_sch_good_at_nodata_hint);
        regNumPrefix = context.getString(R.string.wellebex_office_expert_sch_reg_num_hint);
    }

    /**
     * Declared native, so the Java side supplies only the signature that the adapter base class
     * calls.
     */
    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosGeneralSchListRes itemData, View convertView);
}
