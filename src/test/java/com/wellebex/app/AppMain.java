package com.wellebex.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start's main(): Robolectric needs its runner (sandbox class loader), so AppLauncher runs through JUnitCore. */
public final class AppMain {
    /**
     * Robolectric tests need its own runner, so the single launcher method is run through
     * JUnitCore.
     */
    public static void main(String[] args) {
        // Only sets the flag when it is absent, so a value given on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "run"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Any failure gives exit code 1, so a calling script sees the run failed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
