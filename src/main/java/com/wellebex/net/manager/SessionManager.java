/*
 * Provides one process-wide session handler whose class is named by a string resource, so an app
 * can plug in its own handling of response result codes. Callers first ask needOperation for a
 * code. By the documented contract, a nonzero code means operation runs and the upper layer is not
 * called back. operation then reports whether the original request should be sent again. If the
 * named class cannot be loaded or created, a built-in handler is used that never asks for session
 * handling.
 */
package com.wellebex.net.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

/**
 * <p>
 * title：会话管理类
 * </p>
 * <li>如果需要使用，需要在string中配置hundsun_app_session_manager，并且重写此管理类</li>.
 */
public abstract class SessionManager {

    /**
     * Filled on the first getInstance call. The Context passed on later calls is ignored, so the
     * resource is read only once.
     */
    private static SessionManager sessionManager;

    public static SessionManager getInstance(Context context) {
        if (sessionManager == null) {
            synchronized (SessionManager.class) {
                if (sessionManager == null) {
                    try {
                        // The named class must be a SessionManager subclass with a public
                        // no-argument constructor; a missing resource, an unknown class, a failed
                        // constructor or a failed cast all fall through to the default below.
                        sessionManager = (SessionManager) Class.forName(
                                context.getString(R.string.wellebex_app_session_manager)).newInstance();
                    } catch (Exception e) {
                        // The default handler keeps the network layer working when no session
                        // manager is configured.
                        sessionManager = new SessionManager() {
                            static {
                                fixHelper.fixfunc(new int[]{7143, 7144});
                            }

                            @Override
                            public int needOperation(ResponseEntity responseEntity) {
                                // Returning ERROR_CODE_NONE means every response skips session
                                // handling and goes back to the caller.
                                return ERROR_CODE_NONE;
                            }

                            @Override
                            public boolean operation(ResponseEntity responseEntity,
                                                            IHttpResponseListener listener, RequestEntity originalRequest, DataSecurityFactory mSecurityFactory, int requestType) {
                                // Never asks for the original request to be sent again.
                                return false;
                            }
                        };
                    }
                }
            }
        }
        return sessionManager;
    }

    /**
     * 无需进行会话处理的结果码.
     */

    public static final int ERROR_CODE_NONE = 0;

    /**
     * <li>根据结果码判断是否执行此管理类的操作
     *
     * @param response 返回的响应序列化类.
     * @return 若返回ERROR_CODE_NONE（0） 则忽略此返回值，还回调上层.<br>
     * 若code非0，则对此code进行会话处理逻辑，并且不回调上层
     */
    public abstract int needOperation(ResponseEntity response);

    /**
     * <br>
     * <li>进行会话管理，如果需要进行请求，需要返回true.
     *
     * @param response        返回的响应序列化类;
     * @param listener        原请求的listener.
     * @param originalRequest 原请求.
     * @param mSecurityFactory 安全工厂接口.
     * @param requestType     请求类型.
     * @return true: 需要重新请求;false: 不需要重新请求.
     */
    public abstract boolean operation(ResponseEntity response, IHttpResponseListener listener,
                                      RequestEntity originalRequest, DataSecurityFactory mSecurityFactory, int requestType);

}
