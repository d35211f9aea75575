/*
 * Decides whether a request must be held back because its security factory needs a key that it
 * does not yet have. It also exposes a native operation that takes the response, the parsed
 * result, the original request, the listener and the factory. One shared instance is reached
 * through getInstace.
 */
package com.wellebex.net.intercept;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;

import org.json.JSONObject;

/**
 * title：安全拦截类(单例).
 */
public class WellebexSecurityIntercept {

    static {
        fixHelper.fixfunc(new int[]{7944, 7945});
    }

    /**
     * 是否需要进行拦截处理
     */
    public boolean needOperation(DataSecurityFactory dataSecurityFactory) {
        // 需要密钥而尚无密钥时, 先取得密钥再发送
        return dataSecurityFactory != null && dataSecurityFactory.isNeedKey()
                && (dataSecurityFactory.getKey() == null || dataSecurityFactory.getKey().length() == 0);
    }

    /**
     * 
     * 具体拦截操作.
     * 
     * @param response   返回的数据.
     * @param result     返回的JSONObject.
     * @param request    原请求的RequestEntity.
     * @param context    Context对象.
     * @param listener   回调的IHttpResponseListener.
     * @param mSecurityFactory   安全工厂接口.
     */
    public native void operation(String response, JSONObject result, RequestEntity request, Context context,
            IHttpResponseListener listener, DataSecurityFactory mSecurityFactory);

    /**
     * Null until the first getInstace call, then reused for the life of the process.
     */
    private static WellebexSecurityIntercept securityIntercept;

    /**
     * The instance is created lazily under the class lock; the second null check stops two threads
     * that both saw null from each creating an instance.
     */
    public static WellebexSecurityIntercept getInstace() {
        if (securityIntercept == null) {
            synchronized (WellebexSecurityIntercept.class) {
                if (securityIntercept == null)
                    securityIntercept = new WellebexSecurityIntercept();
            }
        }
        return securityIntercept;
    }

}
