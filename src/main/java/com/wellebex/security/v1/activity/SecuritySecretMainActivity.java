/*
 * Shows and edits the account's security-question switch. Each time the screen resumes it requests
 * the switch state, then, only on success, whether questions have been set;
 * UserResultRequestListener ends that sequence by showing the success view and revealing the
 * switch container only when questions exist. If either request fails, doFailEvent shows a fail
 * view that restarts the sequence. Toggling calls the server, and SwitchResultListener sets the
 * toggle to the requested or the previous state; the reset view leads through a password check to
 * the set screen.
 */
package com.wellebex.security.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.netbus.v1.response.user.SecurityQuestionSwitchRes;
import com.wellebex.netbus.v1.response.user.UserResultRes;

public class SecuritySecretMainActivity extends WellebexBaseActivity implements IUserStatusListener{
    @InjectView
    private View securitySecretLLContainer;

    @InjectView
    private View securitySecretTvReset;

    @InjectView
    private Toolbar wellebexToolBar;
    
    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private ToggleButton securitySecretTbSwitch;

    /**
     * Whether the server reports questions as set; false until UserResultRequestListener stores a
     * result. It decides both the container's visibility and the userAuthType sent by
     * EffectiveClickListener.
     */
    private boolean hasSettedQuestion = false;

    // Registers the hot-fixed native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{8674, 8675, 8676, 8677, 8678, 8679, 8680, 8681, 8682, 8683});
    }

    // Accessors called by the native method bodies
    static ToggleButton access$000(SecuritySecretMainActivity activity) {
        return activity.securitySecretTbSwitch;
    }

    static void access$100(SecuritySecretMainActivity activity, boolean open) {
        activity.setSwitchStatus(open);
    }

    static boolean access$200(SecuritySecretMainActivity activity) {
        return activity.hasSettedQuestion;
    }

    static boolean access$202(SecuritySecretMainActivity activity, boolean setted) {
        activity.hasSettedQuestion = setted;
        return setted;
    }

    static void access$300(SecuritySecretMainActivity activity) {
        activity.getQuestionSettedStatus();
    }

    static void access$400(SecuritySecretMainActivity activity) {
        activity.doFailEvent();
    }

    static View access$500(SecuritySecretMainActivity activity) {
        return activity.securitySecretLLContainer;
    }

    static void access$600(SecuritySecretMainActivity activity) {
        activity.endProgress();
    }

    static int access$700() {
        return SUCCESS_VIEW;
    }

    static View access$800(SecuritySecretMainActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(SecuritySecretMainActivity activity) {
        activity.getQuestionSwitchStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.security_secret_main_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.security_title);
        wellebexNoticeView.setContent(getString(R.string.security_notice));
        securitySecretTvReset.setOnClickListener(new EffectiveClickListener(this));
        // A toggle change goes to the server at once; SwitchResultListener then sets the toggle to
        // the new value on success or to the opposite value on failure.
        securitySecretTbSwitch.setOnToggleChanged(on -> UserCenterRequestManager.setSecurityQuestionSwitchRes(this, on, new SwitchResultListener(this, on)));
        // Removed again in onDestroy; while registered, a logout closes this screen.
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    private void doFailEvent() {
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            // A retry starts again from the switch request, so both status values are fetched
            // anew; when setViewByStatus returns null no retry is offered.
            failView.setOnClickListener(v -> getQuestionSwitchStatus());
        }
    }

    private void getQuestionSettedStatus() {
        // Second step of the status sequence, reached only from a successful switch response. It
        // starts no progress of its own because the one from getQuestionSwitchStatus is still
        // running.
        UserCenterRequestManager.getSecurityQuestionRes(this, "101", UserResultRes.class, new UserResultRequestListener(this));
    }

    private void getQuestionSwitchStatus() {
        // Ended by UserResultRequestListener or doFailEvent once the sequence finishes or fails.
        startProgress();
        UserCenterRequestManager.getSecurityQuestionRes(this, "100", SecurityQuestionSwitchRes.class, new QuestionSwitchRequestListener(this));
    }

    /**
     * 和密保服务端交互，获取请求结果
     * @param open  true:打开密保，false关闭密保
     */
    private void setSwitchStatus(boolean open) {
        // Only changes what the toggle shows; the server call for a user's change is made by the
        // toggle listener set in initLayout.
        if (open) {
            securitySecretTbSwitch.setToggleOn();
        } else {
            securitySecretTbSwitch.setToggleOff();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从设置页返回时刷新状态
        getQuestionSwitchStatus();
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
     * Forwards clicks on the reset view to a new EffectiveClickListener and ignores clicks on any
     * other view.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener(){

        static {
            fixHelper.fixfunc(new int[]{8357, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == securitySecretTvReset) {
                new EffectiveClickListener(SecuritySecretMainActivity.this).onClickEffective(v);
            }
        }
    };

}
