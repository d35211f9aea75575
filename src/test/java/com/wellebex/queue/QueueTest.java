/*
 * Walks patient 1001's queue places as the server calls numbers, so a place moves from waiting to
 * called to passed. An alert set on the row makes the list open the alert screen on refresh once
 * the place is passed; that screen rings and vibrates, and it opens only once. A place that has
 * already passed cannot take an alert. row rebuilds a row view from the adapter on each call, so
 * reads after a refresh see the new data.
 */
package com.wellebex.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.queue.v1.activity.QueueAlertActivity;
import com.wellebex.queue.v1.activity.QueueListActivity;
import com.wellebex.queue.v1.activity.QueuePatientActivity;
import com.wellebex.server.QueueService;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** 排队叫号: home item -> patient + card -> the patient's queue places; a passed place with an alert rings. */
public class QueueTest extends AppTestBase {

    private QueueListActivity openList() {
        return opened(pickDefaultPatient("排队叫号", QueuePatientActivity.class), QueueListActivity.class);
    }

    private static View row(QueueListActivity a, int i) {
        ListView list = (ListView) view(a, "queueLvListContent");
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).getText().toString();
    }

    @Test
    public void listsPlacesAdvancesOnRefreshAndRingsForAPassedPlaceWithAlert() {
        QueueListActivity list = openList();
        assertEquals(1001, list.getIntent().getLongExtra("patId", 0));
        // There are two places; in row 1, the lab place, number 20 is being called and the patient
        // holds 21, which leaves one person ahead.
        assertEquals(2, ((ListView) view(list, "queueLvListContent")).getCount());
        View blood = row(list, 1);
        assertEquals("检验科  ", text(blood, "queueItemTvDept"));
        assertEquals("当前叫号 20号　我的排号 21号", text(blood, "queueItemTvNumber"));
        assertEquals("前面还有1人", text(blood, "queueItemTvDesc"));

        blood.findViewById(com.wellebex.R.id.queueItemBtnNotify).performClick(); // 过号提醒
        waitForNetwork();
        // The button changes to the cancel label once the server accepts the alert.
        assertEquals("取消提醒", text(row(list, 1), "queueItemBtnNotify"));

        // Calls number 21, the patient's own number: the row asks them to the room, and no alert
        // screen opens yet.
        QueueService.callNext(server, "Q102");
        list.onRefresh(); // 下拉刷新
        waitForNetwork();
        assertEquals("请您到诊室就诊", text(row(list, 1), "queueItemTvDesc"));
        assertNull(shadowOf(list).getNextStartedActivity());

        // Calling 22 moves past 21, so the place now counts as passed.
        QueueService.callNext(server, "Q102");
        list.onRefresh();
        waitForNetwork();
        assertEquals("您已过号", text(row(list, 1), "queueItemTvDesc"));
        // 设备的铃声(Robolectric 的媒体播放器替身认得它)
        android.net.Uri ring = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_RINGTONE);
        // Registers the default ringtone with the media player shadow as a one-second clip with no
        // preparation delay, so the alert screen can load and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Refreshing with a passed place and an armed alert started the alert screen, which
        // vibrates.
        QueueAlertActivity alert = opened(list, QueueAlertActivity.class);
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
        ShadowDialog.getLatestDialog().findViewById(com.wellebex.R.id.md_buttonDefaultPositive).performClick(); // 您已过号! 确定
        assertTrue(alert.isFinishing());
        list.onRefresh(); // 提醒只响一次
        waitForNetwork();
        // No second alert screen opens, and the row button is back to the label for setting an
        // alert.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("过号提醒", text(row(list, 1), "queueItemBtnNotify"));
    }

    @Test
    public void aPassedPlaceTakesNoAlert() {
        QueueListActivity list = openList();
        // Two calls take the queue past number 21 before the alert is requested.
        QueueService.callNext(server, "Q102");
        QueueService.callNext(server, "Q102");
        list.onRefresh();
        waitForNetwork();
        row(list, 1).findViewById(com.wellebex.R.id.queueItemBtnNotify).performClick();
        waitForNetwork();
        // The server refuses the alert, and the button keeps its label for setting an alert.
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        assertEquals("过号提醒", text(row(list, 1), "queueItemBtnNotify"));
    }
}
