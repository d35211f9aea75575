package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    private native boolean getInitData();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    /**
     * 校验手机号码是否符合格式
     */
    private native boolean checkInputContent(String phoneNum);

    /**
     * 检验手机号码是否已经被注册
     */
    private native void checkPhoneIsReged(String phoneNum);
}
