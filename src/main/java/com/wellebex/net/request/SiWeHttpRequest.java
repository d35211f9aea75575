/*
 * Sends one payment request. The request object's type picks the bus address and the class the
 * reply is parsed into. Its properties are copied into a JSON body with orderTrade added, and the
 * post goes out through CloudUtil with the standard REST header and security config. The result
 * reaches the caller's listener through CommonCallBack. The four fields are fixed at construction,
 * so one instance describes one call.
 */
package com.wellebex.net.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.pay.request.PayCreateOrderReq;
import com.wellebex.pay.request.PaySignatureReq;
import com.wellebex.pay.request.YunHosCreateOrderReq;
import com.wellebex.pay.response.PayCreateOrderRes;
import com.wellebex.pay.response.PaySignatureRes;
import com.wellebex.pay.response.PaySyncRes;

import java.util.Map;

/**
 * 支付平台请求：请求对象的属性(另带交易号 orderTrade)发往支付总线——
 * 单院下单 60082/103、云医院下单 80110/110、支付签名 60082/101、支付同步 60082/102
 */
public class SiWeHttpRequest {
    private final Object req;
    private final String orderTrade;
    private final WellebexBaseActivity activity;
    private final IHttpRequestListener listener;

    public SiWeHttpRequest(Object req, String orderTrade, WellebexBaseActivity activity, IHttpRequestListener listener) {
        this.req = req;
        this.orderTrade = orderTrade;
        this.activity = activity;
        this.listener = listener;
    }

    public void sendRequest(Context context) {
        // The hospital id is read at send time; WellebexUrlManager appends it as ?hosId= only when
        // it is non-empty.
        String hosId = WellebexServerManager.getWellebexHosId(), url;
        Class<?> resClass;
        if (req instanceof PaySignatureReq) {
            url = WellebexUrlManager.getPayBusUrl(hosId, "60082", "101");
            resClass = PaySignatureRes.class;
        } else if (req instanceof PayCreateOrderReq) {
            url = WellebexUrlManager.getPayBusUrl(hosId, "60082", "102");
            resClass = PaySyncRes.class;
        } else if (req instanceof YunHosCreateOrderReq) {
            url = WellebexUrlManager.getRestBusUrl(hosId, "80110", "110");
            resClass = PayCreateOrderRes.class;
        } else {
            url = WellebexUrlManager.getPayBusUrl(hosId, "60082", "103");
            resClass = PayCreateOrderRes.class;
        }
        BaseJSONObject params = new BaseJSONObject();
        // fastjson turns the bean into a map of its properties, which are copied key by key into
        // the body.
        for (Map.Entry<String, Object> e : ((Map<String, Object>) JSON.toJSON(req)).entrySet()) {
            params.put(e.getKey(), e.getValue());
        }
        // orderTrade is put last, so it replaces any property of the same name taken from the
        // request object.
        params.put("orderTrade", orderTrade);
        // The given context is used when present; a null context falls back to the activity.
        CloudUtil.ajaxPost(url, params, BaseRequestManager.getRestRequestHeader(true), context == null ? activity : context,
                new CommonCallBack(listener), resClass, BaseRequestManager.getBaseSecurityConfig());
    }
}
