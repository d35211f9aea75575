/*
 * Callback through which an office list hands the chosen HosOffListRes to its host.
 */
package com.wellebex.office.v1.listener;

import com.wellebex.netbus.v1.response.hos.HosOffListRes;

/**
 * 科室选择监听（科室列表Fragment所在的Activity实现）
 */
public interface IOfficeListListener {
    void onSelectOfficeInfo(HosOffListRes officeInfo);
}
