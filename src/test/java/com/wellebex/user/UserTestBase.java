package com.wellebex.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wellebex.test.AppTestBase;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the user-centre tests share: typing, clicking (past the 500 ms double-click guard), the SMS log. */
abstract class UserTestBase extends AppTestBase {

    void type(Activity a, String id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    void click(Activity a, String id) {
        try {
            Thread.sleep(510); // 防连击: 500ms内的再次点击被忽略
        } catch (InterruptedException ignored) {
        }
        view(a, id).performClick();
        // A tap may start a request. Waiting here lets the next assertion see its result.
        waitForNetwork();
    }

    String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The last code the server "sent" to phone (server log "SMS phone code purpose"). */
    String smsCode(String phone) {
        String code = null;
        // Read under the log's own lock, since other threads may append to it.
        synchronized (server.log) {
            for (String line : server.log) {
                // The last matching line wins, so a resent code replaces an earlier one. The code
                // is the third space-separated field. The result is null if no code was sent to
                // this phone.
                if (line.startsWith("SMS " + phone + " ")) code = line.split(" ")[2];
            }
        }
        return code;
    }

    /** Opens the activity a started last (its intent), as the system would. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Only the most recently queued start is looked at, and this call consumes it.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started " + intent);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** Taps the toolbar's right item (保存). */
    void save(Activity a) {
        android.widget.Toolbar bar = (android.widget.Toolbar) view(a, "wellebexToolBar");
        android.view.MenuItem item = bar.getMenu().findItem(com.wellebex.R.id.wellebexToolBarRight);
        try {
            // Toolbar keeps its menu-click listener in a private field, so it is read by
            // reflection and called directly. A missing field turns into a test failure.
            java.lang.reflect.Field f = android.widget.Toolbar.class.getDeclaredField("mOnMenuItemClickListener");
            f.setAccessible(true);
            ((android.widget.Toolbar.OnMenuItemClickListener) f.get(bar)).onMenuItemClick(item);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitForNetwork();
    }
}
