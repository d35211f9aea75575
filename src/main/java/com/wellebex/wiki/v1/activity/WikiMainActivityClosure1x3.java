/*
 * Handles a tap on the board fail view. It runs getWikiBoardList again, which shows progress and
 * sends a new request.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiMainActivityClosure1x3 extends OnClickEffectiveListener {
    final WikiMainActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{9141, 1});
    }

    WikiMainActivityClosure1x3(WikiMainActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View v) {
        // 重新加载版面
        WikiMainActivity.access$700(listener.activity);
    }
}
