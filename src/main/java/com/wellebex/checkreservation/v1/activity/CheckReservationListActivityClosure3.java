/*
 * Item click listener for the reservation list. It reads the tapped CheckReservationListItem and
 * opens CheckSchedulingListActivity to choose times for that item's projects.
 */
package com.wellebex.checkreservation.v1.activity;

import android.content.Intent;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class CheckReservationListActivityClosure3 extends OnItemClickEffectiveListener {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{831, 1});
    }

    CheckReservationListActivityClosure3(CheckReservationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads from the adapter, so the cast expects only
        // CheckReservationListItem rows. A null row is ignored and nothing starts.
        CheckReservationListItem item = (CheckReservationListItem) parent.getItemAtPosition(position);
        // The projects travel as a parcelable list under reservationProjectList, the key
        // CheckSchedulingListActivity reads, together with the same patId and pcId.
        if (item == null) return;
        // 选择本类检查的预约时间
        activity.startActivity(new Intent(activity, CheckSchedulingListActivity.class).putExtra("patId", CheckReservationListActivity.access$000(activity))
                .putExtra("pcId", CheckReservationListActivity.access$100(activity)).putParcelableArrayListExtra("reservationProjectList", item.getProjects()));
    }

}
