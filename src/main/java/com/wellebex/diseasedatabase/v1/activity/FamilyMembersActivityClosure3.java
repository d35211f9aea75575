/*
 * Opens the disease picker for the tapped family member and waits for its result in
 * FamilyMembersActivity.onActivityResult. The member's relation name becomes the familyMember
 * extra. The screen's narrateId, patId and localId are forwarded so the picker saves against the
 * same records.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class FamilyMembersActivityClosure3 extends OnItemClickEffectiveListener {
    final FamilyMembersActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2542, 1});
    }

    FamilyMembersActivityClosure3(FamilyMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id) {
        // 选该成员的疾病
        FamilyRelationRes relation = (FamilyRelationRes) adapterView.getAdapter().getItem(position);
        // The picker closes itself unless patId is above 0 and familyMember is non-empty, so a
        // relation with an empty name opens it and immediately closes it.
        activity.startActivityForResult(new Intent(activity, FamilySicknessSelectListActivity.class).putExtra("familyMember", relation.getRelationName())
                .putExtra("narrateId", FamilyMembersActivity.access$1000(activity)).putExtra("patId", FamilyMembersActivity.access$1100(activity))
                .putExtra("localId", FamilyMembersActivity.access$1200(activity)), 3);
    }
}
