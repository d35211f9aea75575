/*
 * Handles the SMS code check; both paths hide the progress dialog that doRegisterEvent showed.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class RegCheckCodeFragmentClosure6 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3592, 3593, 3594});
    }

    RegCheckCodeFragmentClosure6(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
        // Forwards the fragment's stored smsCode, phoneNumber and inviteCode to gotoNext, which
        // stops the countdown and hands them to the host activity.
        RegCheckCodeFragment.access$1800(fragment).hideProgressDialog();
        RegCheckCodeFragment.access$2200(fragment, RegCheckCodeFragment.access$2000(fragment), RegCheckCodeFragment.access$1500(fragment),
                RegCheckCodeFragment.access$2100(fragment));
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((Boolean) data, (List<Boolean>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // The user stays on this step with the typed code intact and can edit it and resubmit.
        RegCheckCodeFragment.access$1900(fragment).hideProgressDialog();
        Handler_Prompt.showToast(responseMsg);
    }
}
