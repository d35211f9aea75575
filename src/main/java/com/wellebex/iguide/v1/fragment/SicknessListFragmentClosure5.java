/*
 * Click handler for the fail view that reruns the symptom request chosen by the fragment's
 * position argument, which shows progress again.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SicknessListFragmentClosure5 extends OnClickEffectiveListener {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2679, 1 });
    }

    SicknessListFragmentClosure5(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickEffective(View v) {
        // 重新查询症状
        SicknessListFragment.access$1000(fragment);
    }
}
