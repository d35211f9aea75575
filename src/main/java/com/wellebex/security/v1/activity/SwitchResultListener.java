package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SwitchResultListener
    implements IHttpRequestListener<Boolean>
{

    final SecuritySecretMainActivity activity;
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

    public native void onSuccess(Boolean t, List<Boolean> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
