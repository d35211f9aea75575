/*
 * Row creator for the base message adapter. It ignores the position and asks the owning fragment
 * for a fresh holder each time, so the row type is decided entirely by the subclass's
 * getNotificationViewHolder.
 */
package com.wellebex.message.v1.fragment.base;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;

import java.util.Map;

class MessageBaseFragmentClosure implements ViewHolderCreator<Map<String, Object>> {
    final MessageBaseFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1015, 1});
    }

    MessageBaseFragmentClosure(MessageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolderBase<Map<String, Object>> createViewHolder(int position) {
        return fragment.getNotificationViewHolder();
    }
}
