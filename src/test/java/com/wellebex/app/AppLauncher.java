package com.wellebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.main.v1.activity.SplashActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in Robolectric against the hospital server stand-in (not a test: the name does not match
 * surefire's *Test). Launches SplashActivity, follows the started activities to MainActivity, then reads commands
 * from stdin: screen | click &lt;idName|text&gt; | type &lt;idName&gt; &lt;text&gt; | row &lt;n&gt; | swipe [back] (pages) |
 * back | wait (network and 3 s of clock) | quit.
 * Run: mvn -q test-compile exec:java (AppMain).
 */
public class AppLauncher extends AppTestBase {

    /** Started activities, the current one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<Boolean> resumed = new ArrayList<>();

    @Test
    public void run() throws Exception {
        System.out.println("server " + server.url());
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup());
        intents.add(null);
        resumed.add(true);
        settle(3);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; !stack.isEmpty() && prompt() && (line = in.readLine()) != null; ) {
            String[] p = line.trim().split("\\s+", 3);
            if (p[0].equals("quit")) break;
            try {
                if (!command(p)) System.out.println("commands: screen | click <idName|text> | type <idName> <text> | row <n> | swipe [back] | back | wait | quit");
            } catch (Throwable t) {
                System.out.println("error: " + t);
            }
            if (!stack.isEmpty()) print();
        }
    }

    private boolean command(String[] p) {
        Activity a = current();
        if (p[0].equals("screen")) return true;
        if (p[0].equals("wait")) {
            settle(3);
        } else if (p[0].equals("back")) {
            Dialog d = dialog();
            if (d != null) d.dismiss(); else a.onBackPressed();
            settle(0);
        } else if (p[0].equals("click") && p.length > 1) {
            String what = p.length > 2 ? p[1] + " " + p[2] : p[1];
            View v = find(what);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            System.out.println(v == null ? "no view " + what : "click " + name(v) + " -> " + v.performClick());
            settle(0);
        } else if (p[0].equals("type") && p.length > 2) {
            View v = find(p[1]);
            if (v instanceof EditText) ((EditText) v).setText(p[2]); else System.out.println("no field " + p[1]);
            settle(0);
        } else if (p[0].equals("swipe")) {
            ViewPager pager = firstPager(root());
            if (pager == null) System.out.println("no pager"); else pager.setCurrentItem(pager.getCurrentItem() + (p.length > 1 && p[1].equals("back") ? -1 : 1), false);
            settle(0);
        } else if (p[0].equals("row") && p.length > 1) {
            AdapterView<?> list = firstList(root());
            int n = Integer.parseInt(p[1]);
            if (list == null || n >= list.getCount()) System.out.println("no row " + n);
            else list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
            settle(0);
        } else {
            return false;
        }
        return true;
    }

    private static boolean prompt() {
        System.out.print("> ");
        System.out.flush();
        return true;
    }

    private void pauseTop() {
        int top = stack.size() - 1;
        if (top >= 0 && resumed.get(top)) {
            stack.get(top).pause().stop();
            resumed.set(top, false);
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Network, timers (seconds of clock) and the app's own navigation: started activities and finished ones. */
    private void settle(int seconds) {
        for (int round = 0; round < 20 && !stack.isEmpty(); round++) {
            waitForNetwork();
            if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            Activity a = current();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next);
                    pauseTop();
                    stack.add(c.setup());
                    intents.add(next);
                    resumed.add(true);
                } catch (Throwable t) {
                    System.out.println("cannot start " + next.getComponent().getClassName() + ": " + t);
                }
            }
            boolean popped = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity s = stack.get(i).get();
                if (!s.isFinishing()) continue;
                ActivityController<? extends Activity> c = stack.remove(i);
                Intent started = intents.remove(i);
                if (resumed.remove(i)) c.pause().stop();
                c.destroy();
                if (i > 0 && started != null && i == stack.size()) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(started, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
                }
                popped = true;
            }
            int top = stack.size() - 1;
            if (top >= 0 && !resumed.get(top)) {
                stack.get(top).start().resume();
                resumed.set(top, true);
            }
            if (next == null && !popped && round > 0) break;
        }
        if (stack.isEmpty()) System.out.println("the app has closed");
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private void print() {
        Activity a = current();
        System.out.println("== " + a.getClass().getSimpleName() + "  \"" + a.getTitle() + "\"" + (dialog() != null ? "  [dialog]" : ""));
        dump(root(), "  ");
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        boolean named = v.getId() != View.NO_ID && name(v).startsWith("#");
        if (named || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (named ? " " + name(v) : "") + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(indent + "  row " + (list.getFirstVisiblePosition() + i) + ": " + texts(list.getChildAt(i)).trim());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                // a pager shows only its current page
                if (!(v instanceof ViewPager) || c.getLeft() == v.getScrollX()) dump(c, indent + (named ? "  " : ""));
            }
        }
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String name(View v) {
        if (v.getId() <= 0) return "";
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** A visible view by id name, else by its text (exact, then contained). */
    private View find(String what) {
        View r = root();
        int id = current().getResources().getIdentifier(what, "id", current().getPackageName());
        View v = id == 0 ? null : r.findViewById(id);
        if (v == null) v = byText(r, what, true);
        return v != null ? v : byText(r, what, false);
    }

    private static View byText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static ViewPager firstPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager f = firstPager(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static AdapterView<?> firstList(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof AdapterView) return (AdapterView<?>) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> f = firstList(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
