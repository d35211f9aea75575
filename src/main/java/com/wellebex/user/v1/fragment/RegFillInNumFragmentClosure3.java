/*
 * Handles the invite-code check: a valid code leads straight into the registered-number query,
 * carrying the code along, while a rejected code ends the chain.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import android.view.View;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;

/**
 * 查询邀请是否有效
 */
class RegFillInNumFragmentClosure3 implements IHttpRequestListener {
    final RegFillInNumFragment fragment;
    final String inviteCode;

    static {
        fixHelper.fixfunc(new int[]{3661, 3662, 3663});
    }

    RegFillInNumFragmentClosure3(RegFillInNumFragment fragment, String inviteCode) {
        this.fragment = fragment;
        this.inviteCode = inviteCode;
    }

    /**
     * The Boolean result is ignored; the progress dialog stays visible because
     * RegFillInNumFragmentClosure4 hides it when the second query returns.
     */
    public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
        // 邀请码有效: 再查手机号是否已注册
        UserCenterRequestManager.phoneIsReged(RegFillInNumFragment.access$600(fragment), fragment.getPhoneNumber(), new RegFillInNumFragmentClosure4(fragment, inviteCode));
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((Boolean) data, (List<Boolean>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // Hides the dialog, shows the invalid marker by the code field (hidden again when the user
        // edits it) and shows the server message.
        RegFillInNumFragment.access$700(fragment).hideProgressDialog();
        fragment.getInviteNoticeView().setVisibility(View.VISIBLE);
        Handler_Prompt.showToast(responseMsg);
    }
}
