/*
 * Adds a disease tapped in the pinned list to the selection and ignores taps on section headers.
 * The item is looked up in SicknessListItemAdapter by section and in-section position. If a
 * selected item already has the same name nothing changes; otherwise the item is appended and
 * setGridViewAdapter refreshes the grid and the joined string.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import java.util.List;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

class FamilySicknessSelectListActivityClosure7 extends PinnedHeaderListView.OnItemClickListener {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9784, 9785});
    }

    FamilySicknessSelectListActivityClosure7(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, int id, long index) {
        // 选中的疾病加入已选(不重复)；position 为分组，id 为组内位置
        CommonSicknessRes sickness = FamilySicknessSelectListActivity.access$2200(activity).getItem_2(position, id);
        List<CommonSicknessRes> selected = FamilySicknessSelectListActivity.access$400(activity).getDataList();
        // Items are compared by name, not identity, because items restored from an edit in
        // initDatas carry only a name; for example, a stored "Gout" blocks adding Gout again.
        for (CommonSicknessRes item : selected) {
            if (item.getSicknessName().equals(sickness.getSicknessName())) {
                return;
            }
        }
        selected.add(sickness);
        FamilySicknessSelectListActivity.access$200(activity);
    }

    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
        // 分组标题不可选
    }
}
