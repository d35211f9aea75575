/*
 * Handles the reply to turning a queue reminder off. Success reloads the whole list with the
 * progress indicator, so the changed entry shows fresh data. Failure only shows a short toast and
 * leaves the list as it was.
 */
package com.wellebex.queue.v1.activity;

import android.widget.Toast;

import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class QueueListActivityClosure3 implements IHttpRequestListener<Boolean> {
    final QueueListActivity activity;

    QueueListActivityClosure3(QueueListActivity queueListActivity) {
        this.activity=queueListActivity;
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> content, String message) {
        QueueListActivity.access$900(this.activity, true);
    }

    @Override
    public void onFail(String errorNo, String errorMessage) {
        Toast.makeText(this.activity, "剔除失败", Toast.LENGTH_SHORT).show();
    }

}
