/*
 * Single callback through which the district list hands the chosen HosAreaListRes to its host.
 */
package com.wellebex.district.v1.listener;

import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

/**
 * 院区选择监听（DistrictListFragment 所在的Activity实现）
 */
public interface IDistrictSelectListener {
    void onSelectDistriceInfo(HosAreaListRes districtRes);
}
