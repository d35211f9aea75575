package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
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
    public native ViewHolderBase<NarrateSicknessShowResultDB> createViewHolder(int position);
}
