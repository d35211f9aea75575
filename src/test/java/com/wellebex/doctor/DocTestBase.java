/*
 * Helpers for tests that follow the app from screen to screen. next turns the intent the last
 * screen started into a set-up activity and waits for its requests. openDoctor chains these steps
 * from home to a doctor's page. The other helpers read private fields by reflection: a view's
 * shown text, a custom spinner's popup list or the toolbar's click listener. Any reflection
 * failure becomes an AssertionError.
 */
package com.wellebex.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.test.AppTestBase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the hospital/doctor tests: follow the app to its next screen, read lists, texts and spinners. */
public abstract class DocTestBase extends AppTestBase {

    /** Opens the activity the previous screen started and waits for its requests. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        // Fails if the screen started something else, then builds the activity from the very
        // intent it sent, so its extras reach onCreate.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** The text a TextView displays (CustomTextView.getText answers only what its masking setters were given). */
    static String shown(TextView v) {
        try {
            java.lang.reflect.Field f = TextView.class.getDeclaredField("mText");
            f.setAccessible(true);
            // String.valueOf turns a missing text into "null" rather than failing.
            return String.valueOf(f.get(v));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static List<String> texts(AbsListView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) { // 加载更多的页脚没有该文本
            // A fresh row is built for each position; rows without textId give null and are
            // skipped.
            TextView t = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Picks the spinner's item with the given text, as its popup list would. */
    static void pickSpinner(com.wellebex.base.view.CustomSpinnper spinner, String text) {
        try {
            java.lang.reflect.Field f = com.wellebex.base.view.CustomSpinnper.class.getDeclaredField("mListView");
            f.setAccessible(true);
            ListView lv = (ListView) f.get(spinner);
            for (int i = 0; i < lv.getAdapter().getCount(); i++)
                if (text.equals(lv.getAdapter().getItem(i))) {
                    // Items are matched with text.equals, so only an item equal to the string is
                    // picked; the position is passed as both position and id.
                    lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                    return;
                }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when no item matched.
        throw new AssertionError("no item " + text);
    }

    /** Home 专家介绍 -> 本部 -> 心血管内科 -> the doctor's row: his page. */
    protected com.wellebex.doctor.v1.activity.DocDetailActivity openDoctor(String name) {
        com.wellebex.main.v1.activity.MainActivity main = launch(com.wellebex.main.v1.activity.MainActivity.class).get();
        naviItem(main, "专家介绍").performClick();
        com.wellebex.hosinfo.v1.activity.HosOffDocActivity offDoc = next(main, com.wellebex.hosinfo.v1.activity.HosOffDocActivity.class);
        ListView rows = (ListView) view(offDoc, "districtLvList");
        // Row 0 of the district list is opened, and then row 0 of its office list.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        waitForNetwork();
        AbsListView offices = ((com.wellebex.base.view.RefreshListView) view(offDoc, "offChildLv")).getListView();
        offices.performItemClick(offices.getAdapter().getView(0, null, offices), 0, 0);
        com.wellebex.hosinfo.v1.activity.HosDocListActivity docs = next(offDoc, com.wellebex.hosinfo.v1.activity.HosDocListActivity.class);
        AbsListView list = ((com.wellebex.base.view.RefreshAndMoreListView) view(docs, "expertListLv")).getLoadMoreView();
        // The doctor's row is found by matching the name against the nameView texts, in adapter
        // order.
        int row = texts(list, com.wellebex.R.id.nameView).indexOf(name);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return next(docs, com.wellebex.doctor.v1.activity.DocDetailActivity.class);
    }

    /** Taps the toolbar's menu item at index, as its action view would. */
    protected static void menu(Activity a, int index) {
        android.widget.Toolbar bar = (android.widget.Toolbar) view(a, "wellebexToolBar");
        try {
            // Calls the listener the toolbar holds with the item at index, the same call a tap on
            // that item makes.
            java.lang.reflect.Field f = android.widget.Toolbar.class.getDeclaredField("mOnMenuItemClickListener");
            f.setAccessible(true);
            ((android.widget.Toolbar.OnMenuItemClickListener) f.get(bar)).onMenuItemClick(bar.getMenu().getItem(index));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the spinner's item at index. */
    protected static String spinnerItem(com.wellebex.base.view.CustomSpinnper spinner, int index) {
        try {
            java.lang.reflect.Field f = com.wellebex.base.view.CustomSpinnper.class.getDeclaredField("mListView");
            f.setAccessible(true);
            // Reads the item through the same private list pickSpinner uses, so index counts popup
            // rows.
            return String.valueOf(((ListView) f.get(spinner)).getAdapter().getItem(index));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
