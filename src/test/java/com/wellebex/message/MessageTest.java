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

/** J26 message center: the 消息 tab lists the contacts from the server's offline broadcasts; a contact shows its messages. */
public class MessageTest extends AppTestBase {

    private static String text(View row, String idName) {
        return ((TextView) view(row, idName)).getText().toString();
    }

    private static View view(View row, String idName) {
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
    }

    @Test
    public void contactsFromBroadcastsAndTheirMessages() {
        login();
        MainActivity main = launch(MainActivity.class).get();
        ViewGroup bar = (ViewGroup) view(main, "mainBarGroup");
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("消息".equals(text(bar.getChildAt(i), "iv_bottom_bar_tab_title"))) bar.getChildAt(i).performClick();
        }
        waitForNetwork();
        AbsListView contacts = ((RefreshListView) view(main, "messagelvList")).getListView();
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
        contacts.performItemClick(contacts.getAdapter().getView(hos, null, contacts), hos, hos);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<MessageListActivity> c = Robolectric.buildActivity(MessageListActivity.class, next).setup();
        Activity list = c.get();
        waitForNetwork();
        AbsListView msgs = ((RefreshAndMoreListView) view(list, "messageListView")).getLoadMoreView();
        android.widget.ListAdapter a = ((android.widget.HeaderViewListAdapter) msgs.getAdapter()).getWrappedAdapter();
        assertEquals(2, a.getCount());
        View first = a.getView(0, null, msgs);
        assertEquals("检查报告已出", text(first, "notifiMsgViewTitle"));
        assertEquals("2026-12-02", text(first, "notifiMsgViewDay"));
        assertEquals("春节门诊安排", text(a.getView(1, null, msgs), "notifiMsgViewTitle"));
        assertEquals("医院通知", ((TextView) view(list, "wellebexToolBarTitle")).getText().toString());
        // read now: back on the contacts, the hospital's unread count is gone
        c.pause().stop().destroy();
        waitForNetwork();
        assertEquals("0", text(contacts.getAdapter().getView(hos, null, contacts), "notifiContactViewNum"));
    }
}
