/*
 * Handles the reply to the registration SMS request: on success it shows a toast; on failure it
 * cancels the send-button countdown and shows the server message.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import android.os.CountDownTimer;

class RegCheckCodeFragmentClosure2 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4307, 4308, 4309});
    }

    RegCheckCodeFragmentClosure2(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
        // The Boolean payload is not checked; any success reply counts as sent.
        Handler_Prompt.showToast(R.string.user_register_sms_sent);
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((Boolean) data, (List<Boolean>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // 发送失败: 停止倒计时, 可重新获取
        Object count = RegCheckCodeFragment.access$1600(fragment);
        // instanceof is false when mc is null, so a failure after the countdown has finished only
        // shows the toast. Calling onFinish by hand re-enables userTvSend and clears mc, because
        // cancel alone does not invoke it.
        if (count instanceof CountDownTimer) {
            ((CountDownTimer) count).cancel();
            ((CountDownTimer) count).onFinish();
        }
        Handler_Prompt.showToast(responseMsg);
    }
}
