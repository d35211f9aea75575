/*
 * Retry handler for a failed member-list request: a click on the fail view calls
 * getFamilyRelationListRes again on the request listener's activity, which restarts progress and
 * sends a fresh request.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class FamilyMembersActivityClosure1x1 extends OnClickEffectiveListener {
    final FamilyMembersActivityClosure requestListener;

    static {
        fixHelper.fixfunc(new int[]{10483, 1});
    }

    FamilyMembersActivityClosure1x1(FamilyMembersActivityClosure requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onClickEffective(View view) {
        FamilyMembersActivity.access$700(requestListener.activity);
    }
}
