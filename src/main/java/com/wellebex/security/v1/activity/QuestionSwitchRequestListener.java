package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.SecurityQuestionSwitchRes;

import java.util.List;

class QuestionSwitchRequestListener
    implements IHttpRequestListener<SecurityQuestionSwitchRes>
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8363, 8364, 8365});
    }

    QuestionSwitchRequestListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }

    public native void onSuccess(SecurityQuestionSwitchRes t, List<SecurityQuestionSwitchRes> list, String s);

    @Override
    public native void onFail(String s, String s1);
}
