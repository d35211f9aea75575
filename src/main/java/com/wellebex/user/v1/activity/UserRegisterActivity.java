package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.user.v1.listener.IUserRegisterListener;

public class UserRegisterActivity extends WellebexBaseActivity implements IUserRegisterListener {

    @InjectView
    private Toolbar wellebexToolBar;

    private int curStep = 0;// 当前注册步骤
    private FragmentManager fragmentManager;
    private int fragmentSize = 0;
    private String[] tabFragmentClass;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{3613, 3614, 3615, 3616, 3617, 3618});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void finish();

    @Override
    public native void onDoRegisterEvent(Bundle setB);

    /**
     * 根据步骤数跳转到对应的界面
     */
    private native void setSelectedStep(int position, Bundle setB);


    private native void setSelectedFragment(int position, Bundle setB);
}
