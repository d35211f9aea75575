/*
 * Runs whenever the download dialog closes, whether through Cancel or after onEventMainThread has
 * handled a result.
 */
package com.wellebex.user.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.wellebex.core.download.FileDownloader;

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
    public void onDismiss(DialogInterface dialog) {
        // 关闭下载框即停止下载; 强制更新时不能继续使用
        FileDownloader.cancel(downloadPath);
        // A forced update leaves the page even after a successful download, because this listener
        // cannot tell the two kinds of close apart.
        if (isFource) {
            activity.finish();
        }
    }
}
