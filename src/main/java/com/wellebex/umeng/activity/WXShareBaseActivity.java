/*
 * Receives the WeChat share response, posts a ShareResultEvent on the default EventBus that marks
 * success only when errCode is ERR_OK, and then lets the parent callback activity handle the
 * response.
 */
package com.wellebex.umeng.activity;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wellebex.umeng.event.ShareResultEvent;
import de.greenrobot.event.EventBus;

public class WXShareBaseActivity extends WXCallbackActivity {
    static {
        fixHelper.fixfunc(new int[]{8752, 1});
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 微信分享结果: 通知分享页面
        EventBus.getDefault().post(new ShareResultEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK, SHARE_MEDIA.WEIXIN));
        super.onResp(baseResp);
    }
}
