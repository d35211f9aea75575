/*
 * Builds and fills one district row. createView inflates hos_district_list_item and keeps its
 * name, address and logo views in fields. showData later writes a HosAreaListRes into those views,
 * so createView must run on a holder before showData does.
 */
package com.wellebex.district.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

/**
 * 区域Item适配器
 *
 */
public class DistrictListViewHolder extends ViewHolderBase {
    private TextView districtTvName;
    private TextView districtTvAddr;
    private ImageView districtIvLogo;

    static {
        fixHelper.fixfunc(new int[]{8534, 8535, 8536});
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.hos_district_list_item, null);
        districtTvName = (TextView) view.findViewById(R.id.districtTvName);
        districtTvAddr = (TextView) view.findViewById(R.id.districtTvAddr);
        districtIvLogo = (ImageView) view.findViewById(R.id.districtIvLogo);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View convertView) {
        // The adapter passes items as Object; this casts to HosAreaListRes and delegates to the
        // typed overload.
        showData(position, (HosAreaListRes) itemData, convertView);
    }

    public void showData(final int position, HosAreaListRes hosAreaListRes, final View itemView) {
        setContent(districtTvName, hosAreaListRes.getDistName());
        setContent(districtTvAddr, hosAreaListRes.getAddress());
        // Loads the district picture id through ImageUtil as a rounded image into the logo view.
        ImageUtil.displayRoundImage(hosAreaListRes.getDistPicId(), districtIvLogo, 0);
    }
}
