package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.user.v1.listener.IUserForgetPswListener;

/**
 * 功    能：忘记密码
 */
public class UserForgetPswActivity extends WellebexBaseActivity implements IUserForgetPswListener {
    @InjectView
    private Toolbar wellebexToolBar;

    private String[] tabFragmentClass;
    private int curStep = 0;
    private int fragmentSize = 0;
    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{4206, 4207, 4208, 4209, 4210, 4211, 4212});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void finish();

    @Override
    public native void onDoForgetPswEvent(Bundle bundle);

    private native void setSelectedFragment(int index, Bundle bundle);

    private native void setSelectedStep(int index, Bundle bundle);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
