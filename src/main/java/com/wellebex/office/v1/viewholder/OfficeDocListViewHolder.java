package com.wellebex.office.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 副主任医师\主治医师列表布局
 */
public class OfficeDocListViewHolder extends ViewHolderBase<HosDoctorListPageDocRes> {
    private RoundedImageView logoView;

    private TextView nameView;

    private TextView titleView;

    private TextView numView;

    private TextView goodAtView;

    private TextView offView;

    private DisplayImageOptions options;


    private String goodAtPrefix;

    private String defautlGoodAt;

    private String regNumPrefix;

    static {
        fixHelper.fixfunc(new int[]{6860, 6861, 6862});
    }


    public OfficeDocListViewHolder(Context context, DisplayImageOptions options) {
        goodAtPrefix = context.getString(R.string.wellebex_office_expert_sch_good_at_hint);
        defautlGoodAt = context.getString(R.string.wellebex_office_expert_sch_good_at_nodata_hint);
        regNumPrefix = context.getString(R.string.wellebex_office_expert_sch_reg_num_hint);
        this.options = options;
    }

    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosDoctorListPageDocRes itemData, View convertView);
}
