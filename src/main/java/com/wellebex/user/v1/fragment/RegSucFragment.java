package com.wellebex.user.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化
     */
    private native boolean getInitData();

    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{5905, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };
}
