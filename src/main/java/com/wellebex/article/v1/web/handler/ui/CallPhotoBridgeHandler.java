package com.wellebex.article.v1.web.handler.ui;

import android.app.Dialog;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief 相册、相机照相
 * @param type take:相机 select：相册
 */
public class CallPhotoBridgeHandler extends BaseBridgeHandler {

    private static final String JS_PHOTO_TAKE = "take";
    private static final String JS_PHOTO_SELECT = "select";
    private Dialog selectPhotoDialog = null;
    private WellebexCallBackFunction function = null;

    static {
        fixHelper.fixfunc(new int[]{7482, 7483, 7484});
    }

    static WellebexCallBackFunction access$000(CallPhotoBridgeHandler handler) {
        return handler.function;
    }

    static void access$100(CallPhotoBridgeHandler handler, WellebexCallBackFunction function, String message) {
        handler.callBackFail(function, message);
    }

    static void access$200(CallPhotoBridgeHandler handler, int type, WellebexCallBackFunction function) {
        handler.onChoosePicMethod(type, function);
    }

    public CallPhotoBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    /**
     * 获取图片方法
     *
     * @param type     获取方式
     * @param function 回调函数
     */
    private native void onChoosePicMethod(int type, WellebexCallBackFunction function);

    @Override
    public native void handler(String data, final WellebexCallBackFunction function);

    @Override
    public native void onDestroy();
}
