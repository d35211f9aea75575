/*
 * Binds one followed-doctor row. createView inflates the item layout and caches its views in
 * fields, and showData then fills them for each position, so createView must run before showData.
 * The avatar is loaded through the shared ImageLoader when a photo URL exists. Otherwise a default
 * avatar is drawn with the first character of the name.
 */
package com.wellebex.doctor.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.wellebex.ui.roundImageView.RoundedImageView;

/**
 * 我的医生列表项：头像、姓名、职称、科室、医院
 */
public class MyDocListViewHolder extends ViewHolderBase<HosMyDocListRes> {
    private RoundedImageView logoView;
    private TextView nameView, titleView, offView, numView;
    private final DisplayImageOptions options;

    public MyDocListViewHolder(DisplayImageOptions options) {
        this.options = options;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_doc_list_item, null);
        logoView = (RoundedImageView) view.findViewById(R.id.logoView);
        nameView = (TextView) view.findViewById(R.id.nameView);
        titleView = (TextView) view.findViewById(R.id.titleView);
        offView = (TextView) view.findViewById(R.id.offView);
        numView = (TextView) view.findViewById(R.id.numView);
        // The shared item layout has a specialty line that this list never fills, so it is hidden
        // once here.
        view.findViewById(R.id.goodAtView).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void showData(int position, HosMyDocListRes itemData, View convertView) {
        setContent(nameView, itemData.getDocName());
        setContent(titleView, itemData.getMediLevelName());
        setContent(offView, itemData.getSectName());
        setContent(numView, itemData.getHosName());
        String photo = itemData.getDocHeadPhoto();
        if (photo != null && photo.length() > 0 && ImageLoader.getInstance().isInited()) {
            logoView.setText(null);
            ImageLoader.getInstance().displayImage(photo, logoView, options);
        } else {
            // A recycled row may still have a load running for the previous doctor, and cancelling
            // it keeps that image from landing over the default avatar.
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().cancelDisplayTask(logoView);
            }
            logoView.setImageResource(R.drawable.wellebex_app_default_doc_avatar);
            // The name "Wang Li" shows "W"; a null or empty name shows "", so substring is never
            // called on an empty string.
            logoView.setText(itemData.getDocName() == null || itemData.getDocName().isEmpty() ? "" : itemData.getDocName().substring(0, 1));
        }
    }
}
