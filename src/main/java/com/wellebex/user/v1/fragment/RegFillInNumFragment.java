/*
 * First registration step. It collects a phone number and an optional invite code and checks the
 * number's format locally. It then checks the invite code and whether the number is already
 * registered before handing both to the host activity. The server checks chain through listener
 * classes: RegFillInNumFragmentClosure3 validates the invite code and, on success, starts the
 * registered-number query, and RegFillInNumFragmentClosure4 ends that query by either warning the
 * user or moving on. The agreement text is fetched in the background when the layout is built and
 * cached in regProtocol, so the agreement link can open it at once.
 */
package com.wellebex.user.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.edittext.CustomEditText;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.user.v1.activity.UserRegisterProtocolActivity;
import com.wellebex.user.v1.listener.IUserRegisterListener;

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

    /**
     * The trimmed number from the last Next click; the listener classes read it through
     * getPhoneNumber, so it must be set before any request starts.
     */
    private String phoneNumber;
    /**
     * Agreement content from the last successful fetch; null until then, or when the reply had no
     * result.
     */
    private String regProtocol;

    static {
        fixHelper.fixfunc(new int[]{1834, 1835, 1836, 1837, 1838, 1839, 1840, 1841, 1842});
    }

    /**
     * Static helpers for the listener classes; access$002 stores a value into regProtocol and
     * returns it.
     */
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
    protected int getLayoutId() {
        return R.layout.user_reg_fill_in_num_fragment;
    }

    @Override
    protected void initLayout() {
        userBtnNext.setOnClickListener(viewOnClickListener);
        userTvDeal.setOnClickListener(viewOnClickListener);
        // 手机号格式不对时显示提示图标, 改动邀请码时隐藏其提示
        userEtPhone.setAfterTextChangedListener(text -> userIvNotice.setVisibility(text.length() == 0 || text.trim().matches("1\\d{10}") ? View.GONE : View.VISIBLE));
        // Editing the invite code hides the invalid-code marker that RegFillInNumFragmentClosure3
        // shows for a rejected code.
        userEtInviteCode.setAfterTextChangedListener(text -> userIvInviteNotice.setVisibility(View.GONE));
        // true means a background fetch: no dialog is shown, errors are silent, and the agreement
        // is not opened when it arrives.
        updateRegPotocol(true);
    }

    /**
     * 更新服务协议
     */
    private void updateRegPotocol(boolean isBackGround) {
        // Only a user-triggered fetch shows the dialog; RegFillInNumFragmentClosure2 hides it
        // under the same flag.
        if (!isBackGround) {
            mParent.showProgressDialog();
        }
        SystemRequestManager.getStaticHtmlRes(mParent, "registerProtocol", new RegFillInNumFragmentClosure2(this, isBackGround));
    }

    /**
     * 检测填写手机号码是否合规
     *
     * @param phoneNum
     */
    private boolean isPhoneNumCorrect(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            Handler_Prompt.showToast(R.string.user_login_name_empty);
        } else if (!phoneNum.matches("1\\d{10}")) {
            userIvNotice.setVisibility(View.VISIBLE);
            Handler_Prompt.showToast(R.string.user_login_name_error);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 打开短信验证码页面
     *
     * @param phone
     */
    private void openCheckCode(String phone) {
        // 收起键盘，到下一步(短信验证码)
        ((android.view.inputmethod.InputMethodManager) mParent.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(userEtPhone.getWindowToken(), 0);
        transmitPhoneNum(phone);
    }

    /**
     * 传递手机号码
     */
    private void transmitPhoneNum(String phoneNum) {
        // The invite code is read from the field at this moment and trimmed, so an empty string is
        // passed when none was entered; RegCheckCodeFragment.getInitData reads both keys.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNum);
        bundle.putString("inviteCode", userEtInviteCode.getText().toString().trim());
        ((IUserRegisterListener) mParent).onDoRegisterEvent(bundle);
    }

    /**
     * 验证邀请码的有效性
     *
     * @param inviteCode
     */
    private void checkInviteCodeValidity(String inviteCode) {
        // The code is kept in the listener so it can be carried into the registered-number check
        // after validation.
        UserCenterRequestManager.checkInviteCodeValidityRes(mParent, inviteCode, false, new RegFillInNumFragmentClosure3(this, inviteCode));
    }

    /**
     * 打开注册协议
     *
     * @param url
     */
    private void openRegPotocolActivity(String url) {
        // Passes the cached agreement value to the agreement screen under the protocolUrl extra.
        startActivity(new Intent(mParent, UserRegisterProtocolActivity.class).putExtra("protocolUrl", url));
    }

    /**
     * 点击下一步
     */
    private void doNextStepEvent() {
        // Stored in the field before validation, so the listener classes later see the same
        // number.
        phoneNumber = userEtPhone.getText().toString().trim();
        if (!isPhoneNumCorrect(phoneNumber)) {
            return;
        }
        String inviteCode = userEtInviteCode.getText().toString().trim();
        // The dialog stays up across both chained requests and is hidden by whichever listener
        // ends the chain.
        mParent.showProgressDialog();
        // 有邀请码时先校验邀请码, 再查手机号是否已注册
        if (inviteCode.length() > 0) {
            checkInviteCodeValidity(inviteCode);
        } else {
            // There is no invite code to carry, so null is passed to RegFillInNumFragmentClosure4.
            UserCenterRequestManager.phoneIsReged(mParent, phoneNumber, new RegFillInNumFragmentClosure4(this, null));
        }
    }

    /**
     * Read by the listener classes after their requests return.
     */
    String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Lets RegFillInNumFragmentClosure3 show the invalid-code marker.
     */
    View getInviteNoticeView() {
        return userIvInviteNotice;
    }

    /**
     * 防快速点击的监听
     */

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{3682, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == userBtnNext) {
                access$300(RegFillInNumFragment.this);
            } else if (v == userTvDeal) {
                // 协议已取到时直接打开, 否则前台重新获取
                if (access$000(RegFillInNumFragment.this) != null) {
                    access$100(RegFillInNumFragment.this, access$000(RegFillInNumFragment.this));
                } else {
                    // false makes the fetch visible: the dialog is shown, and the agreement opens
                    // when it arrives.
                    access$200(RegFillInNumFragment.this, false);
                }
            }
        }
    };

}
