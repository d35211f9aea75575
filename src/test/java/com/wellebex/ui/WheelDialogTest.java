/*
 * Builds a six-item vertical wheel inside a MaterialDialog with confirm and cancel buttons, logs
 * every wheel and button callback as a string into the shared events list, then feeds single touch
 * events to the wheel. Each test checks the selected index and the exact order of the logged
 * callbacks. openPicker must run first in each test, because it creates the wheel and dialog and
 * pins the wheel to a fixed size that the touch y values rely on.
 */
package com.wellebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;
import com.wellebex.ui.wheel.listener.WheelClickedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A picker dialog as the app builds them: a wheel in a MaterialDialog; drag, tap and the buttons reach their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogTest {

    /**
     * Appended to by the wheel listeners and the dialog callback in the order they fire; the tests
     * compare its toString form, e.g. "[scroll start, cancel]".
     */
    private final List<String> events = new ArrayList<>();
    private WheelVerticalView wheel;
    private MaterialDialog dialog;

    private void openPicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new WheelVerticalView(activity);
        wheel.setViewAdapter(new ArrayWheelAdapter<>(activity, new String[]{"身份证", "护照", "军官证", "港澳通行证", "台胞证", "其他"}));
        wheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(AbstractWheel w, int oldValue, int newValue) { events.add("changed " + oldValue + "->" + newValue); }
        });
        wheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(AbstractWheel w) { events.add("scroll start"); }
            public void onScrollingFinished(AbstractWheel w) { events.add("scroll end"); }
        });
        wheel.addClickingListener(new WheelClickedListener());
        dialog = new MaterialDialog.Builder(activity).title("证件类型").customView(wheel, false)
                .positiveText("确定").negativeText("取消").callback(new MaterialDialog.ButtonCallback() {
                    public void onPositive(MaterialDialog d) {
                        // Reads the label for the current index only when confirm is pressed, so
                        // the log shows the last selection, e.g. index 3 gives "港澳通行证".
                        events.add("ok " + ((ArrayWheelAdapter<?>) wheel.getViewAdapter()).getItem(wheel.getCurrentItem()));
                    }
                    public void onNegative(MaterialDialog d) { events.add("cancel"); }
                }).show();
        // 5 rows of 100px
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // Fixes the wheel at 400x500 at the origin so the y values used by the tests map onto
        // known rows whatever size the dialog gave it.
        wheel.layout(0, 0, 400, 500);
    }

    /**
     * Sends one event whose down time and event time are both now, at x 200, the horizontal middle
     * of the 400px wheel; the event is recycled after dispatch because MotionEvent.obtain hands
     * out pooled objects.
     */
    private void touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, 200f, y, 0);
        wheel.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void dragThenTapThenConfirm() {
        openPicker();
        // drag up two rows
        touch(MotionEvent.ACTION_DOWN, 400);
        touch(MotionEvent.ACTION_MOVE, 300);
        touch(MotionEvent.ACTION_MOVE, 190);
        // The finger moves from 400 to 190, 210px up, which is just over two rows and ends on
        // index 2.
        touch(MotionEvent.ACTION_UP, 190);
        assertEquals(2, wheel.getCurrentItem());
        // tap the row below the middle one
        touch(MotionEvent.ACTION_DOWN, 350);
        touch(MotionEvent.ACTION_UP, 350);
        // y 350 falls in the row from 300 to 400, one below the middle row from 200 to 300, so the
        // selection moves from 2 to 3.
        assertEquals(3, wheel.getCurrentItem());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The drag logs one change per row crossed between its start and end; the tap logs its
        // change with no scroll events; confirm logs the label of index 3.
        assertEquals("[scroll start, changed 0->1, changed 1->2, scroll end, changed 2->3, ok 港澳通行证]", events.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cannotScrollPastTheEndsAndCancelKeepsNothing() {
        openPicker();
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 400);
        touch(MotionEvent.ACTION_UP, 400);
        // A downward drag while on the first item cannot go before index 0, so only the scroll
        // start and end are logged.
        assertEquals(0, wheel.getCurrentItem());
        touch(MotionEvent.ACTION_DOWN, 499);
        touch(MotionEvent.ACTION_MOVE, -2000);
        touch(MotionEvent.ACTION_UP, -2000);
        // Moving up 2499px is about 25 rows, far past the six items, so the wheel stops on the
        // last index, 5, and reports a single change from 0 to 5.
        assertEquals(5, wheel.getCurrentItem());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("[scroll start, scroll end, scroll start, changed 0->5, scroll end, cancel]", events.toString());
    }
}
