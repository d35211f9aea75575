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

/** J26 message center: the 消息 tab lists the contacts from the server's offline broadcasts; a contact shows its messages. */
public class MessageTest extends AppTestBase {

    private static String text(View row, String idName) {
        return ((TextView) view(row, idName)).getText().toString();
    }

    private static View view(View row, String idName) {
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
    }

    /** Opens the 消息 tab of the home screen (after login) and answers its contact list. */
    protected AbsListView contacts(MainActivity main) {
        ViewGroup bar = (ViewGroup) view(main, "mainBarGroup");
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("消息".equals(text(bar.getChildAt(i), "iv_bottom_bar_tab_title"))) bar.getChildAt(i).performClick();
        }
        waitForNetwork();
        return ((RefreshListView) view(main, "messagelvList")).getListView();
    }

    /** Taps the contact row named name and starts the message list it opens. */
    protected ActivityController<MessageListActivity> open(MainActivity main, AbsListView contacts, String name) {
        for (int i = 0; i < contacts.getAdapter().getCount(); i++) {
            if (name.equals(text(contacts.getAdapter().getView(i, null, contacts), "notifiContactViewName"))) {
                contacts.performItemClick(contacts.getAdapter().getView(i, null, contacts), i, i);
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MessageListActivity> c = Robolectric.buildActivity(MessageListActivity.class, next).setup();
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
        for (int i = 0; i < 2; i++) {
            View row = contacts.getAdapter().getView(i, null, contacts);
            if ("医院通知".equals(text(row, "notifiContactViewName"))) {
                hos = i;
                // 1 to everyone + 1 to user 1 (not the one to user 2), newest first, both unread
                assertEquals("检查报告已出", text(row, "notifiContactViewContent"));
                assertEquals("2", text(row, "notifiContactViewNum"));
            }
        }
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
        assertEquals("0", text(contacts.getAdapter().getView(hos, null, contacts), "notifiContactViewNum"));
    }

    @Test
    public void newsShowItsPictureAndOpensItsPage() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class).get();
        Activity list = open(main, contacts(main), "健康资讯").get();
        AbsListView msgs = ((RefreshAndMoreListView) view(list, "messageListView")).getLoadMoreView();
        android.widget.ListAdapter a = ((android.widget.HeaderViewListAdapter) msgs.getAdapter()).getWrappedAdapter();
        assertEquals(1, a.getCount());
        ViewGroup card = (ViewGroup) view(a.getView(0, null, msgs), "notifiMsgContainer");
        View head = card.getChildAt(0);
        assertEquals("冬季养生", text(head, "notifiMsgViewTitle"));
        assertEquals("2026-12-01", text(a.getView(0, null, msgs), "notifiMsgViewDate"));
        // the picture comes from the server's news page
        android.widget.ImageView pic = (android.widget.ImageView) view(head, "notifiMsgViewPic");
        for (int i = 0; i < 200 && !(pic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(server.calls.contains("news/news-1.png"));
        assertTrue(pic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        head.performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(com.wellebex.menu.v1.activity.StatementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "news/news-1.html", page.getStringExtra("menuStateMentUrl"));
    }
}
