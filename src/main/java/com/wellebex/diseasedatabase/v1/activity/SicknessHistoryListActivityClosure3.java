/*
 * Handles the delete confirmation dialog; the negative button is not overridden here. Positive
 * dismisses the dialog, then an entry with a sicknessId is deleted on the server first, passing
 * the activity's narrateId. Closure3x1 removes it locally only after the server reports success.
 * An entry without a sicknessId is removed locally at once. The local id is captured because local
 * removal matches on it.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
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
    public void onPositive(MaterialDialog dialog) {
        dialog.dismiss();
        // 已在服务端的条目先删除服务端的，否则只删本地
        if (sicknessId != null) {
            DiseaseDatabaseRequestManager.deleteSicknessRes(activity, SicknessHistoryListActivity.access$300(activity), sicknessId,
                    new SicknessHistoryListActivityClosure3x1(this));
        } else {
            SicknessHistoryListActivity.access$600(activity, localId);
        }
    }
}
