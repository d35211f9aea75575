/*
 * Click listener for the grouped disease list. Section header clicks do nothing. An item click
 * looks up the disease in the adapter by its section and position, returns its code and name with
 * RESULT_OK, and closes the screen.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

class SicknessSelectActivityClosure3 extends PinnedHeaderListView.OnItemClickListener {
    final SicknessSelectActivity activity;

    SicknessSelectActivityClosure3(SicknessSelectActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{7795, 7796});
    }

    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
        // 分组标题不可选
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
        // The section and position come straight from the list's callback and are passed unchanged
        // to the adapter's lookup.
        CommonSicknessRes sickness = SicknessSelectActivity.access$1600(activity).getItem_2(section, position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("sicknessCode", sickness.getSicknessCode())
                .putExtra("sicknessName", sickness.getSicknessName()));
        activity.finish();
    }
}
