/*
 * Receives the server banner list for BannerFragment. When the list has items, it converts each
 * into a BannerItemDB, collects the cover URLs in the same order and calls initBanner to replace
 * the local banners. A null or empty list, or any failure, leaves the local banners showing.
 */
package com.wellebex.main.v1.fragment;

import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;

import java.util.ArrayList;
import java.util.List;

class BannerFragmentClosure implements IHttpRequestListener<BannerInfoRes> {

	private final BannerFragment outer;

	BannerFragmentClosure(BannerFragment bannerFragment) {
		this.outer = bannerFragment;
	}

	/**
	 * banner请求成功，需要刷新banner显示界面
	 * */
	@Override
	public void onSuccess(BannerInfoRes bean, List<BannerInfoRes> beanList, String tag) {
		// Drops the update when the fragment holds no parent activity.
		if (BannerFragment.access$100(outer) == null) {
			return;
		}
		if (beanList != null && !beanList.isEmpty()) {
			List<BannerItemDB> bannerDBList = new ArrayList<BannerItemDB>();
			String[] urls = new String[beanList.size()];
			for (int i = 0; i < beanList.size(); i++) {
				bannerDBList.add(new BannerItemDB(beanList.get(i)));
				urls[i] = beanList.get(i).getCover();
			}
			BannerFragment.access$000(outer, urls, bannerDBList);
		}
	}

	/**
	 * 由于banner本身有初始加载图片，所以弹框是没有必要的
	 * */
	@Override
	public void onFail(String errorCode, String errorMsg) {
	}
}
