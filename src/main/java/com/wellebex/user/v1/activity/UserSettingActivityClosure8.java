package com.wellebex.user.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class UserSettingActivityClosure8 implements DialogInterface.OnDismissListener {

    static {
			fixHelper.fixfunc(new int[] {827, 1});
	}
	final UserSettingActivity activity;
    final String downloadPath;
    final boolean isFource;

    UserSettingActivityClosure8(final UserSettingActivity activity, final String downloadPath, final boolean isFource) {
        super();
        this.activity = activity;
        this.downloadPath = downloadPath;
        this.isFource = isFource;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
