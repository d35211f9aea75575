/*
 * Covers the doctor page reached by openDoctor: its intro and schedules, following with and
 * without login, 我的医生, sharing by SMS, and the header that collapses on drag. Following is checked
 * three ways: on the button label, on the follower count and in the server's myDocs state.
 * Schedules reload after each spinner pick, so every pick is followed by waitForNetwork.
 */
package com.wellebex.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.doctor.v1.activity.MyDocListActivity;
import com.wellebex.main.v1.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The doctor page (intro, schedules), following doctors and 我的医生, sharing a doctor. */
public class DoctorTest extends DocTestBase {

    private static void tap(android.view.View v) {
        // The pause before each click lets two taps in one test get past the repeat-click guard
        // instead of the second being dropped.
        try { Thread.sleep(510); } catch (InterruptedException ignored) { } // 防连击
        v.performClick();
    }

    /**
     * Opens 我的医生 from home, which works only after login, as the second test shows.
     */
    private MyDocListActivity myDoctors() {
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "我的医生").performClick();
        return next(main, MyDocListActivity.class);
    }

    @Test
    public void doctorPageFollowAndMyDoctors() {
        login();
        DocDetailActivity doc = openDoctor("张明");
        assertEquals("张明", ((TextView) view(doc, "docBaseNameView")).getText().toString());
        assertEquals("主任医师", ((TextView) view(doc, "docBaseExtraView")).getText().toString());
        // Intro texts are read with shown, because these views' getText does not give the
        // displayed text.
        assertEquals("冠心病、高血压、心力衰竭的中西医结合治疗", shown((TextView) view(doc, "docIntroGoodAtView")));
        assertEquals("张明，主任医师，从事临床工作二十余年。", shown((TextView) view(doc, "docIntroResumeView")));
        // 排班：默认今天（张明今天不出诊），选明天
        com.wellebex.base.view.CustomSpinnper dates = (com.wellebex.base.view.CustomSpinnper) view(doc, "docClinicSpnDate");
        // Today's date is selected first and lists no schedule.
        assertEquals(0, ((com.wellebex.base.view.RefreshListView) view(doc, "docSchParListView")).getListView().getAdapter().getCount());
        // spinnerItem(dates, 1) takes the second date, tomorrow, which holds one schedule.
        pickSpinner(dates, spinnerItem(dates, 1));
        waitForNetwork();
        AbsListView schedules = ((com.wellebex.base.view.RefreshListView) view(doc, "docSchParListView")).getListView();
        assertEquals(1, schedules.getAdapter().getCount()); // 3001 明天上午
        com.wellebex.base.view.CustomSpinnper areas = (com.wellebex.base.view.CustomSpinnper) view(doc, "docClinicSpnClinic");
        // Switching area reloads the list; 南院区 lists none and 本部 restores it.
        pickSpinner(areas, "南院区"); // 张明只在本部出诊
        waitForNetwork();
        assertEquals(0, ((com.wellebex.base.view.RefreshListView) view(doc, "docSchParListView")).getListView().getAdapter().getCount());
        pickSpinner(areas, "本部");
        waitForNetwork();

        TextView follow = (TextView) view(doc, "docAttentBtn");
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        waitForNetwork();
        // After following, the label becomes 取消 and 关注 on two lines, the count goes from 0 to 1,
        // and the server's myDocs map holds doctor 2001 under the logged-in account.
        assertEquals("取消\n关注", follow.getText().toString());
        assertEquals("1", ((TextView) view(doc, "docBaseTvFocusNum")).getText().toString());
        assertEquals(List.of(2001L), ((Map<?, ?>) server.state.get("myDocs")).get("13800000001"));

        MyDocListActivity mine = myDoctors();
        AbsListView list = ((RefreshAndMoreListView) view(mine, "myDocLvList")).getLoadMoreView();
        assertEquals(List.of("张明"), texts(list, R.id.nameView));
        // Opening the doctor from 我的医生 shows the followed state again.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DocDetailActivity again = next(mine, DocDetailActivity.class);
        assertEquals("取消\n关注", ((TextView) view(again, "docAttentBtn")).getText().toString());

        // 取消关注：关注数减一，我的医生回来时重新加载
        tap(view(again, "docAttentBtn"));
        waitForNetwork();
        assertEquals("关注", ((TextView) view(again, "docAttentBtn")).getText().toString());
        assertEquals("0", ((TextView) view(again, "docBaseTvFocusNum")).getText().toString());
        // onResume is called by hand, as happens on returning to the list; it reloads, and the
        // unfollowed doctor is gone.
        mine.onResume();
        waitForNetwork();
        assertEquals(List.of(), texts(list, R.id.nameView));
    }

    @Test
    public void followingNeedsLoginAndMyDoctorsAsksForIt() {
        DocDetailActivity doc = openDoctor("李华");
        // Without login, following starts UserLoginActivity and leaves both the label and the
        // server state untouched.
        tap(view(doc, "docAttentBtn"));
        Intent login = shadowOf(doc).getNextStartedActivity();
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", login.getComponent().getClassName());
        assertEquals("关注", ((TextView) view(doc, "docAttentBtn")).getText().toString());
        assertEquals(null, server.state.get("myDocs"));

        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "我的医生").performClick(); // 需要登录的菜单项先去登录
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareADoctorBySms() {
        DocDetailActivity doc = openDoctor("张明");
        menu(doc, 0); // 分享
        waitForNetwork();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The share dialog's content holds the platform items two levels down; each item is a
        // TextView labelled with its platform.
        ViewGroup platforms = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup items = (ViewGroup) platforms.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++)
            if ("短信".equals(((TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        Intent sms = shadowOf(doc).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body contains the doctor's specialty and docId=2001.
        assertTrue(sms.getStringExtra("sms_body").contains("冠心病"));
        assertTrue(sms.getStringExtra("sms_body").contains("docId=2001"));
    }

    /**
     * Sends one gesture at x 100, 16 ms apart: the first y is ACTION_DOWN, the last is ACTION_UP,
     * and those between are ACTION_MOVE. With 600, 560, 500, 500 the finger moves up 100 px.
     */
    private static void drag(android.view.View v, float... ys) {
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == ys.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 16, action, 100, ys[i], 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // 动画播完
    }

    @Test
    public void doctorHeaderCollapsesWhenContentIsDraggedUp() {
        DocDetailActivity doc = openDoctor("张明");
        android.view.View header = view(doc, "docBaseContainer"), whole = view(doc, "docWholeContainer");
        int[] at = new int[2];
        header.getLocationOnScreen(at);
        // The header's screen top and height are taken before dragging, so the collapse can be
        // measured against them.
        int top = at[1], height = header.getHeight();
        assertTrue(height > 0);
        android.view.View refresh = ((ViewGroup) view(doc, "docSchParListView")).getChildAt(0); // 排班列表的下拉刷新
        drag(whole, 600, 560, 500, 500); // 上拉：基本信息收起，下拉先归头部
        header.getLocationOnScreen(at);
        // An upward drag moves the header up by exactly its height and disables pull-to-refresh on
        // the schedule list.
        assertEquals(top - height, at[1]);
        assertEquals(false, refresh.isEnabled());
        drag(whole, 300, 340, 400, 400); // 介绍已在顶部，下拉：展开
        header.getLocationOnScreen(at);
        // A downward drag of 100 px with the intro at its top brings the header back and enables
        // refresh again.
        assertEquals(top, at[1]);
        assertTrue(refresh.isEnabled());
    }
}
