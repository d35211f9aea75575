package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 功    能：忘记密码-求诊人姓名
 */
public class UserForgetPatientActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomEditText userTvPat;
    @InjectView
    private RoundCornerButton userBtnNext;

    private String phoneNumber;
    private String smsCode;
    private String patName;

    static {
        fixHelper.fixfunc(new int[]{771, 772, 773, 774, 775});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getIntentData();

    private native void checkPatName();

    private OnClickEffectiveListener viewOnclickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6011, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
