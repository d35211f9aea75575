/*
 * Handles the clear button next to the search box by setting its text to empty. In the filter,
 * empty text matches every module whose name is not null.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiModuleActivityClosure1x3 extends OnClickEffectiveListener {
    final WikiModuleActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{118, 1});
    }

    WikiModuleActivityClosure1x3(WikiModuleActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View v) {
        // 清除筛选文字
        WikiModuleActivity.access$600(listener.activity).setText("");
    }
}
