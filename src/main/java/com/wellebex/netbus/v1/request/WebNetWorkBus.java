/*
 * Request helpers that callers can use without a Context. Each passes the application context,
 * read through the nested AppContext, to the network layer. The scan-authorization query posts an
 * empty body to the REST bus. The two image-code calls only delegate to UserCenterRequestManager.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.enums.UserImageCodeEnum;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.main.ScanResultRes;

/**
 * 界面公共请求(无需传入上下文，使用应用上下文)
 */
public class WebNetWorkBus extends BaseRequestManager {
    private static final String SUB_CODE_360 = "360";//扫码授权

    /**
     * 查询当前登录用户的扫码授权
     *
     * @param callBack
     */
    public static void getCameraAuthPerson(IHttpRequestListener<ScanResultRes> callBack) {
        // The URL is built from the hospital id at call time and is addressed by service 60020 and
        // sub code 360.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_360);
        CloudUtil.ajaxPost(url, new BaseJSONObject(), getRestRequestHeader(true), AppContext.get(),
                new CommonCallBack(callBack), ScanResultRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取图片验证码(120x40, 4位数字)
     */
    public static void getImageVerify(IHttpRequestListener<Bitmap> callBack) {
        // The size and length are fixed here, so every caller gets the same 120x40, 4-digit image;
        // the null and the 28 are passed through unchanged.
        UserCenterRequestManager.getImageCodeRes(AppContext.get(), null, 120, 40, 4, 28, callBack);
    }

    /**
     * 校验图片验证码, 通过后服务端放行被拦截的请求(interceptUrl)
     */
    public static void checkImageCode(String imageCode, UserImageCodeEnum busiNo, String interceptUrl,
                                      IHttpRequestListener<Boolean> callBack) {
        UserCenterRequestManager.checkImageCodeRes(AppContext.get(), imageCode, busiNo, interceptUrl, callBack);
    }

    /** 应用上下文(UserManager中由Application设置) */
    private abstract static class AppContext extends UserManager {
        static Context get() {
            return context;
        }
    }
}
