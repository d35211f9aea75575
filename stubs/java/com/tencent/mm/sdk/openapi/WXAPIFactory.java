package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.function.Consumer;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk): WeChat pay is a billing service that can't be had
 * here. A pay request answers, as WeChat does, through the app's {package}.wxapi.WXPayEntryActivity, with errCode -2
 * (用户取消), nothing paid. Only a test's own call to {@link #approveNext} makes the next payment succeed: the test's
 * notify gets the prepayId (WeChat's asynchronous notify to the merchant server) and the answer is errCode 0.
 */
public class WXAPIFactory {
    private static final String EXTRA_CODE = "_wxapi_baseresp_errcode", EXTRA_PREPAY = "_wxapi_payresp_prepayid";
    private static volatile Consumer<String> approved;

    /** Test hook: the next pay request is paid; notify receives its prepayId. */
    public static void approveNext(Consumer<String> notify) {
        approved = notify;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Consumer<String> notify = approved;
                approved = null;
                if (notify != null) {
                    notify.accept(((PayReq) req).prepayId);
                }
                Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_CODE, notify != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(EXTRA_PREPAY, ((PayReq) req).prepayId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.prepayId = intent.getStringExtra(EXTRA_PREPAY);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
