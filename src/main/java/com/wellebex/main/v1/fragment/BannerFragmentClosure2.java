package com.wellebex.main.v1.fragment;

import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.main.v1.entity.db.BannerItemDB;

class BannerFragmentClosure2 implements BannerPagerAdatper.OnItemClickListener {

	private final BannerFragment outer;

	BannerFragmentClosure2(BannerFragment bannerFragment) {
		this.outer = bannerFragment;
	}

    @Override
    public void OnItemClick(BannerItemDB item)
    {
    }
}
