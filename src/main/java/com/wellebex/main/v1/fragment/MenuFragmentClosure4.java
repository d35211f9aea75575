/*
 * Button callback for the update dialog, holding the values the dialog was built with. The
 * negative button dismisses the dialog and, for a forced update, calls finish() on what
 * MenuFragment.access$2000 returns. The positive button passes the path, title, forced flag and
 * content text to MenuFragment.access$2100.
 */
package com.wellebex.main.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class MenuFragmentClosure4 extends MaterialDialog.ButtonCallback {
    final MenuFragment fragment;
    final String updateType;
    final String updatePath;
    final String title;
    final CharSequence showContent;
    final boolean isFourceUpdate;

    static {
        fixHelper.fixfunc(new int[]{3808, 3809});
    }

    MenuFragmentClosure4(MenuFragment fragment, String updateType, String updatePath, String title, CharSequence showContent, boolean isFourceUpdate) {
        this.fragment = fragment;
        this.updateType = updateType;
        this.updatePath = updatePath;
        this.title = title;
        this.showContent = showContent;
        this.isFourceUpdate = isFourceUpdate;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
        if (isFourceUpdate) {
            MenuFragment.access$2000(fragment).finish();
        }
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // showContent may be null. In that case null is passed on rather than being turned into
        // text.
        MenuFragment.access$2100(fragment, updatePath, title, isFourceUpdate, showContent == null ? null : showContent.toString());
    }
}
