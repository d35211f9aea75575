package com.wellebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.main.v1.activity.SplashActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.zxing.QrScanTest;
import com.wellebex.zxing.manager.CameraManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in Robolectric against the hospital server stand-in (not a test: the name does not match
 * surefire's *Test). Launches SplashActivity, follows the started activities to MainActivity, then reads commands
 * from stdin (README lists the commands) and prints the screen, the toasts and pop-ups shown and the codes the server's
 * SMS/voice gateway sent after each.
 * Run: mvn -q test-compile exec:java (AppMain).
 */
public class AppLauncher extends AppTestBase {

    /** Started activities, the current one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The intent each activity was started with (null for the splash). stack, intents, requests
     * and resumed stay index-aligned.
     */
    private final List<Intent> intents = new ArrayList<>();
    /** The request code each was started with (-1: startActivity, its result goes nowhere). */
    private final List<Integer> requests = new ArrayList<>();
    /**
     * How many toasts and server log entries were already printed, so print shows only new ones.
     */
    private int toastsSeen, logSeen;
    /**
     * Whether each activity is resumed, so pause/stop and start/resume run only once each.
     */
    private final List<Boolean> resumed = new ArrayList<>();
    /** The system screen asked for last (gallery or camera) and who asked: the picture goes back to it. */
    private ShadowActivity.IntentForResult system;
    private Activity asker;

    @Test
    public void run() throws Exception {
        System.out.println("server " + server.url());
        // the host's media player knows every sound (the scan's beep): 1 s long, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The splash gets an entry in all four parallel lists, as any later activity does.
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup());
        intents.add(null);
        requests.add(-1);
        resumed.add(true);
        // Runs 3 s of main-looper clock per round and follows whatever activities that starts.
        settle(3);
        startServices(); // the services the splash started (messages, push, gesture watchdog), as the system does
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Ends when the app has closed or stdin ends. prompt() always returns true and only
        // prints.
        for (String line; !stack.isEmpty() && prompt() && (line = in.readLine()) != null; ) {
            // Split into at most 3 parts so the last keeps its spaces: "type name Ann Lee" gives
            // p[2] = "Ann Lee".
            String[] p = line.trim().split("\\s+", 3);
            if (p[0].equals("quit")) break;
            try {
                if (!command(p)) System.out.println("commands: screen | click <idName|text>[#k] | type <idName>[#k] [text] | enter <idName> | row <n> [listId] | scroll [listId] | "
                        + "wheel <wheelId>[#k]|#k <item> | swipe [back] | scan <text> | image <file> | slide <label> | back | wait | quit");
            } catch (Throwable t) {
                // A failing command is printed and the loop goes on.
                System.out.println("error: " + t);
            }
            if (!stack.isEmpty()) print();
        }
    }

    private boolean command(String[] p) throws Exception {
        Activity a = current();
        // "click Sign in" gives arg "Sign in".
        String arg = p.length > 2 ? p[1] + " " + p[2] : p.length > 1 ? p[1] : null;
        if (p[0].equals("screen")) return true;
        if (p[0].equals("wait")) {
            settle(3);
        } else if (p[0].equals("back")) {
            Dialog d = dialog();
            // Back closes the showing dialog first, and only without one reaches the activity.
            if (d != null) d.dismiss(); else a.onBackPressed();
            settle(0);
        } else if (p[0].equals("click") && arg != null) {
            // A tap goes to the view itself or its nearest clickable parent.
            View v = tapTarget(find(arg, null, true));
            System.out.println(v == null ? "no view " + arg : "click " + name(v) + " -> " + v.performClick());
            settle(0);
        } else if (p[0].equals("type") && p.length > 1) {
            View v = find(p[1], EditText.class);
            if (v == null) System.out.println("no field " + p[1]); else ((EditText) v).setText(p.length > 2 ? p[2] : "");
            settle(0);
        } else if (p[0].equals("enter") && p.length > 1) {// the keyboard's search/enter key on a field
            View v = find(p[1], EditText.class);
            if (v == null) System.out.println("no field " + p[1]); else ((EditText) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            settle(0);
        } else if (p[0].equals("swipe")) {
            ViewPager pager = (ViewPager) find(null, ViewPager.class);
            // Moves one page forward, or back with "back", without animation.
            if (pager == null) System.out.println("no pager"); else pager.setCurrentItem(pager.getCurrentItem() + (p.length > 1 && p[1].equals("back") ? -1 : 1), false);
            settle(0);
        } else if (p[0].equals("row") && p.length > 1) {
            AdapterView<?> list = list(p.length > 2 ? p[2] : null);
            int n = Integer.parseInt(p[1]);
            // Only visible rows are children, so row n is scrolled into view first.
            if (list != null && n < list.getCount()) reveal(list, n); // off screen: scrolled to first
            // Child indices start at the first visible row: row 12 with first visible 10 is child
            // 2.
            View row = list == null || n >= list.getCount() ? null : list.getChildAt(n - list.getFirstVisiblePosition());
            if (row == null) System.out.println("no row " + n);
            else if (row.hasOnClickListeners()) row.performClick(); // a row with its own click listener takes the tap
            else list.performItemClick(row, n, list.getItemIdAtPosition(n));
            settle(0);
        } else if (p[0].equals("scroll")) {
            AdapterView<?> list = list(p.length > 1 ? p[1] : null);
            if (list == null) System.out.println("no list"); else reveal(list, list.getCount() - 1);
            settle(0);
        } else if (p[0].equals("wheel") && p.length > 2) {
            AbstractWheel wheel = (AbstractWheel) find(p[1], AbstractWheel.class);
            int i = wheel == null ? -1 : wheel.getViewAdapter().getItemsCount() - 1;
            while (i >= 0 && !(item(wheel, i) + " | ").startsWith(p[2] + " | ")) i--; // an item, or its first text
            if (i < 0) System.out.println("no wheel item " + p[2]); else wheel.setCurrentItem(i);
            settle(0);
        } else if (p[0].equals("scan") && arg != null) {
            SurfaceView preview = (SurfaceView) find(null, SurfaceView.class);
            // If no camera is open, the preview's surface callbacks are fired so the scanning
            // screen opens one.
            if (CameraManager.get() == null || CameraManager.get().getCamera() == null) {
                if (preview != null) for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(preview.getHolder());
            }
            if (CameraManager.get() == null || CameraManager.get().getCamera() == null) System.out.println("no camera");
            else shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(QrScanTest.frame(CameraManager.get().getCameraResolution(), arg));
            // Settles up to 50 times while waiting for the scanning activity to finish.
            for (int i = 0; i < 50 && !a.isFinishing(); i++) settle(0);
        } else if (p[0].equals("image") && arg != null && system != null) { // the gallery hands back the file, the camera the picture
            // A camera request gets a decoded Bitmap in the "data" extra, a gallery request the
            // file's Uri.
            Intent data = android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(system.intent.getAction())
                    ? new Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(arg)) : new Intent().setData(android.net.Uri.fromFile(new java.io.File(arg)));
            // The result goes to the activity that asked, which may no longer be on top.
            shadowOf(asker).receiveResult(system.intent, Activity.RESULT_OK, data);
            // Cleared so each request takes one picture.
            system = null;
            settle(0);
        } else if (p[0].equals("slide") && arg != null) { // a finger lifted over a slider's label; text sizes that change are printed
            View label = find(arg, TextView.class);
            List<String> before = textSizes(a);
            if (label == null) System.out.println("no label " + arg);
            else ((View) label.getParent()).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, label.getLeft() + label.getWidth() / 2f, label.getHeight() / 2f, 0));
            settle(0);
            List<String> after = textSizes(a);
            // Compared by index. Entries past the old list's length count as changed.
            for (int i = 0; i < after.size(); i++) if (i >= before.size() || !after.get(i).equals(before.get(i))) System.out.println("text size " + after.get(i));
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
        // Pauses only a resumed top, so an activity is never paused twice.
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
        // At most 20 rounds, and each round follows at most one started activity.
        for (int round = 0; round < 20 && !stack.isEmpty(); round++) {
            waitForNetwork();
            // The clock moves every round, and at least two rounds run, so settle(3) advances 6 s
            // or more.
            if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            Activity a = current();
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            // Read from both queues so they stay in step. A plain start carries request code -1.
            Intent next = started == null ? null : shadowOf(a).getNextStartedActivity();
            // No component means an implicit intent for a system screen. It is kept only when a
            // result was asked for.
            if (next != null && next.getComponent() == null && started.requestCode >= 0) { // the system's screen: gallery or camera
                system = started;
                asker = a;
                System.out.println("  [system] " + next.getAction() + ": hand back a picture with image <file>");
            }
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    // Built before the top is paused. If setup throws after pauseTop, the paused
                    // top is resumed below.
                    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next);
                    pauseTop();
                    stack.add(c.setup());
                    intents.add(next);
                    requests.add(started.requestCode);
                    resumed.add(true);
                } catch (Throwable t) {
                    System.out.println("cannot start " + next.getComponent().getClassName() + ": " + t);
                }
            }
            boolean popped = false;
            // Top down, so removals do not shift indices still to visit. Finished activities below
            // the top are removed too.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity s = stack.get(i).get();
                if (!s.isFinishing()) continue;
                ActivityController<? extends Activity> c = stack.remove(i);
                Intent intent = intents.remove(i);
                int request = requests.remove(i);
                // Only resumed activities are paused and stopped before destroy.
                if (resumed.remove(i)) c.pause().stop();
                c.destroy();
                // A result is delivered only when the top activity finished and was started for a
                // result. It goes to the activity now on top.
                if (i > 0 && request >= 0 && i == stack.size()) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
                }
                popped = true;
            }
            int top = stack.size() - 1;
            // The activity that is now on top, whether exposed or left paused, is resumed.
            if (top >= 0 && !resumed.get(top)) {
                stack.get(top).start().resume();
                resumed.set(top, true);
            }
            // Stops once a later round starts nothing and closes nothing. Round 0 always gets a
            // second pass.
            if (next == null && !popped && round > 0) break;
        }
        if (stack.isEmpty()) System.out.println("the app has closed");
    }

    /** The screen's shown texts, each as "<size>sp: <first line>". */
    private static List<String> textSizes(Activity a) {
        List<View> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), null, 0, TextView.class, texts);
        List<String> out = new ArrayList<>();
        // Pixels over scaledDensity: 42 px at 3.0 gives 14.0sp. Only the first line of text is
        // kept.
        for (View t : texts) out.add(((TextView) t).getTextSize() / a.getResources().getDisplayMetrics().scaledDensity + "sp: " + text(t).split("\n")[0]);
        return out;
    }

    private Dialog dialog() {
        // Only the latest dialog is considered, and only while it shows.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The shown windows, topmost first: pop-ups (PopupWindow), then the dialog or else the activity. */
    private List<View> windows() {
        List<View> w = new ArrayList<>();
        try {
            // PopupWindows are found only through the private mViews list. A missing field raises
            // IllegalStateException.
            java.lang.reflect.Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            for (Object v : (List<?>) f.get(WindowManagerGlobal.getInstance())) {
                // A view counts when its class name starts with PopupWindow's, it is shown, and
                // its window token is the current activity's.
                if (v.getClass().getName().startsWith(PopupWindow.class.getName()) && ((View) v).isShown() // the current screen's
                        && ((WindowManager.LayoutParams) ((View) v).getLayoutParams()).token == current().getWindow().getDecorView().getApplicationWindowToken()) {
                    // Inserted at the front, so later pop-ups come first.
                    w.add(0, (View) v);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Dialog d = dialog();
        // The base window comes last: the dialog if one shows, else the activity.
        w.add(d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView());
        return w;
    }

    /** The screen, then each toast shown and each code the server sent since the last print. */
    private void print() {
        Activity a = current();
        System.out.println("== " + a.getClass().getSimpleName() + "  \"" + a.getTitle() + "\"" + (dialog() != null ? "  [dialog]" : ""));
        List<View> w = windows();
        dump(w.get(w.size() - 1), "  ");
        for (View popup : w.subList(0, w.size() - 1)) {
            System.out.println("  [pop-up]");
            dump(popup, "    ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            // A toast with its own view prints that view's texts, else the text the shadow keeps.
            System.out.println("  [toast] " + (t.getView() != null ? texts(t.getView()) : ReflectionHelpers.getField(Shadow.extract(t), "text")));
        }
        for (; logSeen < server.log.size(); logSeen++) System.out.println("  [server] " + server.log.get(logSeen));
    }

    private void dump(View v, String indent) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = text(v);
        // Only views with a resource id name are shown by name.
        boolean named = v.getId() != View.NO_ID && name(v).startsWith("#");
        if (named || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (named ? " " + name(v) : "") + (text.isEmpty() ? "" : " \"" + text + "\"")
                    + (v instanceof Checkable && ((Checkable) v).isChecked() ? " [x]" : ""));
        }
        if (v instanceof AbstractWheel) {
            AbstractWheel wheel = (AbstractWheel) v;
            StringBuilder sb = new StringBuilder(indent + "  wheel:");
            for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
                sb.append(i == wheel.getCurrentItem() ? " [" + item(wheel, i) + "]" : " " + item(wheel, i));
            }
            System.out.println(sb);
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only rows currently laid out are printed, numbered by adapter position.
                System.out.println(indent + "  row " + (list.getFirstVisiblePosition() + i) + ": " + texts(list.getChildAt(i)).trim());
            }
        } else if (v instanceof ViewGroup) {
            // Children are indented only below a named view.
            for (View c : children(v)) dump(c, indent + (named ? "  " : ""));
        }
    }

    /** A view's children; a pager shows only its current page. */
    private static List<View> children(View v) {
        List<View> out = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            // A pager's current page is the child whose left edge equals the pager's scrollX.
            if (!(v instanceof ViewPager) || c.getLeft() == v.getScrollX()) out.add(c);
        }
        return out;
    }

    /** The text a TextView shows (CustomTextView's getText() is its unmasked value, or null until its setters ran). */
    private static String text(View v) {
        Object t = v instanceof TextView ? ReflectionHelpers.getField(v, "mText") : null;
        return t == null ? "" : t.toString();
    }

    private static String item(AbstractWheel wheel, int i) {
        String t = texts(wheel.getViewAdapter().getItem(i, null, wheel));
        // Drops the trailing separator: "Mon | 3 | " becomes "Mon | 3".
        return t.endsWith(" | ") ? t.substring(0, t.length() - 3) : t;
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return text(v) + " | ";
        StringBuilder sb = new StringBuilder();
        for (View c : children(v)) sb.append(texts(c));
        return sb.toString();
    }

    private static String name(View v) {
        // Resource ids have a nonzero top byte (0x7f for the app). Ids made with
        // View.generateViewId stay below 0x01000000.
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return ""; // none, or made by the code (not a resource)
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A shown view of the given type (null: any) in the topmost windows: by id name, else by its text (exact, then
     * contained); "what#k" is the k-th of several (from 1); what null: the first of the type, "#k" its k-th.
     */
    private View find(String what, Class<?> type) {
        return find(what, type, false);
    }

    /** The view a tap on v reaches: v or its nearest clickable parent. */
    private static View tapTarget(View v) {
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** tappable: without "#k", only views a tap reaches (a button's text before the title that reads the same). */
    private View find(String what, Class<?> type, boolean tappable) {
        boolean nth = what != null && what.matches(".*#\\d+");
        // "Save#2" gives "Save" and k 2. "#2" alone gives what null. "a#b" is kept whole.
        int k = 1, hash = what == null ? -1 : what.lastIndexOf('#');
        if (hash >= 0 && what.substring(hash + 1).matches("\\d+")) {
            k = Integer.parseInt(what.substring(hash + 1));
            what = hash == 0 ? null : what.substring(0, hash);
        }
        // getIdentifier returns 0 for an unknown name, and then mode 0 matches nothing.
        int id = what == null ? 0 : current().getResources().getIdentifier(what, "id", current().getPackageName());
        for (int mode = 0; mode < 3; mode++) {
            List<View> found = new ArrayList<>();
            // Mode 0 matches by id, 1 by exact text, 2 by contained text. Windows come topmost
            // first, so pop-ups are searched first.
            for (View w : windows()) collect(w, what, mode == 0 ? id : -mode, type, found);
            // With an explicit #k, every match is counted, tappable or not.
            if (tappable && !nth) found.removeIf(v -> tapTarget(v) == null);
            // Too few matches fall through to the next mode. With what null, mode 0 already
            // returns the k-th view of the type.
            if (found.size() >= k && (what == null || mode > 0 || id != 0)) return found.get(k - 1);
        }
        return null;
    }

    /** Scrolls a list as a finger does until row n shows (its scroll listener hears it: load-more). */
    private static void reveal(AdapterView<?> list, int n) {
        // Up to 100 steps of half the list's height (at least 1 px), only for AbsListView.
        for (int i = 0; i < 100 && list instanceof AbsListView && (n > list.getLastVisiblePosition() || n < list.getFirstVisiblePosition()); i++) {
            ((AbsListView) list).scrollListBy((n < list.getFirstVisiblePosition() ? -1 : 1) * Math.max(1, list.getHeight() / 2));
        }
    }

    /** The shown list: the first, or the first at or inside the view named. */
    private AdapterView<?> list(String name) {
        View v = name == null ? null : find(name, null);
        List<View> out = new ArrayList<>();
        if (v != null) collect(v, null, 0, AdapterView.class, out);
        // With a name, the list is the named view itself or the first list inside it.
        return name == null ? (AdapterView<?>) find(null, AdapterView.class) : out.isEmpty() ? null : (AdapterView<?>) out.get(0);
    }

    /** how: an id (>0), -1 exact text, -2 contained text. */
    private static void collect(View v, String what, int how, Class<?> type, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // With what null every view matches, and only type filters.
        boolean match = what == null || (how > 0 ? v.getId() == how : how == -1 ? text(v).equals(what) : how == -2 && text(v).contains(what));
        if (match && (type == null || type.isInstance(v))) out.add(v);
        // Walks children(), so a pager contributes only its current page.
        for (View c : children(v)) collect(c, what, how, type, out);
    }
}
