package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;

class UserResultRequestListener
    implements IHttpRequestListener<UserResultRes>
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8371, 8372, 8373});
    }

    UserResultRequestListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }

    public native void onSuccess(UserResultRes t, List<UserResultRes> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
