package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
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
    public native void onItemClick(AdapterView<?> parent, View view, int position, int id, long index);

    @Override
    public native void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
}
