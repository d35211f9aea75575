/*
 * Local copy of a pregnancy-week response. gravidaWeekTransfer overwrites all five fields of an
 * existing db object from res in place, so db must be non-null, and the response id becomes the
 * primary key.
 */
package com.wellebex.gravida.v1.entity.db;

import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

/**
 * 孕周详情的本地缓存
 */
public class GravidaWeekDB {

    @Id
    private Long id; //孕周id
    private String hwTitle;
    private String hwRecommandCheck;
    private String hwExamineRemind;
    private String hwSubDate;

    public static void gravidaWeekTransfer(GravidaWeekRes res, GravidaWeekDB db) {
        db.id = res.getId();
        db.hwTitle = res.getHwTitle();
        db.hwRecommandCheck = res.getHwRecommandCheck();
        db.hwExamineRemind = res.getHwExamineRemind();
        db.hwSubDate = res.getHwSubDate();
    }
}
