/*
 * Supplies row holders to the queue list adapter: every position gets a new QueueListItemHolder
 * tied to the activity, and the position argument does not change the result.
 */
package com.wellebex.queue.v1.activity;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.queue.QueueListRes;

class QueueListActivityClosure implements ViewHolderCreator<QueueListRes> {
    final QueueListActivity activity;

    QueueListActivityClosure(QueueListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<QueueListRes> createViewHolder(int position) {
        return new QueueListItemHolder(activity);
    }

}
