/*
 * Drives the side menu's upgrade flow. publish() writes an upgrade record into server.state whose
 * download path points at the server; the test then opens the drawer, taps the second menu row and
 * answers the dialogs that follow. An optional version ends with the downloaded package handed to
 * the installer through a view intent. A forced version hides the put-off button, and cancelling
 * its download finishes the activity without any install.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Side menu upgrade: the published version is downloaded from the server and handed to the installer; a forced update can't be put off. */
public class UpgradeTest extends AppTestBase {

    /**
     * Copies the seed record through its JSON text before changing it, so the seed stays as it
     * was; type "0" is an optional update and "1" a forced one, and the path's part after
     * server.url() is what server.calls records for the download.
     */
    private void publish(String version, String type) throws Exception {
        server.state.put("upgrade", new JSONObject(server.seed.getJSONObject("upgrade").toString()).put("curUpVersion", version)
                .put("type", type).put("path", server.url() + "download/wellebex-" + version + ".apk"));
    }

    private static View button(Dialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void updateNowDownloadsAndInstallsForcedCancelLeaves() throws Exception {
        publish("1.2", "0");
        MainActivity a = launch(MainActivity.class).get();
        a.openMenu();
        waitForNetwork();
        MenuFragment menu = (MenuFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_right_container);
        ((ViewGroup) menu.getView().findViewById(R.id.menuItemContainer)).getChildAt(1).performClick(); // 检查更新
        waitForNetwork();
        // The update dialog's title carries the published version.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.2", ((TextView) update.findViewById(R.id.md_title)).getText().toString());
        button(update, R.id.md_buttonDefaultPositive).performClick(); // 立即更新
        // After confirming, the latest dialog is the download progress dialog.
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        Intent install = null;
        // The download finishes in the background, so the test waits up to 40 rounds for the
        // install intent; if none comes, install stays null and the checks below fail.
        for (int i = 0; i < 40 && install == null; i++) {
            waitForNetwork();
            install = shadowOf(a).getNextStartedActivity();
        }
        assertTrue(server.calls.contains("download/wellebex-1.2.apk"));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data is a file path whose name matches the last part of the download path.
        File apk = new File(install.getData().getPath());
        assertEquals("wellebex-1.2.apk", apk.getName());
        // The saved bytes, read as UTF-8, end with the text expected for version 1.2, so the file
        // holds what was downloaded.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").endsWith("wellebex 1.2"));
        // The progress dialog is gone once the file is handed to the installer.
        assertFalse(download.isShowing());
        assertFalse(a.isFinishing());

        // a forced update (type "1"): no 以后再说; cancelling its download leaves the app, nothing is installed
        publish("1.3", "1");
        Thread.sleep(600); // a second tap on 检查更新, not a double tap
        ((ViewGroup) menu.getView().findViewById(R.id.menuItemContainer)).getChildAt(1).performClick(); // 检查更新
        waitForNetwork();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.3", ((TextView) forced.findViewById(R.id.md_title)).getText().toString());
        // A forced update hides the negative button, so it can't be put off.
        assertEquals(View.GONE, button(forced, R.id.md_buttonDefaultNegative).getVisibility());
        button(forced, R.id.md_buttonDefaultPositive).performClick();
        button(ShadowDialog.getLatestDialog(), R.id.md_buttonDefaultNegative).performClick(); // 取消
        waitForNetwork();
        // Cancelling a forced download finishes the activity, and no install intent is started.
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
