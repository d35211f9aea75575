/*
 * Click listener for the last history row: it opens a confirmation dialog whose positive button,
 * handled by SearchMainActivityClosure4x1, clears the history. Only the positive button has
 * handling here.
 */
package com.wellebex.search.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SearchMainActivityClosure4 extends OnClickEffectiveListener
{
    final  SearchMainActivity outer;

    static {
        fixHelper.fixfunc(new int[]{3444, 1});
    }
    SearchMainActivityClosure4 (SearchMainActivity pOuter){
        outer=pOuter;
    }
    public void onClickEffective (View p1) {
        // 清除搜索历史前确认
        new MaterialDialog.Builder(outer).content(R.string.search_history_clear_confirm).positiveText(R.string.search_ok)
                .negativeText(R.string.search_cancel).callback(new SearchMainActivityClosure4x1(this)).show();
    }
}
