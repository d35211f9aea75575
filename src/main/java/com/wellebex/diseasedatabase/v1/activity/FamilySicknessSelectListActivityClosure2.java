/*
 * Removes a disease from the selection when its cell in the selected grid is tapped. The position
 * indexes the grid adapter's data list directly. setGridViewAdapter then rebuilds the joined
 * disease string, refreshes the grid and hides it once it is empty.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class FamilySicknessSelectListActivityClosure2 implements AdapterView.OnItemClickListener {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9100, 1});
    }

    FamilySicknessSelectListActivityClosure2(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 点已选的疾病即取消
        FamilySicknessSelectListActivity.access$400(activity).getDataList().remove(position);
        FamilySicknessSelectListActivity.access$200(activity);
    }
}
