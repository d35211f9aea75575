/*
 * Shows a QR code for a string passed in the extras. initLayout registers with the user-status
 * manager, then reads takePsw, codeType and an optional title. Missing extras or an empty takePsw
 * show the failure view; otherwise CreateQrCodeTask starts with this activity as its listener and
 * reports start, success or failure back to it. The failure view retries through Closure and
 * access$000, login regenerates the code, and logout closes the screen.
 */
package com.wellebex.selfpay.v1.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.zxing.task.CreateQrCodeTask;

public class SelfpayQrCodeActivity extends WellebexBaseActivity implements IUserStatusListener,
        CreateQrCodeTask.QrTaskListener {

    @InjectView
    private Toolbar            wellebexToolBar;
    @InjectView
    private ImageView          qrCodeIvImage;

    /**
     * The text encoded into the code; if it is empty, nothing is generated.
     */
    private String             takePsw;
    /**
     * Passed to the task unchanged and may be null.
     */
    private String             codeType;

    static {
        fixHelper.fixfunc(new int[]{5974, 5975, 5976, 5977, 5978, 5979, 5980, 5981, 5982, 5983});
    }

    /**
     * Lets the retry listener run the private createQrCode.
     */
    static void access$000(SelfpayQrCodeActivity activity) {
        activity.createQrCode();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_qr_code_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_qr_code_title);
        // Registered before the data check, so the failure path is registered as well and matches
        // the unRegister in onDestroy.
        WellebexUserManager.getInstance().register(this);
        if (!getInitData()) {
            // Bad input takes the same failure view as a failed generation, with the retry click
            // attached.
            onQrTaskFail();
            return;
        }
        createQrCode();
    }

    /**
     * 获取界面初始化数据
     */
    private boolean getInitData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return false;
        }
        takePsw = bundle.getString("takePsw");
        codeType = bundle.getString("codeType");
        // 挂号详情传入的标题(RegContants.BUNDLE_DATA_REG_CODE_TITLE)
        if (!TextUtils.isEmpty(bundle.getString("regCodeTitle"))) {
            setTitle(bundle.getString("regCodeTitle"));
        }
        // Success depends only on takePsw being non-empty.
        return !TextUtils.isEmpty(takePsw);
    }

    private void createQrCode() {
        // Each call starts a new task with the stored text, type and logo drawable.
        new CreateQrCodeTask(this, this, takePsw, codeType, R.drawable.qr_code_logo).execute();
    }

    @Override
    public void onUserLogin() {
        // 重新登录后重新生成
        if (!TextUtils.isEmpty(takePsw)) {
            // Skipped when no text ever arrived, so login does not start a task with empty input.
            createQrCode();
        }
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onQrTaskStart() {
        startProgress();
    }

    @Override
    public void onQrTaskSuccess(Bitmap bitmap) {
        // Switches to the success view, then sets the image.
        setViewByStatus(SUCCESS_VIEW);
        qrCodeIvImage.setImageBitmap(bitmap);
    }

    @Override
    public void onQrTaskFail() {
        // 生成失败：点击失败页重试
        android.view.View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new SelfpayQrCodeActivityClosure(this));
        }
    }

}
