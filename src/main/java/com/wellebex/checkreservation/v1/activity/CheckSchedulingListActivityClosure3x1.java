package com.wellebex.checkreservation.v1.activity;

import com.wellebex.ui.materialdialogs.DialogAction;
import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * Dialog callback for the submit confirmation. It handles only the positive button, which starts
 * the submission on the activity found through that button's context. The stored listener is the
 * click listener that built the dialog.
 */
class CheckSchedulingListActivityClosure3x1
        extends MaterialDialog.ButtonCallback {
    final OnClickEffectiveListener listener;

    static {
        fixHelper.fixfunc(new int[]{8164, 1});
    }

    CheckSchedulingListActivityClosure3x1(OnClickEffectiveListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 对话框的按钮由页面的上下文填充
        CheckSchedulingListActivity.access$1900((CheckSchedulingListActivity) dialog.getActionButton(DialogAction.POSITIVE).getContext());
    }

}
