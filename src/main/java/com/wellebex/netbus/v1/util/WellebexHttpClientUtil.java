/*
 * Dispatches a request by its legacy method id to the matching HosRequestManager call, after
 * resolving a Context. Three of the ids need req to be an HosDocFollowReq whose doctor id is
 * passed on; the other two ignore req.
 */
package com.wellebex.netbus.v1.util;

import android.content.Context;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.request.hos.HosDocFollowReq;

/**
 * 按接口方法编号发送请求：旧版接口编号对应到医院服务（HosRequestManager）的同一请求
 */
public class WellebexHttpClientUtil {

    /**
     * @param methodId 接口编号：M651003 院区列表，M651004 门诊日期，M652001 医生关注状态，M652003 关注医生，M652004 取消关注
     * @param req      请求参数
     * @param context  为空时用应用的上下文
     */
    @SuppressWarnings("unchecked")
    public static void sendRequest(String methodId, Object req, IHttpRequestListener listener, Context context) {
        Context ctx = context != null ? context : AppContext.get();
        if ("M651003".equals(methodId)) {
            HosRequestManager.getHosAreaListRes(ctx, listener);
        } else if ("M651004".equals(methodId)) {
            HosRequestManager.getClinicDateListRes(ctx, listener);
        } else if ("M652001".equals(methodId)) {
            // req must be an HosDocFollowReq for this id and the next two; any other type throws
            // ClassCastException, and a null req throws NullPointerException.
            HosRequestManager.getFollowStatusRes(ctx, ((HosDocFollowReq) req).getDocId(), listener);
        } else if ("M652003".equals(methodId)) {
            HosRequestManager.getFollowDocRes(ctx, ((HosDocFollowReq) req).getDocId(), listener);
        } else if ("M652004".equals(methodId)) {
            HosRequestManager.getUnFollowDocRes(ctx, ((HosDocFollowReq) req).getDocId(), listener);
        } else {
            // Any unmatched id, null included, throws before any request is made, so the listener
            // is not called.
            throw new IllegalArgumentException("unknown method " + methodId);
        }
    }

    /** 应用的上下文(UserManager.context 为 protected static) */
    private abstract static class AppContext extends UserManager {
        /**
         * A nested subclass may read the protected static field, which makes this the way in; the
         * class is abstract, so only this static method is ever used.
         */
        static Context get() {
            return context;
        }
    }
}
