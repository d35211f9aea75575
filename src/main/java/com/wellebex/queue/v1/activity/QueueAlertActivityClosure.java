/*
 * A dialog button callback that finishes the QueueAlertActivity it was built with when the user
 * presses the positive button, closing the alert screen.
 */
package com.wellebex.queue.v1.activity;

import com.wellebex.ui.materialdialogs.MaterialDialog;

class QueueAlertActivityClosure extends MaterialDialog.ButtonCallback {
    final QueueAlertActivity activity;

    QueueAlertActivityClosure(QueueAlertActivity queueAlertActivity) {
        this.activity=queueAlertActivity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        this.activity.finish();
    }

}
