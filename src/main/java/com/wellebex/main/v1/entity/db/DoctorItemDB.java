/*
 * Doctor record that can be copied from a server list item; the copy constructor copies seven
 * fields and leaves everything at its defaults when the source is null.
 */
package com.wellebex.main.v1.entity.db;

import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;

/**
 * 名称：首页推荐医生项，与服务端医生列表项一致
 */
public class DoctorItemDB extends HosDoctorListPageDocRes {

	public DoctorItemDB() {
		super();
	}

	public DoctorItemDB(HosDoctorListPageDocRes res) {
		super();
		if (res != null) {
			docId = res.getDocId();
			name = res.getName();
			headPhoto = res.getHeadPhoto();
			titleShown = res.getTitleShown();
			sectName = res.getSectName();
			sectId = res.getSectId();
			goodAt = res.getGoodAt();
		}
	}
}
