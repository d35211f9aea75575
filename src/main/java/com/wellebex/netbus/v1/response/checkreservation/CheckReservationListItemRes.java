/*
 * Display row for a reservable check arrangement, built only from a CheckReservationProjectListRes
 * through the constructor. It has no setters, so its values are fixed once the row is built.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import java.util.Collections;
import java.util.List;

/**
 * 可预约的检查安排：项目名称、安排名称、有效期、注意事项、项目Id、安排Id、分类Id
 */
public class CheckReservationListItemRes {
    private String itemNames;
    private String arrangeName;
    private String validStartDate;
    private String validEndDate;
    private String arrangeNote;
    private List<Long> itemIds;
    private Long arrangeId;
    private Long sectionId;

    /** 由一个待预约的检查项目得到其安排 */
    public CheckReservationListItemRes(CheckReservationProjectListRes project) {
        itemNames = project.getItemDescribe();
        // Plain string concatenation: department "Ward 3" and doctor "Doc 7" give "Ward 3 Doc 7
        // 开单", and a null part appears as "null".
        arrangeName = project.getBillDept() + " " + project.getBillDoc() + " 开单";
        // The validity window runs from the bill time to the recommended check date.
        validStartDate = project.getBillTime();
        validEndDate = project.getRecommendCheckDate();
        arrangeNote = project.getNotice();
        // singletonList gives an unmodifiable one-element list, and the arrangement id reuses the
        // same item id.
        itemIds = Collections.singletonList(project.getItemId());
        arrangeId = project.getItemId();
        // A null item type gives a null sectionId; otherwise the Integer is widened, so 3 becomes
        // 3L.
        sectionId = project.getItemType() == null ? null : project.getItemType().longValue();
    }

    public String getItemNames() { return itemNames; }
    public String getArrangeName() { return arrangeName; }
    public String getValidStartDate() { return validStartDate; }
    public String getValidEndDate() { return validEndDate; }
    public String getArrangeNote() { return arrangeNote; }
    public List<Long> getItemIds() { return itemIds; }
    public Long getArrangeId() { return arrangeId; }
    public Long getSectionId() { return sectionId; }
}
