package com.wellebex.main.v1.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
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
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native void initFragment(int id, Class<?> fragmentClass, Bundle bundle);

	@Override
	public native void onCameraResult(boolean result); // 打开相机后的反馈

	@Override
	public native void onQrScanCompleted(String msg, Bitmap bmp); // 扫描完成后的回调

}
