package com.wellebex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.message.v1.activity.MessageListActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.wellebex.main.v1.activity.SplashActivity;
import com.wellebex.message.v1.receiver.NotificationReceiver;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.server.PushService;
import org.json.JSONObject;
import java.util.List;

/**
 * Message center: the 消息 tab lists the contacts from the server's offline broadcasts; a contact shows its messages.
 * Receive/store/notify (offline poll, NotificationReceiver) and push (XMPP) from the app's start.
 */
public class MessageTest extends AppTestBase {

    private static String text(View row, String idName) {
        return ((TextView) view(row, idName)).getText().toString();
    }

    private static View view(View row, String idName) {
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
    }

    /** A fresh local message store for each test (NetBus and Ioc keep the first test's database across tests). */
    @org.junit.Before
    public void freshStore() throws Exception {
        // The field is private and static; clearing it makes the next use build a new NetBus for
        // this test.
        java.lang.reflect.Field f = com.wellebex.netbus.v1.manager.NetBus.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        com.wellebex.core.app.Ioc.getIoc().init(app); // else the store stays in the first test's data dir
    }

    /** Opens the 消息 tab of the home screen (after login) and answers its contact list. */
    protected AbsListView contacts(MainActivity main) {
        ViewGroup bar = (ViewGroup) view(main, "mainBarGroup");
        // There is no break: every tab titled 消息 is tapped, and if none matches, nothing is tapped
        // and the list lookup below finds the wrong screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("消息".equals(text(bar.getChildAt(i), "iv_bottom_bar_tab_title"))) bar.getChildAt(i).performClick();
        }
        // The tab loads its contacts from the server, so the list is read only after the network
        // settles.
        waitForNetwork();
        return ((RefreshListView) view(main, "messagelvList")).getListView();
    }

    /** Taps the contact row named name and starts the message list it opens. */
    protected ActivityController<MessageListActivity> open(MainActivity main, AbsListView contacts, String name) {
        // Rows are matched by name, with no break. If no row matches, nothing starts and the
        // assertion below fails.
        for (int i = 0; i < contacts.getAdapter().getCount(); i++) {
            if (name.equals(text(contacts.getAdapter().getView(i, null, contacts), "notifiContactViewName"))) {
                contacts.performItemClick(contacts.getAdapter().getView(i, null, contacts), i, i);
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the start, so the recorded intent is built into a real activity
        // here.
        ActivityController<MessageListActivity> c = Robolectric.buildActivity(MessageListActivity.class, next).setup();
        // The message list fetches its messages on start.
        waitForNetwork();
        return c;
    }

    @Test
    public void contactsFromBroadcastsAndTheirMessages() {
        login();
        ActivityController<MainActivity> mc = launch(MainActivity.class);
        MainActivity main = mc.get();
        AbsListView contacts = contacts(main);
        assertEquals(2, contacts.getAdapter().getCount());
        int hos = -1;
        // Row order is not assumed; the hospital row is found by its name.
        for (int i = 0; i < 2; i++) {
            View row = contacts.getAdapter().getView(i, null, contacts);
            if ("医院通知".equals(text(row, "notifiContactViewName"))) {
                hos = i;
                // 1 to everyone + 1 to user 1 (not the one to user 2), newest first, both unread
                assertEquals("检查报告已出", text(row, "notifiContactViewContent"));
                assertEquals("2", text(row, "notifiContactViewNum"));
            }
        }
        // This fails when no row is named 医院通知.
        assertTrue(hos >= 0);
        ActivityController<MessageListActivity> c = open(main, contacts, "医院通知");
        Activity list = c.get();
        AbsListView msgs = ((RefreshListView) view(list, "messageListView")).getListView();
        assertEquals(2, msgs.getAdapter().getCount());
        View first = msgs.getAdapter().getView(0, null, msgs);
        assertEquals("检查报告已出", text(first, "notifiMsgViewTitle"));
        assertEquals("您的检查报告已可查看。", text(first, "notifiMsgViewContent"));
        assertEquals("2026-12-02 09:30", text(first, "notifiMsgViewDate"));
        assertEquals("春节门诊安排", text(msgs.getAdapter().getView(1, null, msgs), "notifiMsgViewTitle"));
        assertEquals("医院通知", ((TextView) view(list, "wellebexToolBarTitle")).getText().toString());
        // read now: back on the contacts, the hospital's unread count is gone
        c.pause().stop().destroy();
        mc.pause().resume();
        waitForNetwork();
        // This reuses the index found earlier, so it relies on the row order staying the same
        // after the reload.
        assertEquals("0", text(contacts.getAdapter().getView(hos, null, contacts), "notifiContactViewNum"));
    }

    @Test
    public void newsShowItsPictureAndOpensItsPage() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class).get();
        Activity list = open(main, contacts(main), "健康资讯").get();
        // This list wraps its adapter in a HeaderViewListAdapter, so counts and rows are read from
        // the wrapped adapter and header or footer rows are not counted.
        AbsListView msgs = ((RefreshAndMoreListView) view(list, "messageListView")).getLoadMoreView();
        android.widget.ListAdapter a = ((android.widget.HeaderViewListAdapter) msgs.getAdapter()).getWrappedAdapter();
        assertEquals(1, a.getCount());
        // The first child of the card is its head, which holds the title and the picture.
        ViewGroup card = (ViewGroup) view(a.getView(0, null, msgs), "notifiMsgContainer");
        View head = card.getChildAt(0);
        assertEquals("冬季养生", text(head, "notifiMsgViewTitle"));
        assertEquals("2026-12-01", text(a.getView(0, null, msgs), "notifiMsgViewDate"));
        // the picture comes from the server's news page
        android.widget.ImageView pic = (android.widget.ImageView) view(head, "notifiMsgViewPic");
        // Polls for up to 200 × 20 ms = 4 s until the image loader has set a bitmap, idling the
        // main looper so its callbacks run.
        for (int i = 0; i < 200 && !(pic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(server.calls.contains("news/news-1.png"));
        assertTrue(pic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        head.performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(com.wellebex.menu.v1.activity.StatementActivity.class.getName(), page.getComponent().getClassName());
        // The page opened is the server's base URL plus the news path, passed in the
        // menuStateMentUrl extra.
        assertEquals(server.url() + "news/news-1.html", page.getStringExtra("menuStateMentUrl"));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * String.valueOf turns a missing extra into "null", so a missing value fails the assertion
     * instead of throwing.
     */
    private static String text(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** Runs the looper until cond holds (push arrives on Smack's threads). */
    private void until(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // Waits for up to 300 × 20 ms = 6 s.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // A timeout becomes a test failure here, not a silent return.
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void offlineNotificationsAreStoredAndNotified() throws Exception {
        // The splash screen and the services start the poll and the push as the app does at
        // launch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        startServices();
        // Push is off only during login; the finally block turns it back on even if login throws.
        WellebexUserManager.getInstance().setUsePush(false); // push off in the settings: the poll brings them
        try {
            login();
        } finally {
            WellebexUserManager.getInstance().setUsePush(true);
        }
        waitForNetwork();
        // Confirms the notification came through the poll request.
        assertTrue(server.calls.contains("60090/110"));
        assertEquals(1, notifications().size());
        assertEquals("系统消息", text(notifications().get(0), Notification.EXTRA_TITLE));
        assertEquals("欢迎使用", text(notifications().get(0), Notification.EXTRA_TEXT));
        // the 消息 tab: the sender is a contact with one unread message, shown as a system message
        MainActivity main = launch(MainActivity.class).get();
        AbsListView contacts = contacts(main);
        android.app.Activity list = open(main, contacts, "系统消息").get();
        AbsListView msgs = ((com.wellebex.base.view.RefreshAndMoreListView) view(list, "messageListView")).getLoadMoreView();
        assertEquals("欢迎使用", ((android.widget.TextView) view(((android.widget.HeaderViewListAdapter) msgs.getAdapter())
                .getWrappedAdapter().getView(0, null, msgs), "notifiMsgViewTitle")).getText().toString());
        // polled once: the next poll gets nothing new
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        waitForNetwork();
        assertEquals(2, java.util.Collections.frequency(server.calls, "60090/110"));
        // Still one notification: a message already received is not notified again.
        assertEquals(1, notifications().size());
    }

    @Test
    public void repeatsAndLoggedOutMessagesAreNotStored() throws Exception {
        login();
        // msgId identifies the message; the same JSON is broadcast twice.
        String msg = "{\"msgId\":\"n-9\",\"role\":\"Hos\",\"title\":\"停诊通知\",\"text\":\"明日停诊\",\"time\":\"2026-12-06 10:00\"}";
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra(NotificationReceiver.EXTRA_MESSAGE, msg));
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra(NotificationReceiver.EXTRA_MESSAGE, msg));
        waitForNetwork();
        // Two broadcasts with the same msgId give one notification.
        assertEquals(1, notifications().size());
        assertEquals("医院通知", text(notifications().get(0), Notification.EXTRA_TITLE));
        // After logout, even a new msgId (n-10) adds no notification.
        WellebexUserManager.clearUserInfo(true);
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra(NotificationReceiver.EXTRA_MESSAGE,
                msg.replace("n-9", "n-10")));
        waitForNetwork();
        assertEquals(1, notifications().size());
    }

    @Test
    public void pushConnectsAfterLoginAndStopsOnLogout() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        startServices();
        login();
        // logged in to the push server; the waiting notification arrives (at the push login or by the poll)
        until(() -> server.log.contains("push login 1") && notifications().size() == 1);
        assertEquals("欢迎使用", text(notifications().get(0), Notification.EXTRA_TEXT));
        assertTrue(PushService.send(server, "1", new JSONObject().put("id", "news-7").put("role", "News").put("title", "流感季防护")
                .put("text", "勤洗手、戴口罩。").put("time", "2026-12-07 09:00")));
        until(() -> notifications().size() == 2);
        // The two notifications may arrive in either order, so the news one is picked by its
        // title.
        Notification news = text(notifications().get(0), Notification.EXTRA_TITLE).equals("健康资讯")
                ? notifications().get(0) : notifications().get(1);
        assertEquals("健康资讯", text(news, Notification.EXTRA_TITLE));
        assertEquals("流感季防护", text(news, Notification.EXTRA_TEXT));
        // a live push; then logout ends the push connection and later notifications wait
        WellebexUserManager.clearUserInfo(true);
        JSONObject later = new JSONObject().put("id", "hos-9").put("role", "Hos").put("title", "t").put("text", "x").put("time", "2026-12-08 09:00");
        // send returns false once the push connection is gone, so this loops until logout has
        // taken effect. The checked exception is wrapped because BooleanSupplier cannot throw one.
        until(() -> {
            try {
                return !PushService.send(server, "1", later);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void pushReconnectsWhenTheServerComesBack() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        startServices();
        login();
        until(() -> server.log.contains("push login 1"));
        // the push server goes down and comes back: the app reconnects (ReconnectionThread) and logs in again
        PushService.stop(server);
        PushService.xmppUrl(server);
        // Waits for a second login by user 1, which is the reconnect.
        until(() -> java.util.Collections.frequency(server.log, "push login 1") == 2);
        assertTrue(PushService.send(server, "1", new JSONObject().put("id", "hos-8").put("role", "Hos").put("title", "复诊提醒")
                .put("text", "请按时复诊。").put("time", "2026-12-09 09:00")));
        // Two notifications: the one waiting at login plus this push.
        until(() -> notifications().size() == 2);
    }
}
