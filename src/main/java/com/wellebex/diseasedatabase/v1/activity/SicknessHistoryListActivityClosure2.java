/*
 * Builds the row view holder for the history list from the activity's sicknessType. Type "2" gets
 * the allergy holder, "3" the family holder, and any other value the medical holder. The allergy
 * and medical holders share the activity's collapsedStatus array, while the family holder receives
 * the activity in both arguments. The position is ignored, so every row of one list uses the same
 * holder type.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.viewholder.AllearyHistoryListViewHolder;
import com.wellebex.diseasedatabase.v1.viewholder.FamilyHistoryListViewHolder;
import com.wellebex.diseasedatabase.v1.viewholder.MedicalHistoryListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

class SicknessHistoryListActivityClosure2 implements ViewHolderCreator<NarrateSicknessShowResultDB> {
    final SicknessHistoryListActivity activity;

    SicknessHistoryListActivityClosure2(SicknessHistoryListActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{326, 1});
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<NarrateSicknessShowResultDB> createViewHolder(int position) {
        String type = SicknessHistoryListActivity.access$100(activity);
        if ("2".equals(type)) {
            return new AllearyHistoryListViewHolder(activity, SicknessHistoryListActivity.access$200(activity));
        }
        if ("3".equals(type)) {
            return new FamilyHistoryListViewHolder(activity, activity);
        }
        // This fallback serves type "1"; initLayout has already rejected values outside "1" to
        // "3".
        return new MedicalHistoryListViewHolder(activity, SicknessHistoryListActivity.access$200(activity));
    }
}
