package com.wellebex.gravida.v1.listener;

import com.wellebex.netbus.v1.request.GravidaRequestManager;

/**
 * 设置页向页签取所选日期
 */
public interface IGravidaEddSelectListener {
    /**
     * @return 所选日期(yyyy-MM-dd)，未选时为null
     */
    String onGetEddDate(GravidaRequestManager.GravidaDateTypeEnums dateType);
}
