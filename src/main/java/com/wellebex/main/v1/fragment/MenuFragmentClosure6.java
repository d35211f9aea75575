/*
 * Dismiss listener for a download dialog. When the dialog closes, it cancels the download
 * registered under downloadPath through FileDownloader.cancel. For a forced update it then calls
 * finish() on what MenuFragment.access$2200 returns.
 */
package com.wellebex.main.v1.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.wellebex.core.download.FileDownloader;

class MenuFragmentClosure6 implements DialogInterface.OnDismissListener {
    final MenuFragment fragment;
    final String downloadPath;
    final boolean isFource;

    static {
        fixHelper.fixfunc(new int[]{3606, 1});
    }

    MenuFragmentClosure6(MenuFragment fragment, String downloadPath, boolean isFource) {
        this.fragment = fragment;
        this.downloadPath = downloadPath;
        this.isFource = isFource;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The cancel runs on every dismiss, so closing the dialog stops the download whether or
        // not the finish step follows.
        FileDownloader.cancel(downloadPath);
        if (isFource) {
            MenuFragment.access$2200(fragment).finish();
        }
    }
}
