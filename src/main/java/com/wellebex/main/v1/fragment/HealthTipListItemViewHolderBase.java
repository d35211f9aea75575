/*
 * Binds one HealthTipListRes to a health-tip list row. createView inflates the layout and caches
 * the image view and three text views in fields. showData fills in the title, subtitle and brief
 * and starts an asynchronous load of the small image.
 */
package com.wellebex.main.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.main.R;
import com.wellebex.netbus.v1.response.healthtip.HealthTipListRes;

/**
 * 健康微讯列表项：小图、标题、副标题、摘要
 */
class HealthTipListItemViewHolderBase extends ViewHolderBase<HealthTipListRes> {
	private ImageView mainTipIvImage;
	private TextView mainTipTvTitle;
	private TextView mainTipTvSubTitle;
	private TextView mainTipTvBrief;

	@Override
	public View createView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.main_health_tip_item, null);
		mainTipIvImage = (ImageView) view.findViewById(R.id.mainTipIvImage);
		mainTipTvTitle = (TextView) view.findViewById(R.id.mainTipTvTitle);
		mainTipTvSubTitle = (TextView) view.findViewById(R.id.mainTipTvSubTitle);
		mainTipTvBrief = (TextView) view.findViewById(R.id.mainTipTvBrief);
		return view;
	}

	@Override
	public void showData(int position, HealthTipListRes item, View view) {
		setContent(mainTipTvTitle, item.getTipTitle());
		setContent(mainTipTvSubTitle, item.getTipSubTitle());
		setContent(mainTipTvBrief, item.getBrief());
		// No display options are passed, so the loader defaults set at application startup apply,
		// with memory and disk caching.
		ImageLoader.getInstance().displayImage(item.getSmallImageUrl(), mainTipIvImage);
	}
}
