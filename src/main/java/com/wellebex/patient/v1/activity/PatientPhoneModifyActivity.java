package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * @description 患者的手机号码修改界面
 */
public class PatientPhoneModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    private String patPhone;
    private long patId;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private CustomEditText patTvModifyPhone;
    @InjectView
    private Toolbar wellebexToolBar;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{9402, 9403, 9404, 9405, 9406, 9407});
    }

    static CustomEditText access$000(PatientPhoneModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientPhoneModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化数据
     */
    private native boolean getInitData();

    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2574, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem menuItem);
    };

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

}
