/*
 * Item click handler for the allergen list: returns the tapped allergen to the calling screen and
 * closes it. Taps on section headers do nothing.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListItemRes;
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

    @Override public void onItemClick(AdapterView<?> parent, View view, int sectionNumber,
            int positionInSection, long id) {
        // Section number and in-section position index the adapter's grouped data directly, so no
        // header offset is needed here.
        AlleryListItemRes allergy = AllearySelectListActivity.access$000(activity).getItem_2(sectionNumber, positionInSection);
        // The extras allergyCode, allergicType and allergicSource are the keys
        // AddandEditAllearyActivity.onActivityResult reads.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("allergyCode", allergy.getAllergyCode())
                .putExtra("allergicType", allergy.getAllergicType()).putExtra("allergicSource", allergy.getAllergicSource()));
        activity.finish();
    }

    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int sectionNumber, long id) {
        // 分组标题不可选
    }
}
