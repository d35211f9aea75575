/*
 * Reads a patient's queue entries and turns the missed-turn reminder on or off through service
 * 60220. Both methods post via a helper that builds the URL from the hospital id and a sub-code.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.queue.QueueListRes;

/**
 * 排队叫号：就诊人的排队列表、过号提醒
 */
public class QueueRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60220";
    private static final String SUB_CODE_100 = "100";//就诊人的排队列表
    private static final String SUB_CODE_110 = "110";//添加过号提醒
    private static final String SUB_CODE_120 = "120";//取消过号提醒

    private static <T> void post(Context context, String subCode, BaseJSONObject body, Class<T> cls, IHttpRequestListener<T> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(true), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    /** 就诊人（就诊卡）的排队列表 */
    public static void getQueueListRes(Context context, long patId, long pcId, IHttpRequestListener<QueueListRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("patId", patId);
        // A pcId of zero or less is sent as null; for example, pcId 0 puts null, while pcId 5 puts
        // 5.
        body.put("pcId", pcId <= 0 ? null : pcId);
        post(context, SUB_CODE_100, body, QueueListRes.class, listener);
    }

    /** 添加(notify 为 true)或取消某排队的过号提醒 */
    public static void setQueueNotifyRes(Context context, long patId, String queId, boolean notify, IHttpRequestListener<Boolean> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("patId", patId);
        body.put("queId", queId);
        // notify picks the sub-code: true posts to 110 and false to 120, with the same body. null
        // is passed as the response class for this Boolean listener.
        post(context, notify ? SUB_CODE_110 : SUB_CODE_120, body, null, listener);
    }
}
