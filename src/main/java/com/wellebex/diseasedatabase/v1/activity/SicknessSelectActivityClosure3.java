package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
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
    public native void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);
}
