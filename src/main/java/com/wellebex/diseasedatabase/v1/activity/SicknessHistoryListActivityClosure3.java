package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 删除现病史信息
 */
class SicknessHistoryListActivityClosure3 extends MaterialDialog.ButtonCallback {
    final SicknessHistoryListActivity activity;
    final int localId;
    final Long sicknessId;

    SicknessHistoryListActivityClosure3(SicknessHistoryListActivity activity, int localId, Long sicknessId) {
        this.activity = activity;
        this.localId = localId;
        this.sicknessId = sicknessId;
    }

    static {
        fixHelper.fixfunc(new int[]{321, 1});
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
