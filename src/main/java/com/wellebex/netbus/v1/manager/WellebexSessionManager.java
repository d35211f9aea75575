/*
 * Decides what to do when a response carries one of five session result codes. needOperation maps
 * the code to a kind from 1 to 5. operation then re-registers the device, refreshes the token,
 * opens the verification or login screen, or shows the server's message. Its return value says
 * whether the request will be resent or failed later. A weak, synchronized map remembers the last
 * code per request, so a request meeting the same code twice is not retried again.
 */
package com.wellebex.netbus.v1.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.main.v1.entity.ImageVerifyEntity;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.net.util.ContextUtil;
import com.wellebex.netbus.v1.enums.UserImageCodeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class WellebexSessionManager extends SessionManager {
    // binds the native method bodies through the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{8321, 8322, 8323, 8324, 8325});
    }

    private static String TAG = WellebexSessionManager.class.getSimpleName();

    /** 会话处理的结果码: 设备未注册、访问令牌过期、需图形验证码、需重新登录、服务端提示 */
    public static final String KIND_EQUIPMENT = "1101", KIND_TOKEN = "1102", KIND_VERIFY = "1103", KIND_LOGIN = "1104",
            KIND_TOAST = "1105";
    
    /** 请求已经历过的会话处理(结果码), 同一请求再遇同一结果码时不再重试, 以免循环 */
    private static final Map<RequestEntity, String> handled = Collections.synchronizedMap(new WeakHashMap<RequestEntity, String>());

    /**
     * 设备未注册: 注册后重发; 令牌过期: 刷新后重发(再次过期或无刷新令牌则需重新登录);
     * 需验证码: 打开验证界面, 通过后重发; 需登录: 退出登录并打开登录页; 服务端提示: 弹出提示.
     * 返回true时原请求稍后重发(或失败)再回调, false时立即回调失败.
     */
    @Override
    public boolean operation(final ResponseEntity data, final IHttpResponseListener handler, 
            final RequestEntity request, final DataSecurityFactory security, final int event) {
        // put returns the previous code, which is null on the first visit, so again is true only
        // when this request already met this same code.
        boolean again = data.getKind().equals(handled.put(request, data.getKind()));
        // The device code is read for kind 1 and the access token for the other kinds, to tell
        // whether the request went out with the current value or a stale one.
        String sent = request.getHeader() == null ? null : request.getHeader().get(event == 1 ? "unicode" : "access_token");
        WellebexUserManager user = WellebexUserManager.getInstance();
        switch (event) {
            case 1:
                // A second "not registered" for the same request fails at once instead of
                // registering in a loop.
                if (again) {
                    return false;
                }
                // 以当前唯一码发出仍未注册(服务端已不认识此设备): 重新注册
                if (TextUtils.equals(sent, WellebexUserManager.getAppUniCode())) {
                    WellebexUserManager.setEquipmentInfoStatus(false);
                }
                WellebexUserManager.uploadEquipmentInfo(request, data, handler, security);
                return true;
            case 2:
                if (!again && user.getRefreshToken() != null) {
                    // 以当前令牌发出即过期: 需再次刷新; 否则令牌已刷新过, 直接重发
                    if (TextUtils.equals(sent, user.getToken())) {
                        WellebexUserManager.setRefreshTokenStatus(false);
                    }
                    WellebexUserManager.refreshToken(request, data, handler, security);
                    return true;
                }
                // 无刷新令牌或刷新后仍过期: 同需登录
            case 4:
                // Stored user data is cleared only for a real login. Either way the login screen
                // opens and the caller is failed at once.
                if (WellebexUserManager.isUserRealLogined()) {
                    WellebexUserManager.clearUserInfo();
                }
                openLoginActivity(data.getContext());
                return false;
            case 3:
                // The screen opens only when add returns true, and true is returned either way.
                // The callback resends the original request on a pass, or hands the response to
                // the listener through httpInject on a fail. This kind never checks again.
                if (ImageVerifyEntity.getInstance().add(pass -> {
                    if (pass) {
                        CloudUtil.ajax(data.getUrl(), data.getJsonData(), request, data.getContext(), handler, security);
                    } else {
                        ContextUtil.httpInject(data, handler);
                    }
                })) {
                    openVerifyActivity(data.getContext(), data.getUrl(), data.getSubCode());
                }
                return true;
            // Kind 5 lands here, as would any other event value: the server message is shown and
            // the call fails at once.
            default:
                showCustomToast(data);
                return false;
        }
    }

    @Override
    public int needOperation(final ResponseEntity data) {
        // 结果码对应的会话处理类型(1起), 0为无需处理
        return Arrays.asList(KIND_EQUIPMENT, KIND_TOKEN, KIND_VERIFY, KIND_LOGIN, KIND_TOAST).indexOf(data.getKind()) + 1;
    }

    private void showCustomToast(final ResponseEntity data) {
        ToastUtils.showShortToast(data.getMessage());
    }

    /**
     * 打开图形验证码界面
     *
     * @param busRoot      被拦截请求的地址(界面参数"result")
     * @param listenerRoot 验证码业务类型(UserImageCodeEnum的名称), 为空时为通用
     */
    private void openVerifyActivity(final Context context, final String busRoot, final String listenerRoot) {
        UserImageCodeEnum busiNo = UserImageCodeEnum.CommonImage;
        // Keeps the last constant whose name or val equals listenerRoot; with null or no match, it
        // stays CommonImage.
        for (UserImageCodeEnum e : UserImageCodeEnum.values()) {
            busiNo = e.name().equals(listenerRoot) || e.val().equals(listenerRoot) ? e : busiNo;
        }
        Intent intent = new Intent().setClassName(context, "com.wellebex.main.v1.activity.ImageVerifyActivity")
                .putExtra("result", busRoot).putExtra("UserImageCodeEnum", busiNo);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(context instanceof Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    
    private void openLoginActivity(final Context context) {
        Intent intent = new Intent().setClassName(context, "com.wellebex.user.v1.activity.UserLoginActivity");
        context.startActivity(context instanceof Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
