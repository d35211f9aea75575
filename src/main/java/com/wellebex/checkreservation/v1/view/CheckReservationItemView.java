/*
 * A vertical LinearLayout that inflates the reservation item layout into itself and keeps its four
 * TextViews. Text setters write straight to those views. The item ids, arrange id and section id
 * and name are kept with the view and are not displayed by it.
 */
package com.wellebex.checkreservation.v1.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.R;

import java.util.List;

/**
 * 描述：可预约的检查安排（项目、开单、有效期、注意事项）<br>
 */
public class CheckReservationItemView extends LinearLayout {
    /**
     * The views are looked up once in the constructor, so the setters never search the hierarchy.
     */
    private final TextView projectName, items, dateRange, notice;
    private List<Long> itemIds;
    private Long arrangeId, sectionId;
    private String sectionName;

    /**
     * @param singleNotice 注意事项只显示一行
     */
    public CheckReservationItemView(Context context, boolean singleNotice) {
        super(context);
        setOrientation(VERTICAL);
        // Passing this with attachToRoot true puts the layout's children inside this view. That is
        // why the findViewById calls below find them, and the vertical orientation set just before
        // stacks them.
        LayoutInflater.from(context).inflate(R.layout.layout_reservation_item, this, true);
        projectName = (TextView) findViewById(R.id.reservationItemProjectName);
        items = (TextView) findViewById(R.id.reservationItemNames);
        dateRange = (TextView) findViewById(R.id.reservationItemDateRange);
        notice = (TextView) findViewById(R.id.reservationItemNotice);
        // With true the notice is cut to one line; with false it wraps.
        notice.setSingleLine(singleNotice);
    }

    public void setReservationItems(String itemNames) { items.setText(itemNames); }
    public void setReservationProjectName(String name) { projectName.setText(name); }
    public void setReservationDateRange(String range) { dateRange.setText(range); }
    public void setReservationNotice(String text) { notice.setText(text); }
    public void setItemIds(List<Long> itemIds) { this.itemIds = itemIds; }
    public void setArrangeId(Long arrangeId) { this.arrangeId = arrangeId; }
    public void setSectionId(Long sectionId) { this.sectionId = sectionId; }
    public void setSectionName(String sectionName) { this.sectionName = sectionName; }
}
