/*
 * Retry action for the fail view that doFailEvent sets up. A tap runs loadParentListData again,
 * which starts progress and sends a fresh category request.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class OfficeCateListFragmentClosure6 extends OnClickEffectiveListener {
    final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{947, 1});
    }

    OfficeCateListFragmentClosure6(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The click arrives through OnClickEffectiveListener, and the clicked view itself is not used.
     */
    public void onClickEffective(View view) {
        // 重新加载
        OfficeCateListFragment.access$1500(fragment);
    }
}
