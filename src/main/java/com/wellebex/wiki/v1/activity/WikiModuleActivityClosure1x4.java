/*
 * Handles a tap on the module fail view. It runs getWikiModuleList again, which shows progress and
 * sends a new request for the same board.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiModuleActivityClosure1x4 extends OnClickEffectiveListener {
    final WikiModuleActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{80, 1});
    }

    WikiModuleActivityClosure1x4(WikiModuleActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View v) {
        // 重新加载模块
        WikiModuleActivity.access$1300(listener.activity);
    }
}
