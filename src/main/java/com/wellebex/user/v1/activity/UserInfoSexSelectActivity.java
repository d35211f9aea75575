/*
 * Lets the user pick male or female and saves the choice to the server. The current sex arrives as
 * an int, 1 or 2, and is shown as a ticked row. Tapping a row sets userSex and moves the tick, and
 * the Save menu item sends userSex's code through SexSaveListener. On success the page returns
 * RESULT_OK so the profile page reloads; title and the pick survive recreation through
 * onSaveInstanceState and initBundle.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;

/**
 * 功    能：选择用户性别
 */
public class UserInfoSexSelectActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView userTvMale;
    @InjectView
    private TextView userTvFemale;

    private String title;
    /**
     * Starting value as a number: 1 ticks male, 2 ticks female, and anything else, including 0,
     * starts with nothing picked.
     */
    private int sex;
    /**
     * The pick made on this page; it stays null until a row is tapped or initViewData preselects
     * one, and Save refuses to send while it is null.
     */
    private UserInfoSexEnum userSex = null;

    static {
        fixHelper.fixfunc(new int[]{8968, 8969, 8970, 8971, 8972, 8973, 8974, 8975, 8976, 8977, 8978});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_sex_select_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            sex = savedInstanceState.getInt("sex");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        // Saves the current pick if there is one, otherwise the starting value, so after
        // recreation initViewData ticks the same row; this relies on sex codes being numeric
        // strings.
        outState.putInt("sex", userSex == null ? sex : Integer.parseInt(userSex.getCode()));
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Fills in a default title when none is set; its return value is not used here.
        getInitData();
        setTitle(title);
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.user_info_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        userTvMale.setOnClickListener(viewOnClickListener);
        userTvFemale.setOnClickListener(viewOnClickListener);
        WellebexUserManager.getInstance().register(this);
        initViewData();
    }

    @SuppressWarnings("unchecked")
    private boolean getInitData() {
        if (title == null) {
            title = getString(R.string.user_info_sex_title);
        }
        return sex == 1 || sex == 2;
    }

    private void initViewData() {
        if (sex == 1) {
            selectMaleBtn();
        } else if (sex == 2) {
            selectFemaleBtn();
        }
    }

    /** 已选的一项带勾 */
    private void showSelected(TextView selected, TextView other) {
        // The selected state and a checkbox drawable on the right mark the pick; the other row's
        // drawable is cleared so only one row shows a tick.
        selected.setSelected(true);
        selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        other.setSelected(false);
        other.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /** 性别已保存: 返回资料页 */
    void saveSuccess() {
        hideProgressDialog();
        Handler_Prompt.showToast(R.string.user_info_saved);
        setResult(RESULT_OK);
        finish();
    }

    private void selectMaleBtn() {
        userSex = UserInfoSexEnum.Male;
        showSelected(userTvMale, userTvFemale);
    }

    private void selectFemaleBtn() {
        userSex = UserInfoSexEnum.Female;
        showSelected(userTvFemale, userTvMale);
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{9666, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Any view other than the male row counts as female; only the two rows carry this
            // listener.
            if (v == userTvMale) {
                selectMaleBtn();
            } else {
                selectFemaleBtn();
            }
        }
    };

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{9721, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // With nothing picked, the toast asks for a choice and no request is sent.
            if (userSex == null) {
                Handler_Prompt.showToast(R.string.user_info_sex_empty);
            } else {
                showProgressDialog();
                // The "sex" field gets the enum's code string, the same code the profile page
                // reads back with getByCode.
                UserRequestManager.updateUserInfoRes(UserInfoSexSelectActivity.this, "sex", userSex.getCode(),
                        new SexSaveListener(UserInfoSexSelectActivity.this));
            }
            return true;
        }
    };

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onUserLogin() {
        // 本页只在已登录时打开: 无需处理
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    static class SexSaveListener
            implements IHttpRequestListener<Boolean> {
        final UserInfoSexSelectActivity parent; // 外部匿名类($2)无法命名: 直接持有页面

        static {
            fixHelper.fixfunc(new int[]{318, 319, 320});
        }

        @Override
        public void onSuccess(Boolean b, List<Boolean> list, String resultNo) {
            parent.saveSuccess();
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            // On failure the page and the current pick stay for another try.
            parent.hideProgressDialog();
            Handler_Prompt.showToast(errorInfo);
        }

        SexSaveListener(UserInfoSexSelectActivity userinfosexselectactivity2) {
            parent = userinfosexselectactivity2;

        }
    }
}
