/*
 * Banner record that can be copied from a server response; the copy constructor copies six fields
 * and leaves everything at its defaults when given null.
 */
package com.wellebex.main.v1.entity.db;

import com.wellebex.netbus.v1.response.main.BannerInfoRes;

/**
 * 名称：首页banner项，与服务端的banner一致
 */
public class BannerItemDB extends BannerInfoRes {

	public BannerItemDB() {
		super();
	}

	public BannerItemDB(BannerInfoRes res) {
		super();
		if (res != null) {
			title = res.getTitle();
			link = res.getLink();
			cover = res.getCover();
			linkCode = res.getLinkCode();
			linkType = res.getLinkType();
			archiveId = res.getArchiveId();
		}
	}
}
