package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;

public class UserPhoneModifyCheckActivity extends WellebexBaseActivity implements IUserStatusListener {

    private String userPsw;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private EditText userPhoneModifyCheckPhone;
    @InjectView
    private View userPhoneModifyCheclBtnNext;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{9327, 9328, 9329, 9330, 9331, 9332, 9333, 9334});
    }

    static EditText access$000(UserPhoneModifyCheckActivity x0) {
        return x0.userPhoneModifyCheckPhone;
    }

    static boolean access$100(UserPhoneModifyCheckActivity x0, String x1) {
        return x0.checkInputContent(x1);
    }

    static void access$200(UserPhoneModifyCheckActivity x0, String x1) {
        x0.checkPhoneIsReged(x1);
    }

    static String access$300(UserPhoneModifyCheckActivity x0) {
        return x0.userPsw;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_phone_modify_check_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_phone_title);
        if (!getInitData()) {
            finish();
            return;
        }
        wellebexNoticeView.setContent(getString(R.string.user_phone_check_notice, WellebexUserManager.getInstance().getPhoneNo()));
        userPhoneModifyCheclBtnNext.setOnClickListener(new UserPhoneModifyCheckActivity$1(this));
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    private boolean getInitData() {
        userPsw = getIntent().getStringExtra("userPsw");
        return userPsw != null;
    }

    @Override
    public void onUserLogin() {
        // 本页只在已登录时打开: 无需处理
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * 校验手机号码是否符合格式
     */
    private boolean checkInputContent(String phoneNum) {
        if (phoneNum.length() == 0) {
            Handler_Prompt.showToast(R.string.user_login_name_empty);
        } else if (!phoneNum.matches("1\\d{10}")) {
            Handler_Prompt.showToast(R.string.user_login_name_error);
        } else if (phoneNum.equals(WellebexUserManager.getInstance().getPhoneNo())) {
            Handler_Prompt.showToast(R.string.user_phone_same);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 检验手机号码是否已经被注册
     */
    private void checkPhoneIsReged(String phoneNum) {
        showProgressDialog();
        UserCenterRequestManager.phoneIsReged(this, phoneNum, new UserPhoneModifyCheckActivity$2(this, phoneNum));
    }
}
