/*
 * Item click listener for the department list. It opens HosOutHosMapActivity for the tapped
 * department, passing the floor plan image URL, a label made of name and address, and the marker
 * position string.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HosOffLocActivityClosure3 implements AdapterView.OnItemClickListener {
    final HosOffLocActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5493, 1});
    }
    HosOffLocActivityClosure3(HosOffLocActivity paramHosOffLocActivity) {
        this.activity = paramHosOffLocActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long rowId) {
        // 在该层平面图上标出科室
        HosOffLocRes loc = (HosOffLocRes) paramAdapterView.getItemAtPosition(position);
        activity.startActivity(new Intent(activity, HosOutHosMapActivity.class).putExtra("picUrl", loc.getPicUrl())
                .putExtra("locationAddr", loc.getName() + "  " + loc.getAddr()).putExtra("pointValue", loc.getPointValue()));
    }

}
