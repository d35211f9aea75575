/*
 * Positive-button callback of the clear-history dialog.
 */
package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.util.ArrayList;

class SearchMainActivityClosure4x1 extends MaterialDialog.ButtonCallback
{
    final  SearchMainActivityClosure4 outer;

    static {
        fixHelper.fixfunc(new int[]{9061, 1});
    }
    SearchMainActivityClosure4x1 (SearchMainActivityClosure4 pOuter){
        outer=pOuter;
    }

    public void onPositive (MaterialDialog dialog) {
        // Stores an empty JSON array, then redraws; the redraw hides the history area because the
        // list is now empty.
        outer.outer.saveSearchHistory(new ArrayList<String>());
        SearchMainActivity.access$500(outer.outer);
    }
}
