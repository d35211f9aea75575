/*
 * Handles a tap on a banner item by running the same navigation listener that navigation items
 * use. The listener is built from the item's link code, its link type as text, its link and its
 * title, and is invoked with the banner pager as the clicked view.
 */
package com.wellebex.main.v1.fragment;

import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;

class BannerFragmentClosure2 implements BannerPagerAdatper.OnItemClickListener {

	private final BannerFragment outer;

	BannerFragmentClosure2(BannerFragment bannerFragment) {
		this.outer = bannerFragment;
	}

    @Override
    public void OnItemClick(BannerItemDB item)
    {
        // 跳转方式与导航项相同：1 本应用界面(外链标识码为其应用代码)，2 网页
        new NaviItemOnClickListener(BannerFragment.access$100(outer), item.getLinkCode(), String.valueOf(item.getLinkType()),
                item.getLink(), item.getTitle()).onClick(BannerFragment.access$500(outer));
    }
}
