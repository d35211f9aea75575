package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SecretSetResultListener
    implements IHttpRequestListener<Boolean>
{

    final SecretSetRequestListener parent;

    static {
        fixHelper.fixfunc(new int[]{3584, 3585, 3586});
    }

    SecretSetResultListener(SecretSetRequestListener activity)
    {
        super();
        parent = activity;
    }

    public native void onSuccess(Boolean t, List<Boolean> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
