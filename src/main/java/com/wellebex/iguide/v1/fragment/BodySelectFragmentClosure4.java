/*
 * Retry click for the fail view: it reruns the top-level region request, which shows progress
 * again and routes the reply through BodySelectFragmentClosure.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;

import com.ali.fixHelper;

class BodySelectFragmentClosure4 implements View.OnClickListener {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10484, 1 });
    }

    BodySelectFragmentClosure4(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 重新加载部位列表
        BodySelectFragment.access$700(fragment);
    }
}
