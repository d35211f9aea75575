package com.wellebex.umeng.activity;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXShareBaseActivity extends WXCallbackActivity {
    static {
        fixHelper.fixfunc(new int[]{8752, 1});
    }

    @Override
    public native void onResp(BaseResp baseResp);
}
