/*
 * Callback through which a clinic list hands the chosen HosClinicListRes to its host.
 */
package com.wellebex.office.v1.listener;

import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

/**
 * 门诊选择监听（DeptCateListFragment 所在的Activity实现）
 */
public interface IDeptListListener {
    void onSelectDeptInfo(HosClinicListRes deptInfo);
}
