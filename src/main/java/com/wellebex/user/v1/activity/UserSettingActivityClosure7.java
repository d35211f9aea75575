/*
 * Button callback of the update dialog. It holds the upgrade details so the positive button can
 * open the download dialog with the same remark, path and forced flag.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class UserSettingActivityClosure7 extends MaterialDialog.ButtonCallback {

    static {
			fixHelper.fixfunc(new int[] {832, 833});
	}
	final UserSettingActivity activity;
    final String updateType;
    final String updatePath;
    final String title;
    final CharSequence showContent;
    final boolean isFourceUpdate;

    UserSettingActivityClosure7(final UserSettingActivity activity, final String updateType, final String updatePath, final String title, final CharSequence showContent, final boolean isFourceUpdate) {
        super();
        this.activity = activity;
        this.updateType = updateType;
        this.updatePath = updatePath;
        this.title = title;
        this.showContent = showContent;
        this.isFourceUpdate = isFourceUpdate;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        UserSettingActivity.access$2100(activity, updateType, showContent, isFourceUpdate, updatePath);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // Reachable only for optional updates, since showUpdateDialog adds the Later button just
        // when the update is not forced.
        dialog.dismiss();
    }
}
