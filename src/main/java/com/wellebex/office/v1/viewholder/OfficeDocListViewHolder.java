/*
 * Renders one doctor row in a list. The constructor reads label prefixes from string resources and
 * keeps the shared image options. createView inflates the row and caches its child views, and
 * showData fills them from each item. Because views get reused, showData resets the avatar's image
 * and text on both branches.
 */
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
import com.nostra13.universalimageloader.core.ImageLoader;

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


    /**
     * The prefixes are read once here, so binding a row only joins strings and never looks up
     * resources.
     */
    public OfficeDocListViewHolder(Context context, DisplayImageOptions options) {
        goodAtPrefix = context.getString(R.string.wellebex_office_expert_sch_good_at_hint);
        defautlGoodAt = context.getString(R.string.wellebex_office_expert_sch_good_at_nodata_hint);
        regNumPrefix = context.getString(R.string.wellebex_office_expert_sch_reg_num_hint);
        this.options = options;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_doc_list_item, null);
        logoView = (RoundedImageView) view.findViewById(R.id.logoView);
        nameView = (TextView) view.findViewById(R.id.nameView);
        titleView = (TextView) view.findViewById(R.id.titleView);
        numView = (TextView) view.findViewById(R.id.numView);
        goodAtView = (TextView) view.findViewById(R.id.goodAtView);
        offView = (TextView) view.findViewById(R.id.offView);
        return view;
    }

    @Override
    public void showData(int position, HosDoctorListPageDocRes itemData, View convertView) {
        setContent(nameView, itemData.getName());
        setContent(titleView, itemData.getTitleShown());
        setContent(offView, itemData.getSectName());
        setContent(numView, regNumPrefix + itemData.getRegCount());
        String goodAt = itemData.getGoodAt();
        // A null or empty speciality shows the fallback text alone; otherwise the prefix is joined
        // in front of it.
        setContent(goodAtView, goodAt == null || goodAt.length() == 0 ? defautlGoodAt : goodAtPrefix + goodAt);
        // The photo is loaded only when its URL is non-empty and the loader is initialized;
        // otherwise the row falls back to the default avatar.
        if (itemData.getHeadPhoto() != null && itemData.getHeadPhoto().length() > 0 && ImageLoader.getInstance().isInited()) {
            // Clears any initial left on a reused view by an earlier item that had no photo.
            logoView.setText(null);
            ImageLoader.getInstance().displayImage(itemData.getHeadPhoto(), logoView, options);
        } else {
            // 无头像时显示姓氏
            if (ImageLoader.getInstance().isInited()) {
                // Cancelling keeps a pending load from a previous item from overwriting the
                // default avatar on this reused view.
                ImageLoader.getInstance().cancelDisplayTask(logoView);
            }
            logoView.setImageResource(R.drawable.wellebex_app_default_doc_avatar);
            // Shows the name's first character, e.g. "Li Ming" shows "L"; a null or empty name
            // shows nothing.
            logoView.setText(itemData.getName() == null || itemData.getName().length() == 0 ? "" : itemData.getName().substring(0, 1));
        }
    }
}
