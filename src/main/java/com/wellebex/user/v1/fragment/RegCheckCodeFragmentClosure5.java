/*
 * Handles the voice-code request: success switches the fragment to voice-code mode through
 * doRegisterVoiceCodeSuccess, and failure shows the server message.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class RegCheckCodeFragmentClosure5 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3607, 3608, 3609});
    }

    RegCheckCodeFragmentClosure5(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Boolean result is not inspected; reaching onSuccess is enough to start the countdown and
     * fetch the hotlines.
     */
    public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
        RegCheckCodeFragment.access$400(fragment);
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((Boolean) data, (List<Boolean>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // No countdown was started before this request, so after a failure the voice link can be
        // used again right away.
        Handler_Prompt.showToast(responseMsg);
    }
}
