/*
 * Hosts an auto-capture QR scanner fragment under a toolbar and returns the decoded text to
 * whichever screen started it. initLayout puts a CaptureAutoFragment into the container and passes
 * it the launching intent's extras. The two IScanResultListener callbacks decide how the screen
 * ends. A camera failure shows a toast and closes the screen. A completed scan closes it with
 * REULST_CODE and the text stored as an Intent extra.
 */
package com.wellebex.main.v1.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.main.R;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.zxing.fragment.CaptureAutoFragment;
import com.wellebex.zxing.listener.IScanResultListener;

/**
 * 类功能描述：二维码扫描界面
 */
public class QrScanningActivity extends WellebexBaseActivity implements IScanResultListener {
	/** 扫描结果、拍照结果的resultCode */
	public static final int REULST_CODE = 0x1668;
	public static final int PHOTO_RESULT_CODE = 0x1669;

	@InjectView
	private Toolbar wellebexToolBar;

	private FragmentManager fragmentManager;

	static {
		fixHelper.fixfunc(new int[]{9595, 9596, 9597, 9598, 9599});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.main_qr_scanning_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(R.string.main_qr_scanning_title);
		// Passing the launch extras through lets the starter configure the fragment.
		initFragment(R.id.qrScanningContainer, CaptureAutoFragment.class, getIntent().getExtras());
	}

	private void initFragment(int id, Class<?> fragmentClass, Bundle bundle) {
		fragmentManager = getSupportFragmentManager();
		// replace rather than add keeps a single fragment in the container; commit is
		// asynchronous, so the fragment is not attached yet when this returns.
		fragmentManager.beginTransaction().replace(id, Fragment.instantiate(this, fragmentClass.getName(), bundle)).commit();
	}

	@Override
	public void onCameraResult(boolean result) { // 打开相机后的反馈
		if (!result) {
			// 相机打不开（无权限或被占用）：提示后关闭扫描界面
			Toast.makeText(this, R.string.main_qr_scanning_camera_fail, Toast.LENGTH_SHORT).show();
			// No result is set here, so the caller sees the default cancelled result and no data.
			finish();
		}
	}

	@Override
	public void onQrScanCompleted(String msg, Bitmap bmp) { // 扫描完成后的回调
		// 扫描结果交回调用方（MainActivity 转给网页的扫码回调）
		Intent data = new Intent();
		data.putExtra(MainContants.BUNDLE_DATA_MAIN_QRCODE_RESULT, msg);
		// The result code is the custom REULST_CODE rather than RESULT_OK, so the caller must
		// match on this value.
		setResult(REULST_CODE, data);
		finish();
	}

}
