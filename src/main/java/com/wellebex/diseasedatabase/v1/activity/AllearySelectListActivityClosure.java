package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

/**过敏原列表选择事件**/
class AllearySelectListActivityClosure extends PinnedHeaderListView.OnItemClickListener{

    final AllearySelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2572, 2573});
    }

    AllearySelectListActivityClosure(AllearySelectListActivity activity){
        this.activity = activity;
    }

    @Override public native void onItemClick(AdapterView<?> parent, View view, int sectionNumber,
            int positionInSection, long id);

    @Override
    public native void onSectionClick(AdapterView<?> parent, View view, int sectionNumber, long id);
}
