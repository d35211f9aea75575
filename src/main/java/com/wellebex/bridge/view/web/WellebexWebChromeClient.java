/*
 * Sends web page file-picker requests to a system content chooser started from the parent
 * activity, and hands the picked result back to the page. Single-Uri requests and Uri-array
 * requests each park their callback in a field until uploadFile delivers the result. setActivity
 * must run before any chooser opens, because openFileIntent calls into mParent.
 */
package com.wellebex.bridge.view.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import android.content.Intent;
import com.wellebex.base.activity.WellebexBaseActivity;

public class WellebexWebChromeClient extends WebChromeClient{
    /**
     * Request code given to startActivityForResult, so the result of this picker can be told apart
     * from other results.
     */
    public final static int WEBVIEW_SELECT_FILE_CODE = 1888;
    protected ValueCallback<Uri> uploadMsg;
    protected ValueCallback<Uri[]> mUploadMessageArray;
    protected WellebexBaseActivity mParent;

    static {
        fixHelper.fixfunc(new int[]{9979, 9980, 9981, 9982, 9983});
    }

    public void setActivity(WellebexBaseActivity activity) {
        this.mParent = activity;
    }

    /**
     * 选择上传文件
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        this.uploadMsg = uploadMsg;
        openFileIntent(acceptType);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams) {
        this.mUploadMessageArray = filePathCallback;
        String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        openFileIntent(types == null || types.length == 0 ? null : types[0]);
        // Returning true tells the WebView that filePathCallback will be answered later, through
        // uploadFile.
        return true;
    }

    private void openFileIntent(final String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(type == null || type.length() == 0 ? "*/*" : type);
        mParent.startActivityForResult(Intent.createChooser(intent, null), WEBVIEW_SELECT_FILE_CODE);
    }

    /**
     * 文件上传回调函数
     */
    public void uploadFile(Uri uri) {
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(uri);
            // Each callback is cleared after use, so a repeated uploadFile call does not answer it
            // twice.
            uploadMsg = null;
        }
        if (mUploadMessageArray != null) {
            // A null uri is passed on as null rather than wrapped in a one-element array.
            mUploadMessageArray.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadMessageArray = null;
        }
    }
}
