package com.wellebex.user.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 注册-获取短信验证码
 */
public class RegFillInNumFragment extends WellebexBaseFragment {
    @InjectView
    private CustomEditText userEtPhone;
    @InjectView
    private CustomEditText userEtInviteCode;

    @InjectView
    private View userBtnNext;
    @InjectView
    private View userIvNotice;
    @InjectView
    private View userIvInviteNotice;
    @InjectView
    private TextView userTvDeal;

    private String phoneNumber;
    private String regProtocol;

    static {
        fixHelper.fixfunc(new int[]{1834, 1835, 1836, 1837, 1838, 1839, 1840, 1841, 1842});
    }

    static String access$000(RegFillInNumFragment fragment) {
        return fragment.regProtocol;
    }

    static String access$002(RegFillInNumFragment fragment, String regProtocol) {
        fragment.regProtocol = regProtocol;
        return regProtocol;
    }

    static void access$100(RegFillInNumFragment fragment, String url) {
        fragment.openRegPotocolActivity(url);
    }

    static void access$1000(RegFillInNumFragment fragment, String phoneNum) {
        fragment.transmitPhoneNum(phoneNum);
    }

    static WellebexBaseActivity access$1100(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1200(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1300(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static void access$1400(RegFillInNumFragment fragment, String phone) {
        fragment.openCheckCode(phone);
    }

    static WellebexBaseActivity access$1500(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static void access$200(RegFillInNumFragment fragment, boolean isBackGround) {
        fragment.updateRegPotocol(isBackGround);
    }

    static void access$300(RegFillInNumFragment fragment) {
        fragment.doNextStepEvent();
    }

    static WellebexBaseActivity access$400(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$500(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(RegFillInNumFragment fragment) {
        return fragment.mParent;
    }


    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 更新服务协议
     */
    private native void updateRegPotocol(boolean isBackGround);

    /**
     * 检测填写手机号码是否合规
     *
     * @param phoneNum
     */
    private native boolean isPhoneNumCorrect(String phoneNum);

    /**
     * 打开短信验证码页面
     *
     * @param phone
     */
    private native void openCheckCode(String phone);

    /**
     * 传递手机号码
     */
    private native void transmitPhoneNum(String phoneNum);

    /**
     * 验证邀请码的有效性
     *
     * @param inviteCode
     */
    private native void checkInviteCodeValidity(String inviteCode);

    /**
     * 打开注册协议
     *
     * @param url
     */
    private native void openRegPotocolActivity(String url);

    /**
     * 点击下一步
     */
    private native void doNextStepEvent();

    /**
     * 防快速点击的监听
     */

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{3682, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

}
