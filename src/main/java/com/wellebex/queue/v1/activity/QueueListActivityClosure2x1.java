/*
 * Handles clicks on the queue list fail view by reloading the list with the failed request's
 * isFirst flag, so a failed first load retries with the progress indicator shown.
 */
package com.wellebex.queue.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

class QueueListActivityClosure2x1 extends OnClickEffectiveListener {
    final QueueListActivityClosure2 loadListener;

    QueueListActivityClosure2x1(QueueListActivityClosure2 queueListLoadListener) {
        this.loadListener=queueListLoadListener;
    }

    // 加载失败时点击重新加载
    @Override
    public void onClickEffective(View v) {
        QueueListActivity.access$900(this.loadListener.activity, this.loadListener.isFirst);
    }
}
