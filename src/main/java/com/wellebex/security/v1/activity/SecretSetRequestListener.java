package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SecretSetRequestListener
    implements IHttpRequestListener<Boolean>
{

    final SecuritySecretSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3274, 3275, 3276});
    }

    SecretSetRequestListener(SecuritySecretSetActivity activity)
    {
        super();
        this.activity = activity;
    }

    public native void onSuccess(Boolean t, List<Boolean> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
