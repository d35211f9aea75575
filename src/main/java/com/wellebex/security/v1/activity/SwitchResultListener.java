/*
 * Result of a toggle change on the main screen. open holds the state the user asked for. Success
 * applies it to the toggle; failure shows the server message and applies the opposite value,
 * returning the toggle to its state before the tap.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class SwitchResultListener
    implements IHttpRequestListener<Boolean>
{

    final SecuritySecretMainActivity activity;
    /**
     * Captured when the request starts; the Boolean in the reply is not read.
     */
    final boolean open;

    static {
        fixHelper.fixfunc(new int[]{8296, 8297, 8298});
    }

    SwitchResultListener(SecuritySecretMainActivity activity, boolean flag)
    {
        super();
        this.activity = activity;
        open = flag;
    }

    public void onSuccess(Boolean t, List<Boolean> list, String s) {
        SecuritySecretMainActivity.access$100(activity, open);
    }

    @Override
    public void onFail(String s, String s1) {
        // 设置失败: 开关恢复原状
        Handler_Prompt.showToast(s1);
        SecuritySecretMainActivity.access$100(activity, !open);
    }
}
