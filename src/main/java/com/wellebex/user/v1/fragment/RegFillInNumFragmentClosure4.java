/*
 * Ends the Next-click chain by reading the registered-number reply: a registered number is
 * reported to the user; otherwise the keyboard is hidden and the host receives the number and the
 * invite code.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class RegFillInNumFragmentClosure4 implements IHttpRequestListener {
    final RegFillInNumFragment fragment;
    final String inviteCode;

    static {
        fixHelper.fixfunc(new int[]{3619, 3620, 3621});
    }

    RegFillInNumFragmentClosure4(RegFillInNumFragment fragment, String inviteCode) {
        this.fragment = fragment;
        this.inviteCode = inviteCode;
    }

    public void onSuccess(UserResultRes result, List<UserResultRes> resultList, String msg) {
        RegFillInNumFragment.access$800(fragment).hideProgressDialog();
        // A true flag shows the already-registered toast and stops; a null result or a false flag
        // continues to openCheckCode with the stored number.
        if (result != null && result.isFlag()) {
            Handler_Prompt.showToast(R.string.user_register_phone_reged);
        } else {
            RegFillInNumFragment.access$1400(fragment, fragment.getPhoneNumber());
        }
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((UserResultRes) data, (List<UserResultRes>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // On failure the dialog is hidden and the user stays on this step.
        RegFillInNumFragment.access$900(fragment).hideProgressDialog();
        Handler_Prompt.showToast(responseMsg);
    }
}
