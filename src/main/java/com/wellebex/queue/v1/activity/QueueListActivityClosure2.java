/*
 * Handles the reply to the queue list request. A non-empty list switches to the success view and
 * replaces the adapter data. It also opens QueueAlertActivity if any entry has a notify record. A
 * null or empty list shows the empty view. isFirst picks the cleanup: true ends the progress
 * indicator, false stops the pull refresh. On failure, the fail view gets a click listener that
 * retries with the same isFirst.
 */
package com.wellebex.queue.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.queue.QueueListRes;

import java.util.List;

class QueueListActivityClosure2 implements IHttpRequestListener<QueueListRes> {
    final QueueListActivity activity;
    final boolean isFirst;

    QueueListActivityClosure2(QueueListActivity activity, boolean isFirst) {
        this.activity=activity;
        this.isFirst=isFirst;
    }

    @Override
    public void onSuccess(QueueListRes data, List<QueueListRes> content, String rawContent) {
        if (content != null && !content.isEmpty()) {
            QueueListActivity.access$100(this.activity, QueueListActivity.access$000());
            QueueListActivity.access$500(this.activity).setList(content);
            QueueListActivity.access$500(this.activity).notifyDataSetChanged();
            for (QueueListRes item : content) { // 设了提醒的排队已过号
                // The break keeps this to a single alert screen; three entries with records still
                // start only one activity.
                if (item.getNotifyRecord() != null) { this.activity.startActivity(new android.content.Intent(this.activity, QueueAlertActivity.class)); break; }
            }
        } else {
            QueueListActivity.access$400(this.activity, QueueListActivity.access$300());
        }
        if (isFirst) {
            QueueListActivity.access$700(this.activity);
        } else {
            QueueListActivity.access$600(this.activity).stopRefresh();
        }
    }

    @Override
    public void onFail(String errorNo, String errorMessage) {
        if (isFirst) {
            QueueListActivity.access$800(this.activity);
        } else {
            QueueListActivity.access$600(this.activity).stopRefresh();
        }
        // setViewByStatus can return null here, so the retry listener is attached only when a view
        // comes back.
        View failView = QueueListActivity.access$1100(this.activity, QueueListActivity.access$1000());
        if (failView != null) {
            failView.setOnClickListener(new QueueListActivityClosure2x1(this));
        }

    }

}
