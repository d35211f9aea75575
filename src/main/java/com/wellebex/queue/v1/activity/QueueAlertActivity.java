/*
 * An alert screen telling the user their queue number has been passed. As soon as its layout is
 * set up, it plays the default ringtone, vibrates for two seconds and shows a dialog. The dialog's
 * positive button finishes the activity through QueueAlertActivityClosure. onDestroy dismisses the
 * dialog if it exists, so it does not outlive the activity.
 */
package com.wellebex.queue.v1.activity;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.queue.R;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 功能： 叫号提醒界面（震动，声音等）
 */
public class QueueAlertActivity extends WellebexBaseActivity {
    private MaterialDialog mDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.hundsunq_queue_v1_activity_queue_alert;
    }

    @Override
    protected void initLayout() {
        playRing();
        playVibration();
        // cancelable(false) blocks the back key and outside touches, so the positive button is the
        // only way to leave the dialog.
        mDialog = new MaterialDialog.Builder(this)
                .title("您已过号!")
                .positiveText("确定")
                .cancelable(false)
                .callback(new QueueAlertActivityClosure(this))
                .show();
    }

    /**
     * 开始振动
     */
    private void playVibration() {

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds, so 2000 means two seconds of vibration.
        vibrator.vibrate(2000);
    }

    /**
     * 开始响铃
     */
    private void playRing() {
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        Ringtone ringtone = RingtoneManager.getRingtone(this, alert);
        ringtone.play();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected String getTag() {
        return QueueAlertActivity.class.getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
