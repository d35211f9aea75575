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

/** J22 profile from the drawer header: the server's profile is shown; nickname and sex changes are stored. */
public class UserInfoTest extends UserTestBase {

    @Test
    public void nicknameAndSexChangesAreStoredAndShown() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class).get();
        main.openMenu();
        waitForNetwork();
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
        type(modify, "userTvInput", "  ");
        save(modify);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(modify, "userTvInput", "王大夫");
        save(modify);
        JSONObject account = (JSONObject) LoginService.accounts(server).get("13800000001");
        assertEquals("王大夫", account.getString("nickName"));
        assertEquals("王大夫", WellebexUserManager.getInstance().getNickName());
        assertTrue(modify.isFinishing());
        shadowOf(info).receiveResult(modify.getIntent(), android.app.Activity.RESULT_OK, null);
        waitForNetwork();
        assertEquals("王大夫", text(info, "userTvNickName"));

        click(info, "userBtnSex");
        UserInfoSexSelectActivity sex = next(info, UserInfoSexSelectActivity.class);
        click(sex, "userTvFemale");
        save(sex);
        assertEquals("2", account.getString("sex"));
        assertTrue(sex.isFinishing());
    }
}
