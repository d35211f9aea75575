/*
 * Checks that each screen visit is written as one line under hsyuntai_log, and that the twentieth
 * line triggers a single report to the test server, after which the lines are removed. The second
 * test stops the server to show that a failed report keeps the lines on disk. The next successful
 * report then sends the old and new visits together.
 */
package com.wellebex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellebex.menu.v1.activity.AboutActivity;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.util.List;

/** Screen visits are kept in log files (hsyuntai_log) and reported to the server after 20 of them. */
public class AnalyticsTest extends AppTestBase {

    /** Opens a screen so many times, then waits until the storage thread has done what it must. */
    private void visit(int times, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            launch(AboutActivity.class);
        }
        // Polls up to 200 times, 25 ms apart plus each waitForNetwork, because the writes and the
        // upload happen off the test thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            waitForNetwork();
        }
        assertTrue(done.getAsBoolean());
    }

    private int linesOnDisk() {
        int n = 0;
        File[] files = new File(app.getFilesDir(), "hsyuntai_log").listFiles();
        for (File f : files == null ? new File[0] : files) {
            // Empty files are skipped, because splitting an empty string still yields one element
            // and would count a line that is not there.
            n += (int) f.length() == 0 ? 0 : new String(readAll(f)).split("\n").length;
        }
        return n;
    }

    private static byte[] readAll(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void visitsAreReportedAndRemoved() throws Exception {
        visit(19, () -> linesOnDisk() == 19);
        // After 19 visits, nothing may have been reported yet.
        assertTrue(server.state.get("analyticsLogs") == null);
        visit(1, () -> linesOnDisk() == 0);
        List<Object> reports = (List<Object>) server.state.get("analyticsLogs");
        JSONObject report = (JSONObject) reports.get(0);
        assertEquals("page", report.getString("tag"));
        assertEquals(20, report.getJSONArray("logs").length());
        assertEquals(AboutActivity.class.getName(), new JSONObject(report.getJSONArray("logs").getString(0)).getString("page"));
        assertEquals(0, linesOnDisk());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void failedReportKeepsTheLogsForTheNext() throws Exception {
        server.stop();
        visit(20, () -> linesOnDisk() == 20);
        Thread.sleep(300);
        waitForNetwork(); // 上报失败
        assertEquals(20, linesOnDisk());
        server = new com.wellebex.server.HospitalServer().start();
        pointAppAt(app, server.url());
        visit(20, () -> linesOnDisk() == 0);
        List<Object> reports = (List<Object>) server.state.get("analyticsLogs");
        // The 20 lines kept from the failed attempt and 20 new ones arrive together in one report
        // of 40.
        assertEquals(40, ((JSONObject) reports.get(0)).getJSONArray("logs").length());
        assertEquals(0, linesOnDisk());
    }
}
