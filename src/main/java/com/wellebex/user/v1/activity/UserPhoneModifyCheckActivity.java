/*
 * Middle step of changing the phone number. It takes the verified password from the "userPsw"
 * extra and closes at once if it is missing, and it shows the current number in a notice. The new
 * number is checked locally and then against the server to see whether it is already registered.
 * Only an unregistered number moves on: the page opens UserPhoneModifyChangeActivity with the
 * number and password, forwards the result and finishes.
 */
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
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;
import java.util.List;
import android.content.Intent;

public class UserPhoneModifyCheckActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * Password from the previous step; it is only forwarded as the "password" extra to the next
     * step.
     */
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
        // Fills the notice with the number currently stored for the logged-in user.
        wellebexNoticeView.setContent(getString(R.string.user_phone_check_notice, WellebexUserManager.getInstance().getPhoneNo()));
        userPhoneModifyCheclBtnNext.setOnClickListener(new NextClickListener(this));
        // Registered so that a logout closes the page; onDestroy unregisters it.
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
        // Checks in order and stops at the first failure: empty, then not "1" plus ten digits,
        // then equal to the current number. For example, a valid number equal to the stored one
        // gets only the "same" toast.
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
        // The number is captured in the listener because it is needed again when starting the next
        // step.
        UserCenterRequestManager.phoneIsReged(this, phoneNum, new PhoneRegisteredCheckListener(this, phoneNum));
    }

    static class NextClickListener extends OnClickEffectiveListener {
        final /*synthetic*/ UserPhoneModifyCheckActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{2194, 1});
        }

        NextClickListener(UserPhoneModifyCheckActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onClickEffective(View v) {
            // The typed number is trimmed before the local checks and the server check.
            String phone = UserPhoneModifyCheckActivity.access$000(this$0).getText().toString().trim();
            if (UserPhoneModifyCheckActivity.access$100(this$0, phone)) {
                UserPhoneModifyCheckActivity.access$200(this$0, phone);
            }
        }
    }

    static class PhoneRegisteredCheckListener implements IHttpRequestListener {
        final /*synthetic*/ UserPhoneModifyCheckActivity this$0;
        final /*synthetic*/ String val$phoneNum;

        static {
            fixHelper.fixfunc(new int[]{2215, 2216, 2217});
        }

        PhoneRegisteredCheckListener(UserPhoneModifyCheckActivity this$0, String str) {
            this.this$0 = this$0;
            this.val$phoneNum = str;
        }

        public void onSuccess(UserResultRes result, List<UserResultRes> result2, String msg) {
            this$0.hideProgressDialog();
            // A null result is treated like an unregistered number, and the flow goes on.
            if (result != null && result.isFlag()) {
                Handler_Prompt.showToast(R.string.user_phone_reged);
                return;
            }
            // 新手机号可用: 获取验证码
            this$0.startActivity(new Intent(this$0, UserPhoneModifyChangeActivity.class).putExtra("phoneNumber", val$phoneNum)
                    .putExtra("password", UserPhoneModifyCheckActivity.access$300(this$0)).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            this$0.finish();
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((UserResultRes) result, (List<UserResultRes>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            this$0.hideProgressDialog();
            Handler_Prompt.showToast(msg);
        }
    }
}
