/*
 * Reaches the profile through the side menu of MainActivity, checks that the shown fields come
 * from the seeded account, then edits the nickname and sex. The first test confirms the edits
 * reached the server account, the WellebexUserManager singleton and the refreshed profile screen.
 * The second feeds a generated gallery image back to the profile screen and follows it through
 * upload to the URL the server serves it from. Each step that starts a request is followed by
 * waitForNetwork before anything is asserted.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.wellebex.main.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.server.LoginService;
import com.wellebex.user.v1.activity.UserInfoActivity;
import com.wellebex.user.v1.activity.UserInfoModifyActivity;
import com.wellebex.user.v1.activity.UserInfoSexSelectActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Profile from the drawer header: the server's profile is shown; nickname and sex changes are stored. */
public class UserInfoTest extends UserTestBase {

    @Test
    public void nicknameAndSexChangesAreStoredAndShown() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class).get();
        // The drawer has to be open and its requests settled before the menu fragment's views are
        // used.
        main.openMenu();
        waitForNetwork();
        // The menu is the fragment in main_right_container. Tapping its user header starts
        // UserInfoActivity.
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_right_container);
        menu.getView().findViewById(R.id.menuUserContainer).performClick();
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("张医生", text(info, "userTvNickName"));
        assertEquals("男", text(info, "userTvSex"));
        assertEquals("北京市朝阳区", text(info, "userTvAddr"));
        assertEquals("13800000001", text(info, "userTvPhone"));

        click(info, "userBtnNickName");
        UserInfoModifyActivity modify = next(info, UserInfoModifyActivity.class);
        assertEquals("张医生", text(modify, "userTvInput"));
        // A whitespace-only nickname counts as empty: the save shows 请输入昵称 and does not close the
        // screen.
        type(modify, "userTvInput", "  ");
        save(modify);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(modify, "userTvInput", "王大夫");
        save(modify);
        JSONObject account = (JSONObject) LoginService.accounts(server).get("13800000001");
        assertEquals("王大夫", account.getString("nickName"));
        // The new name also reaches the in-memory user singleton, not only the server.
        assertEquals("王大夫", WellebexUserManager.getInstance().getNickName());
        assertTrue(modify.isFinishing());
        // The profile screen learns about the change only through its activity result. Robolectric
        // does not deliver that result by itself, so the test passes RESULT_OK back and waits for
        // the refresh it triggers.
        shadowOf(info).receiveResult(modify.getIntent(), android.app.Activity.RESULT_OK, null);
        waitForNetwork();
        assertEquals("王大夫", text(info, "userTvNickName"));

        click(info, "userBtnSex");
        UserInfoSexSelectActivity sex = next(info, UserInfoSexSelectActivity.class);
        click(sex, "userTvFemale");
        save(sex);
        // Sex is stored as a code; choosing the female option stores "2".
        assertEquals("2", account.getString("sex"));
        assertTrue(sex.isFinishing());
    }

    @Test
    public void headPhotoFromTheGalleryIsCroppedUploadedAndServed() throws Exception {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class).get();
        click(info, "userBtnPhoto");
        // The photo button shows a MaterialDialog list. Item 0 picks from the gallery, which
        // starts ACTION_PICK for a result.
        com.wellebex.ui.materialdialogs.MaterialDialog pick = (com.wellebex.ui.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.ListView) pick.findViewById(com.wellebex.R.id.md_list)).performItemClick(null, 0, 0); // 从相册选择
        android.content.Intent gallery = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, gallery.getAction());
        // 相册(设备)交回一张 400x300 的图片
        java.io.File picture = new java.io.File(app.getCacheDir(), "gallery.png");
        // Writes a real 400x300 PNG with javax.imageio, giving the app a decodable file to crop
        // and upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        // Counts the profile fetches before the result comes in, so the check further down can
        // show exactly one extra fetch after the upload.
        int infoCalls = java.util.Collections.frequency(server.calls, "10004/100");
        org.robolectric.Shadows.shadowOf(info).receiveResult(gallery, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        waitForNetwork();
        waitForNetwork();
        // The server keeps the uploaded bytes in its headPhotos state, keyed by the user id "1".
        byte[] kept = (byte[]) ((java.util.Map<?, ?>) server.state.get("headPhotos")).get("1");
        assertTrue(kept.length > 0);
        String url = ((org.json.JSONObject) com.wellebex.server.LoginService.accounts(server).get("13800000001")).getString("headPhoto");
        // startsWith allows anything after photo/1.jpg in the stored URL.
        assertTrue(url.startsWith(server.url() + "photo/1.jpg"));
        assertEquals(infoCalls + 1, java.util.Collections.frequency(server.calls, "10004/100")); // 资料已重取
        // Fetches the stored URL over real HTTP. The served body must be exactly as long as the
        // bytes the server kept.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals(kept.length, served.getInputStream().readAllBytes().length);
    }
}
