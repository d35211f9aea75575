/*
 * Handles a tap on a recommended department. It reads the tapped item from the adapter and opens a
 * dialog titled with the department name and showing its district. Both dialog buttons share one
 * listener, which starts a different screen depending on the button pressed.
 */
package com.wellebex.iguide.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.hosinfo.v1.activity.HosOffDetActivity;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;
import com.wellebex.register.v1.activity.RegOffListActivity;
import com.wellebex.register.v1.contants.RegContants;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class CheckResultActivityClosure3 extends OnItemClickEffectiveListener{
    final CheckResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8768, 1});
    }

    CheckResultActivityClosure3(CheckResultActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClickEffective(AdapterView<?> adapterView, View view, int i, long l) {
        // 推荐科室：查看科室介绍或去预约挂号
        final IguideDeptRes dept = (IguideDeptRes) adapterView.getAdapter().getItem(i);
        // The negative button opens the department detail screen with the section id, the name and
        // the hospital district id. Any other button, here the positive one, opens the booking
        // department list with the booking register type and the district id and name.
        DialogInterface.OnClickListener choose = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = which == DialogInterface.BUTTON_NEGATIVE ? new Intent(activity, HosOffDetActivity.class).putExtra("sectionId", dept.getSectId())
                        .putExtra("sectionName", dept.getDeptName()).putExtra("hosAreaId", dept.getHosDistId())
                        : new Intent(activity, RegOffListActivity.class).putExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, RegContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING)
                        .putExtra(RegContants.BUNDLE_DATA_AREA_ID, dept.getHosDistId()).putExtra(RegContants.BUNDLE_DATA_AREA_NAME, dept.getDistrictName());
                activity.startActivity(intent);
            }
        };
        // Both buttons get the same listener, so its which argument is the only thing that tells
        // the two choices apart.
        new AlertDialog.Builder(activity).setTitle(dept.getDeptName()).setMessage(dept.getDistrictName())
                .setNegativeButton(R.string.iguide_result_dept, choose).setPositiveButton(R.string.iguide_result_register, choose).show();
    }
}
