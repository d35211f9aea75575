/*
 * Edits one text field of the profile, chosen by type: 1 nickname, 2 address, 3 work. The Save
 * menu item trims the input, rejects empty text and sends the value through UserInfoSaveListener.
 * On success, saveSuccess returns RESULT_OK, which makes the profile page reload. The fields
 * survive recreation through onSaveInstanceState and initBundle.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;

/**
 * 功    能：修改个人资料
 */
public class UserInfoModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomEditText userTvInput;
    @InjectView
    private TextView userTvLabel;

    private String title;
    private String label;
    private String input;
    private String hint;
    private int type;

    static {
        fixHelper.fixfunc(new int[]{5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_modify_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Values are restored only when the page is being recreated.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            label = savedInstanceState.getString("label");
            input = savedInstanceState.getString("input");
            hint = savedInstanceState.getString("hint");
            type = savedInstanceState.getInt("type");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("label", label);
        // input holds the value last submitted for saving, not the text now in the box.
        outState.putString("input", input);
        outState.putString("hint", hint);
        outState.putInt("type", type);
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // A missing title or a type outside 1..3 closes the page at once; the range check also
        // keeps type - 1 a valid index into the field names used when saving.
        if (!getInitData()) {
            finish();
            return;
        }
        setTitle(title);
        // 标题栏右侧"保存"
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.user_info_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        WellebexUserManager.getInstance().register(this);
        initViewData();
    }

    @SuppressWarnings("unchecked")
    private boolean getInitData() {
        return title != null && type >= 1 && type <= 3;
    }

    private void initViewData() {
        userTvLabel.setText(label);
        userTvInput.setHint(hint);
        userTvInput.setText(input);
        // Puts the cursor after the existing text.
        userTvInput.setSelection(userTvInput.getText().length());
    }

    /** 修改已保存: 昵称同步到登录信息, 返回资料页 */
    void saveSuccess() {
        hideProgressDialog();
        // Only a nickname change is copied into the stored user info, together with the current
        // head photo; address and work changes are not copied.
        if (type == 1) {
            WellebexUserManager.updateUserInfo(WellebexUserManager.getInstance().getHeadPhoto(), input);
        }
        Handler_Prompt.showToast(R.string.user_info_saved);
        setResult(RESULT_OK);
        finish();
    }

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{1504, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            String value = userTvInput.getText().toString().trim();
            // Input that is only spaces counts as empty, and the toast names the field through its
            // label.
            if (value.length() == 0) {
                Handler_Prompt.showToast(getString(R.string.user_info_empty, label));
                return true;
            }
            // Stored before the request so saveSuccess can sync the nickname; after a failed save
            // the new value stays here as well.
            input = value;
            showProgressDialog();
            // type 1, 2 and 3 map to "nickName", "address" and "work".
            UserRequestManager.updateUserInfoRes(UserInfoModifyActivity.this, new String[]{"nickName", "address", "work"}[type - 1], value,
                    new UserInfoSaveListener(UserInfoModifyActivity.this));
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

    static class UserInfoSaveListener
            implements IHttpRequestListener<Boolean> {
        final UserInfoModifyActivity parent; // 外部匿名类($1)无法命名: 直接持有页面

        static {
            fixHelper.fixfunc(new int[]{2408, 2409, 2410});
        }

        @Override
        public void onSuccess(Boolean b, List<Boolean> list, String resultNo) {
            parent.saveSuccess();
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            // On failure the page stays open and keeps the text for another try.
            parent.hideProgressDialog();
            Handler_Prompt.showToast(errorInfo);
        }

        UserInfoSaveListener(UserInfoModifyActivity userinfomodifyactivity1) {
            parent = userinfomodifyactivity1;

        }
    }
}
