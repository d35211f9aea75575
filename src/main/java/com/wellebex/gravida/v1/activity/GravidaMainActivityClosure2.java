/*
 * Supplies GravidaMainActivity's adapter with view holders, making a new GravidaHomeListViewHolder
 * bound to the activity on each call whatever the position.
 */
package com.wellebex.gravida.v1.activity;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.gravida.v1.viewholder.GravidaHomeListViewHolder;
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;

class GravidaMainActivityClosure2 implements ViewHolderCreator<GravidaHomeRes> {
    final GravidaMainActivity activity;

    GravidaMainActivityClosure2(GravidaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<GravidaHomeRes> createViewHolder(int position) {
        return new GravidaHomeListViewHolder(activity);
    }
}
