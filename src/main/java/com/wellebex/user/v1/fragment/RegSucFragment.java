/*
 * Registration success screen with three follow-up links and a skip button, and every tap finishes
 * the host activity. A follow-up opens its activity by class name when the user is logged in;
 * otherwise the login screen opens instead.
 */
package com.wellebex.user.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import android.content.Intent;
import android.os.Bundle;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

/**
 * 注册成功
 */
public class RegSucFragment extends WellebexBaseFragment {

    @InjectView
    private TextView userRegTvAddInfo;
    @InjectView
    private TextView userRegTvAddPat;
    @InjectView
    private TextView userRegTvAddQue;

    @InjectView
    private View userRegBtnAddAfter;

    /**
     * Filled by getInitData from the userPhone and userPsw arguments; null when the arguments are
     * absent.
     */
    private String userPhone;
    private String userPsw;

    static {
        fixHelper.fixfunc(new int[]{9306, 9307, 9308});
    }

    static WellebexBaseActivity access$000(RegSucFragment fragment) {
        return fragment.mParent;
    }

    static String access$100(RegSucFragment fragment) {
        return fragment.userPhone;
    }

    static String access$200(RegSucFragment fragment) {
        return fragment.userPsw;
    }

    static WellebexBaseActivity access$300(RegSucFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$400(RegSucFragment fragment) {
        return fragment.mParent;
    }


    /**
     * 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.user_reg_suc_fragment;
    }

    @Override
    protected void initLayout() {
        // The result is ignored; the buttons work with or without arguments.
        getInitData();
        userRegTvAddInfo.setOnClickListener(viewOnClickListener);
        userRegTvAddPat.setOnClickListener(viewOnClickListener);
        userRegTvAddQue.setOnClickListener(viewOnClickListener);
        userRegBtnAddAfter.setOnClickListener(viewOnClickListener);
    }

    /**
     * 初始化
     */
    private boolean getInitData() {
        Bundle args = getArguments();
        userPhone = args == null ? null : args.getString("userPhone");
        userPsw = args == null ? null : args.getString("userPsw");
        return userPhone != null;
    }

    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{5905, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // 完善资料、添加就诊人、设置密保(需已自动登录), 或以后再说: 都结束注册
            String next = v == userRegTvAddInfo ? "com.wellebex.user.v1.activity.UserInfoActivity"
                    : v == userRegTvAddPat ? "com.wellebex.patient.v1.activity.PatientAddActivity"
                    : v == userRegTvAddQue ? "com.wellebex.security.v1.activity.SecuritySecretSetActivity" : null;
            // Activities are started by a class-name string, so a wrong name is not caught at
            // compile time; userRegBtnAddAfter maps to null and only finishes.
            if (next != null && WellebexUserManager.isUserRealLogined()) {
                startActivity(new Intent().setClassName(access$000(RegSucFragment.this), next));
            } else if (next != null) {
                // When not logged in, the host's login screen opens instead of the chosen page.
                access$300(RegSucFragment.this).openLoginActivity();
            }
            // Runs after either branch and for the skip button, so the host always finishes right
            // after any start request.
            access$400(RegSucFragment.this).finish();
        }
    };
}
