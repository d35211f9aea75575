package com.wellebex.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.wellebex.server.HospitalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared test base: starts the hospital server stand-in, points the app at it, drives activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected HospitalServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new server per test, so calls, state and tokens never carry over.
        server = new HospitalServer().start();
        pointAppAt(app, server.url());
    }

    @After
    public void stopServer() {
        // Logs out first so the next test starts with no user.
        if (com.wellebex.netbus.v1.manager.WellebexUserManager.isUserRealLogined()) {
            com.wellebex.netbus.v1.manager.WellebexUserManager.clearUserInfo(false);
        }
        server.stop();
        try { // screens of this test that were never destroyed must not hear the next test's logins
            // A renamed field makes every test fail here with IllegalStateException.
            java.lang.reflect.Field f = com.wellebex.netbus.v1.manager.WellebexUserManager.class.getDeclaredField("userStatusListener");
            f.setAccessible(true);
            f.set(com.wellebex.netbus.v1.manager.WellebexUserManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the seed's test user (13800000001 / abc123) in through the app's own login screen. */
    protected void login() {
        com.wellebex.user.v1.activity.UserLoginActivity a = launch(com.wellebex.user.v1.activity.UserLoginActivity.class).get();
        ((android.widget.TextView) view(a, "userTvName")).setText("13800000001");
        ((android.widget.TextView) view(a, "userTvPsw")).setText("abc123");
        try {
            Thread.sleep(510); // 防连击: 同一按钮500ms内的再次点击被忽略
        } catch (InterruptedException ignored) {
        }
        view(a, "userBtnLogin").performClick();
        waitForNetwork();
        // Fails at once rather than letting later steps run logged out.
        if (!com.wellebex.netbus.v1.manager.WellebexUserManager.isUserRealLogined()) throw new AssertionError("login failed");
    }

    /** The app's own debug-server setting (prefs "wellebexServer") aimed at url, then the servers re-read. */
    public static void pointAppAt(Context app, String url) {
        SharedPreferences.Editor e = app.getSharedPreferences("wellebexServer", Context.MODE_PRIVATE).edit()
                .putBoolean("wellebexServerDebug", true);
        for (String name : new String[]{"wellebexRestServer", "wellebexPublicRestServer", "wellebexReferralRestServer",
                "wellebexFeeRestServer", "wellebexUdbAuthServer", "wellebexUdbServer", "wellebexPayServer", "wellebexPushServer"}) {
            e.putString(name, url);
        }
        // commit, not apply, so the values are stored before initServer reads them.
        e.commit();
        // Without this re-read the app keeps the addresses it loaded at start.
        com.wellebex.abs.manager.ServerManager.getInstance().initServer(app);
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        waitForNetwork();
        return c;
    }

    /** Runs the main looper until the requests in flight are answered and delivered. */
    protected void waitForNetwork() {
        // Needs four rounds in a row with nothing queued, in flight or pending, each sleeping 15
        // ms. After 500 rounds (about 7.5 s of sleep) it returns without failing.
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 4; i++) {
            // busy is sampled before idle(), so work posted by this round's idle is seen in the
            // next round.
            boolean busy = shadowOf(Looper.getMainLooper()).isIdle() == false || server.inFlight.get() > 0
                    || pendingRequests() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException ignored) {
            }
        }
        // Delivers anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Requests in the app's queue (CloudUtil) not delivered yet: from add() until the answer ran on the main looper. */
    private static int pendingRequests() {
        // Reads the queue's private mCurrentRequests. Any reflective failure counts as 0, leaving
        // only the looper and server counters to wait on.
        try {
            java.lang.reflect.Field f = com.wellebex.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            f.setAccessible(true);
            java.util.Set<?> current = (java.util.Set<?>) f.get(
                    com.wellebex.net.util.CloudUtil.getRequestQueue(RuntimeEnvironment.getApplication()));
            // Locked on the set itself while its size is read.
            synchronized (current) {
                return current.size();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The home navigation grid's cell showing the given title. */
    protected static View naviItem(Activity main, String title) {
        android.view.ViewGroup group = (android.view.ViewGroup) view(main, "mainNaviGroup");
        // The grid is rows of cells; the first cell whose naviTitleView text matches wins.
        for (int r = 0; r < group.getChildCount(); r++) {
            android.view.ViewGroup row = (android.view.ViewGroup) group.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                android.widget.TextView t = (android.widget.TextView) row.getChildAt(c).findViewById(com.wellebex.R.id.naviTitleView);
                if (t != null && title.equals(t.getText().toString())) {
                    return row.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no navi item " + title);
    }

    /** Finds a view by its id name in the app's resources. */
    protected static View view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // An unknown id name gives null, so a caller that casts or clicks fails with
        // NullPointerException.
        return id == 0 ? null : a.findViewById(id);
    }

    /** The screen that the given one started last, created with that intent (and its requests answered). */
    protected <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Consumes the start intent, like next() in the self-pay base.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull(cls.getSimpleName() + " started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** Picks a list row as a user does (after the 500ms double-click guard of the app's item listeners). */
    protected static void pickRow(android.widget.AdapterView<?> list, int position) {
        try {
            // 510 ms clears the 500 ms double-click guard.
            Thread.sleep(510);
        } catch (InterruptedException ignored) {
        }
        // populateItems turns the adapter's items into child views before the click.
        shadowOf(list).populateItems();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /** Services created by startServices(), destroyed after the test. */
    protected final java.util.List<org.robolectric.android.controller.ServiceController<?>> services = new java.util.ArrayList<>();

    /**
     * Creates and starts the services the app asked for (Robolectric only records startService), as the system does,
     * with the app's push setting pointed at the server's push stand-in.
     */
    @SuppressWarnings("unchecked")
    protected void startServices() throws Exception {
        // Overrides the push address set by pointAppAt, then re-reads the servers so the services
        // use it.
        app.getSharedPreferences("wellebexServer", Context.MODE_PRIVATE).edit()
                .putString("wellebexPushServer", com.wellebex.server.PushService.xmppUrl(server)).commit();
        com.wellebex.abs.manager.ServerManager.getInstance().initServer(app);
        // Drains every recorded startService intent; startId counts 1, 2, ... because the size is
        // read before the add.
        for (android.content.Intent i; (i = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
            services.add(Robolectric.buildService((Class<android.app.Service>) Class.forName(i.getComponent().getClassName()), i)
                    .create().startCommand(0, services.size() + 1));
        }
    }

    /** The created service of the given class. */
    protected <T extends android.app.Service> T service(Class<T> cls) {
        // The first created service of that class, if several were started.
        for (org.robolectric.android.controller.ServiceController<?> c : services) if (cls.isInstance(c.get())) return cls.cast(c.get());
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    @After
    public void stopServices() throws InterruptedException {
        for (org.robolectric.android.controller.ServiceController<?> c : services) c.destroy();
        for (org.robolectric.android.controller.ServiceController<?> c : services) { // the app's own push disconnect runs first
            if (c.get() instanceof com.wellebex.push.service.BaseNotificationService) {
                ((com.wellebex.push.service.BaseNotificationService) c.get()).getExecutorService().awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
            }
        }
        services.clear();
        // Runs after the executors ended, so the app's disconnect reaches the push server before
        // it stops.
        com.wellebex.server.PushService.stop(server);
    }

    /** Logs in, taps the home item, confirms the default patient and card on the picker screen it opens; returns that screen. */
    protected <T extends Activity> T pickDefaultPatient(String naviTitle, Class<T> picker) {
        // login() runs before MainActivity is launched, so the home screen opens logged in.
        login();
        Activity main = launch(com.wellebex.main.v1.activity.MainActivity.class).get();
        naviItem(main, naviTitle).performClick();
        T patient = opened(main, picker);
        view(patient, "patSelectBtnSearch").performClick();
        waitForNetwork();
        return patient;
    }
}
