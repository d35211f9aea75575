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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    private native void doFailEvent();

    private native void getQuestionSettedStatus();

    private native void getQuestionSwitchStatus();

    /**
     * 和密保服务端交互，获取请求结果
     * @param open  true:打开密保，false关闭密保
     */
    private native void setSwitchStatus(boolean open);

    @Override
    public native void onResume();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();


    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener(){

        static {
            fixHelper.fixfunc(new int[]{8357, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

}
