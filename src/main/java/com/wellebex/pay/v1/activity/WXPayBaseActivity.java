/*
 * Receives the payment result that the WeChat SDK delivers to this activity, whether it comes with
 * the launching intent or a later one. It turns the result into a PayResultEvent on the default
 * EventBus and then closes. An intent the SDK cannot handle closes the activity at once.
 */
package com.wellebex.pay.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wellebex.pay.config.PayConfig;
import com.wellebex.pay.event.PayResultEvent;

import de.greenrobot.event.EventBus;

/**
 * 微信支付回调：微信以 wxapi.WXPayEntryActivity 返回支付结果，转为 PayResultEvent 交给发起支付的 PayFactory
 * (errCode 0 成功，-2 用户取消，其他失败)
 */
public class WXPayBaseActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayConfig.WX_APP_ID);
        // handleIntent returns false when the intent is not one the SDK can handle, so the
        // activity finishes instead of staying open with nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, because onCreate only
        // handled the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean cancel = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel counts as handled. errCode -2 posts (null, true, true), 0 posts (null, true,
        // false), and any other code posts (null, false, false).
        EventBus.getDefault().post(new PayResultEvent(null, resp.errCode == BaseResp.ErrCode.ERR_OK || cancel, cancel));
        finish();
    }
}
