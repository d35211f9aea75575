package com.wellebex.selfpay.v1.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.zxing.task.CreateQrCodeTask;

public class SelfpayQrCodeActivity extends WellebexBaseActivity implements IUserStatusListener,
        CreateQrCodeTask.QrTaskListener {

    @InjectView
    private Toolbar            wellebexToolBar;
    @InjectView
    private ImageView          qrCodeIvImage;

    private String             takePsw;
    private String             codeType;

    static {
        fixHelper.fixfunc(new int[]{5974, 5975, 5976, 5977, 5978, 5979, 5980, 5981, 5982, 5983});
    }

    static void access$000(SelfpayQrCodeActivity activity) {
        activity.createQrCode();
    }

    @Override
    protected native void onDestroy();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取界面初始化数据
     */
    private native boolean getInitData();

    private native void createQrCode();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void onQrTaskStart();

    @Override
    public native void onQrTaskSuccess(Bitmap bitmap);

    @Override
    public native void onQrTaskFail();

}
