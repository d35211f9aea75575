package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

import java.util.Arrays;

public class WellebexSessionManager extends SessionManager {
    // binds the native method bodies through the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{8321, 8322, 8323, 8324, 8325});
    }

    private static String TAG = WellebexSessionManager.class.getSimpleName();

    /** 会话处理的结果码: 设备未注册、访问令牌过期、需图形验证码、需重新登录、服务端提示 */
    public static final String KIND_EQUIPMENT = "1101", KIND_TOKEN = "1102", KIND_VERIFY = "1103", KIND_LOGIN = "1104",
            KIND_TOAST = "1105";
    
    @Override
    public native boolean operation(final ResponseEntity data, final IHttpResponseListener handler, 
            final RequestEntity request, final DataSecurityFactory security, final int event);

    @Override
    public int needOperation(final ResponseEntity data) {
        // 结果码对应的会话处理类型(1起), 0为无需处理
        return Arrays.asList(KIND_EQUIPMENT, KIND_TOKEN, KIND_VERIFY, KIND_LOGIN, KIND_TOAST).indexOf(data.getKind()) + 1;
    }

    private native void showCustomToast(final ResponseEntity data);

    private native void openVerifyActivity(final Context context, final String busRoot, final String listenerRoot);
    
    private native void openLoginActivity(final Context context);
}
