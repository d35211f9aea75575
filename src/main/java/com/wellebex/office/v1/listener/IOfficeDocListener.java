/*
 * Callback through which a doctor list hands the chosen doctor entry to its host.
 */
package com.wellebex.office.v1.listener;

import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;

/**
 * 科室医生选择监听（OfficeDocListFragment 所在的Activity实现）
 */
public interface IOfficeDocListener {
    void onSelectOfficeDocInfo(HosDoctorListPageDocRes docInfo);
}
