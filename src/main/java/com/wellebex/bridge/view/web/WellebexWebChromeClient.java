package com.wellebex.bridge.view.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;

public class WellebexWebChromeClient extends WebChromeClient{
    public final static int WEBVIEW_SELECT_FILE_CODE = 1888;
    protected ValueCallback<Uri> uploadMsg;
    protected ValueCallback<Uri[]> mUploadMessageArray;
    protected WellebexBaseActivity mParent;

    static {
        fixHelper.fixfunc(new int[]{9979, 9980, 9981, 9982, 9983});
    }

    public native void setActivity(WellebexBaseActivity activity) ;

    /**
     * 选择上传文件
     */
    public native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) ;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams);

    private native void openFileIntent(final String type);

    /**
     * 文件上传回调函数
     */
    public native void uploadFile(Uri uri) ;
}
