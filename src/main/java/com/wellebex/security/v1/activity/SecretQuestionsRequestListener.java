package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;

import java.util.List;

class SecretQuestionsRequestListener
    implements IHttpRequestListener<SecurityQuestionRes>
{

    final SecuritySecretSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3388, 3389, 3390});
    }

    SecretQuestionsRequestListener(SecuritySecretSetActivity activity)
    {
        super();
        this.activity = activity;
    }

    public native void onSuccess(SecurityQuestionRes t, List<SecurityQuestionRes> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
