/*
 * Floor row click listener that opens HosGraphActivity. It passes the activity's whole floor list,
 * the building name, and the tapped row position as floorIndex, so the plan view starts on that
 * floor. The position indexes hosNaviFloors because the list adapter was filled from the same
 * floors in the same call.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HosBuildActivityClosure implements AdapterView.OnItemClickListener {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7925, 1});
    }

    HosBuildActivityClosure(HosBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 点击楼层：查看该层平面图
        activity.startActivity(new Intent(activity, HosGraphActivity.class).putParcelableArrayListExtra("floorGraphs", HosBuildActivity.access$1300(activity))
                .putExtra("buildName", HosBuildActivity.access$200(activity)).putExtra("floorIndex", position));
    }
}
