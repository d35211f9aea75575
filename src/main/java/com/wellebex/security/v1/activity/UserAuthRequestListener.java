package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserAuthRequestListener
    implements IHttpRequestListener<Boolean>
{

    final SecurityUserAuthActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5322, 5323, 5324});
    }

    UserAuthRequestListener(SecurityUserAuthActivity activity)
    {
        super();
        this.activity = activity;
    }

    public native void onSuccess(Boolean t, List<Boolean> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
