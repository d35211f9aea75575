/*
 * Starts a payment the page has already signed. The request is parsed into JsPayEntity and
 * checked, then a PayFactory is built with a task for the chosen channel and started with the
 * page's signature. The result comes back later through CallPayBridgeHandlerClosure, which reads
 * the callback kept in the function field and replies through the base class. One factory is kept
 * at a time: each valid request destroys the previous one and replaces the stored callback, and
 * onDestroy releases both.
 */
package com.wellebex.article.v1.web.handler.extand;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.core.util.StringHelper;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.response.PaySignatureRes;
import com.wellebex.article.v1.web.entity.request.JsPayEntity;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.pay.factory.PayFactory;

public class CallPayBridgeHandler extends BaseBridgeHandler {
    /**
     * Callback of the latest valid pay request, kept because the pay result arrives later.
     */
    private WellebexCallBackFunction function;
    private PayFactory factory;

    static {
        fixHelper.fixfunc(new int[]{8834, 8835, 8836});
    }

    // Accessors used by the pay result listener
    static WellebexCallBackFunction access$000(CallPayBridgeHandler handler) {
        return handler.function;
    }

    static void access$100(CallPayBridgeHandler handler, WellebexCallBackFunction function, Object response) {
        handler.callBackSuc(function, response);
    }

    static void access$200(CallPayBridgeHandler handler, WellebexCallBackFunction function, String msg) {
        handler.callBackFail(function, msg);
    }

    public CallPayBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        JsPayEntity entity;
        try {// {channel, orderId, signature, resourceType, hosId}
            entity = JSON.parseObject(data, JsPayEntity.class);
            // JSON errors and failed checks share the parameter-error reply and return before any
            // factory work.
            checkParamVail(entity);
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // Stored only after the checks pass, so a bad request leaves a pending payment and its
        // callback untouched.
        this.function = function;
        if (factory != null) {
            factory.destroy();
        }
        // 网页已取得支付签名：按渠道直接发起支付，结果经CallPayBridgeHandlerClosure回传
        PayChannel channel = entity.getPayChannel();
        // A missing resourceType defaults to 0.
        int resourceType = entity.getResourceType() == null ? 0 : entity.getResourceType();
        // channel is non-null here because checkParamVail rejects an unknown code; a name resource
        // of 0 gives an empty channel name.
        PayTaskInfo taskInfo = new PayTaskInfo(channel, channel.getName() == 0 ? "" : mParent.getString(channel.getName()),
                entity.getHosId(), resourceType, entity.getOrderId(), 0);
        taskInfo.setResourceType(resourceType);
        factory = new PayFactory(mParent, new CallPayBridgeHandlerClosure(this));
        factory.init();
        factory.setPayTaskInfo(taskInfo);
        factory.setOrderId(entity.getOrderId());
        factory.startPayByChannel(new PaySignatureRes(entity.getSignature()));
    }

    private void checkParamVail(JsPayEntity data) throws Exception {
        // Fails on a null entity, a channel code that matches no PayChannel, a missing orderId or
        // an empty signature.
        if (data == null || data.getPayChannel() == null || data.getOrderId() == null || StringHelper.isEmpty(data.getSignature())) {
            throw new IllegalArgumentException("channel, orderId and signature are required");
        }
    }

    @Override
    public void onDestroy() {
        if (factory != null) {
            // The factory is destroyed before the callback is cleared, and after that any late
            // result finds a null function, so callBack sends nothing.
            factory.destroy();
            factory = null;
        }
        function = null;
        super.onDestroy();
    }
}
