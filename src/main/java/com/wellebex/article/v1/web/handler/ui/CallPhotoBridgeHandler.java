/*
 * Lets a web page get a photo from the camera or the gallery. handler stores the callback in a
 * field and reads an optional type from the JSON argument. It then either starts the matching
 * intent directly or shows a two-item chooser, whose closures read the field back through
 * access$000. onChoosePicMethod registers the callback with the host activity, which must
 * implement IArticlePhotoListener, and starts the intent for QrScanningActivity.PHOTO_RESULT_CODE.
 * onDestroy closes a chooser that is still showing and clears the stored callback.
 */
package com.wellebex.article.v1.web.handler.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.article.v1.listener.IArticlePhotoListener;
import com.wellebex.main.v1.activity.QrScanningActivity;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import java.io.File;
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
    /**
     * Callback from the latest handler call; a second call replaces it before the chooser closures
     * read it.
     */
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

    /**
     * Lets CallPhotoBridgeHandlerClosure2 pass the tapped list index straight on as the type.
     */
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
    private void onChoosePicMethod(int type, WellebexCallBackFunction function) {
        // A host that does not implement IArticlePhotoListener gets the unsupported message, and
        // no intent is started.
        if (!(mParent instanceof IArticlePhotoListener)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
            return;
        }
        // 照片路径由所在界面的onActivityResult(请求码QrScanningActivity.PHOTO_RESULT_CODE)交给function
        if (type == 0) {// 拍照：相机交回的照片存到缓存目录的这个文件
            // The millisecond timestamp gives captures taken at different moments different cache
            // file names, e.g. web_photo_<millis>.jpg.
            File photo = new File(mParent.getCacheDir(), "web_photo_" + System.currentTimeMillis() + ".jpg");
            ((IArticlePhotoListener) mParent).setArticlePhotoCallBack(function, photo.getPath());
            mParent.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), QrScanningActivity.PHOTO_RESULT_CODE);
        } else {
            ((IArticlePhotoListener) mParent).setArticlePhotoCallBack(function, null);
            mParent.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), QrScanningActivity.PHOTO_RESULT_CODE);
        }
    }

    @Override
    public void handler(String data, final WellebexCallBackFunction function) {
        // {type: take|select}，没有时让用户选
        this.function = function;
        String type = null;
        try {
            // Null or whitespace-only data leaves type null, so the chooser is shown; only
            // malformed JSON fails here.
            type = data == null || data.trim().length() == 0 ? null : JSON.parseObject(data).getString("type");
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // Only the exact strings "take" (mapped to 0) and "select" (mapped to 1) skip the chooser.
        // Any other value, such as "camera", opens the chooser.
        if (JS_PHOTO_TAKE.equals(type) || JS_PHOTO_SELECT.equals(type)) {
            onChoosePicMethod(JS_PHOTO_TAKE.equals(type) ? 0 : 1, function);
            return;
        }
        // Item order matters: index 0 is the take entry and index 1 is the select entry, matching
        // the types onChoosePicMethod expects.
        selectPhotoDialog = new MaterialDialog.Builder(mParent).items(mParent.getString(R.string.wellebex_web_photo_take), mParent.getString(R.string.wellebex_web_photo_select))
                .itemsCallback(new CallPhotoBridgeHandlerClosure2(this)).build();
        // Cancelling the chooser reports the photo-cancel message as a failure through the stored
        // callback.
        selectPhotoDialog.setOnCancelListener(new CallPhotoBridgeHandlerClosure(this));
        selectPhotoDialog.show();
    }

    @Override
    public void onDestroy() {
        // Closes a chooser that is still showing and clears both fields, so the handler no longer
        // holds the dialog or the page's callback.
        if (selectPhotoDialog != null && selectPhotoDialog.isShowing()) {
            selectPhotoDialog.dismiss();
        }
        selectPhotoDialog = null;
        function = null;
        super.onDestroy();
    }
}
