package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

public class PatientIdCardModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar         wellebexToolBar;
    @InjectView
    private TextView        noticeTvTitle;
    @InjectView
    private TextView        noticeTvContent;
    @InjectView
    private CustomEditText  patTvModifyPhone;
    @InjectView
    private TextView        patTvModifyPhoneTitle;

    private long patId;
    private String idNum;

    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8101, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    //绑定native方法实现
    static {
        fixHelper.fixfunc(new int[]{8241, 8242, 8243, 8244, 8245, 8246, 8247, 8248});
    }

    static CustomEditText access$000(PatientIdCardModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientIdCardModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle bundle);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native boolean getInitData();

    @Override
    public native void onUserLogout();

    @Override
    public native void onUserLogin();

    @Override
    protected native void onDestroy();
}
