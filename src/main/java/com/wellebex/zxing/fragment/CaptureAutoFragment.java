/*
 * Runs a camera barcode scan inside a fragment and hands each decoded result to the host activity
 * through IScanResultListener. onAttach prepares the inactivity timer and beep player, and
 * onCreateView finds the views and sets the tips. onResume opens the camera at once or when the
 * preview surface is created. initCamera sizes the viewfinder, creates the CaptureFragmentHandler
 * and reports success or failure, and handleDecode then beeps or vibrates and forwards the result.
 * onPause tears down the handler and camera, so each resume starts them again.
 */
package com.wellebex.zxing.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellebex.R;
import com.wellebex.zxing.decoding.CaptureFragmentHandler;
import com.wellebex.zxing.decoding.InactivityTimer;
import com.wellebex.zxing.listener.IScanResultListener;
import com.wellebex.zxing.manager.CameraManager;
import com.wellebex.zxing.manager.TorchManager;
import com.wellebex.zxing.util.QRConstant;
import com.wellebex.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * Fragment方式的扫描二维码/条形码
 */
@SuppressLint({ "InflateParams" })
public class CaptureAutoFragment extends Fragment implements SurfaceHolder.Callback {

	// Static, so the 800 ms click debounce is shared by every instance of this fragment.
	private static long lastClickTime = 0;
	// 扫描二维码的界面
	private CaptureFragmentHandler handler;
	private ViewfinderView viewfinderView;
	// True while the preview surface exists. In onResume it decides whether the camera opens at
	// once or waits for surfaceCreated.
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	// Created in onAttach. onResume, onPause, onDestroy and handleDecode all use it, so they
	// depend on onAttach having run first.
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private static final float BEEP_VOLUME = 0.1f;// 声音大小
	private boolean vibrate;
	private static final long VIBRATE_DURATION = 200L;// 震动时间
	private static final int MAX_IMAGE_SIZE = 1048576;
	private ToggleButton lampToggleBtn;
	private Button readImageBtn;

	private SurfaceView previewSurfaceView;
	protected LayoutInflater inflater;
	protected View decorView;

	private String headerTip;
	private String footerTip;
	private TextView zxingHeaderTip;
	private TextView zxingFooterTip;
	private View zxingHeaderBtnLayout;

	protected Activity mParent;

	/**
	 * 返回扫码结果的监听
	 */
	private IScanResultListener scanResultListener;

	/**
	 * Called when a fragment is first attached to its context.
	 * {@link #onCreate(Bundle)} will be called after this.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mParent = activity;
		// Results reach the host only if the activity implements IScanResultListener; otherwise
		// camera status and scan results are dropped.
		if (activity instanceof IScanResultListener) {
			scanResultListener = (IScanResultListener) activity;
		}
		initBeepSound();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wellebex_zxing_decode_layout, null);
		this.inflater = inflater;
		this.decorView = view;
		// initLayout must run first, because getBundleData writes the tips into the views that
		// initLayout looks up.
		initLayout();
		getBundleData();
		return decorView;
	}

	/**
	 * 查找界面控件并设置监听
	 */
	private void initLayout() {
		previewSurfaceView = (SurfaceView) decorView.findViewById(R.id.zxing_preview_view);
		viewfinderView = (ViewfinderView) decorView.findViewById(R.id.zxing_viewfinder_view);
		zxingHeaderBtnLayout = decorView.findViewById(R.id.zxing_header_btn_layout);
		zxingHeaderTip = (TextView) decorView.findViewById(R.id.zxing_header_tip);
		zxingFooterTip = (TextView) decorView.findViewById(R.id.zxing_footer_tip);
		readImageBtn = (Button) decorView.findViewById(R.id.zxing_header_btn_read);
		lampToggleBtn = (ToggleButton) decorView.findViewById(R.id.zxing_header_btn_lamp);
		readImageBtn.setOnClickListener(viewOnClickListener);
		// 闪光灯
		lampToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Fetches the current camera on each change and passes it, with this fragment and
				// the new state, to TorchManager.
				Camera camera = CameraManager.get().getCamera();
				TorchManager.getInstance().onClickTorch(camera, CaptureAutoFragment.this, isChecked);
			}
		});
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		super.onResume();
		CameraManager.init(getActivity().getApplicationContext());// CameraManager必须在这里初始化，而不是在onCreate()。
		CameraManager.get().setManualFramingRect(QRConstant.screenWidth, QRConstant.navBarHeight);
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still exists.
			// Therefore surfaceCreated() won't be called, so init the camera here.
			initCamera(previewSurfaceView.getHolder());
		} else {
			// Install the callback and wait for surfaceCreated() to init the camera.
			previewSurfaceView.getHolder().addCallback(this);
		}
		initView();
	}

	/**
	 * 初始化view
	 * 
	 */
	private void initView() {
		// Resets the lamp toggle to off on each resume. setChecked fires the listener only when
		// the state changes, so TorchManager is called with false only if the toggle was on.
		inactivityTimer.onResume();
		lampToggleBtn.setChecked(false);
	}

	/**
	 * Called when the Fragment is no longer resumed. This is generally
	 * tied to {@link Activity#onPause() Activity.onPause} of the containing
	 * Activity's lifecycle.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (handler != null) {
			// Stops the decode handler before the camera driver is closed, and clears it so
			// getHandler returns null until initCamera builds a new one.
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		CameraManager.get().closeDriver();
	}

	/**
	 * Called when the view previously created by
	 * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has been detached from the fragment.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		System.gc();
		System.runFinalization();
	}

	/**
	 * 获取界面传递过来的数据
	 */
	@SuppressLint("InlinedApi")
	@SuppressWarnings("deprecation")
	private void getBundleData() {

		// Any non-empty extras set the fixed tips, and the extras' values are not read. Without
		// extras both tips stay null, which hides the header button layout and the footer. For
		// example, with extras and isBeta false, the header shows and the footer, being empty, is
		// hidden.
		Bundle bundle = getActivity().getIntent().getExtras();
		if (bundle != null && !bundle.isEmpty()) {
			// 使用固定的提示文字
			headerTip = "扫一扫";
			if(QRConstant.isBeta)
				footerTip = "扫码";
			else
				footerTip = "";
		}
		setZxingHeaderTip(headerTip);
		setZxingFooterTip(footerTip);
	}

	/**
	 * Initialize the camera.
	 * 
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			// Open and initialize the camera
			CameraManager.get().openDriver(surfaceHolder);
			// Creating the handler starts the preview, which can also throw a
			// RuntimeException.
			Point cameraResolution = CameraManager.get().getCameraResolution();
			// Swaps the camera resolution axes for the viewfinder size: a resolution with x = 1920
			// and y = 1080 gives width 1080 and height 1920.
			int width = cameraResolution.y;
			int height = cameraResolution.x;
			// 定位二维码/条形码的区域： viewfinderView
			int x = 0;
			int y = 0;
			// Only the first true navigation-bar flag applies. With isNavigationBarMenu and a 150
			// px dimension, width grows by 150 and the left margin is 75. With isNavigationBarGone
			// and a 120 px bar, height shrinks by 120 and the top margin is -60. If no flag is
			// set, the size is used unchanged.
			if (QRConstant.isNavigationBarMenu) {
				int dp = (int) getResources().getDimension(R.dimen.dimen_50_dip);
				width += dp;
				x = dp / 2;
			} else if (QRConstant.isNavigationBarHead) {
				int dp = (int) getResources().getDimension(R.dimen.dimen_45_dip);
				height += dp;
				// Unary minus binds before division, so a 135 px dimension gives -67, rounded
				// toward zero.
				y = -dp / 2;
			} else if (QRConstant.isNavigationBarGone) {
				height -= QRConstant.navBarHeight;
				y = -QRConstant.navBarHeight / 2;
			} else if (QRConstant.isNavigationBarBelow) {
				// 导航栏在下方时不调整
			} else if (QRConstant.isNavigationBarFoot) {
				height -= QRConstant.navBarHeight;
				y = -QRConstant.navBarHeight / 2;
			}
			// The cast requires the viewfinder's parent to be a FrameLayout. A ClassCastException
			// lands in the RuntimeException catch and is reported as a camera failure.
			FrameLayout.LayoutParams parameters = (FrameLayout.LayoutParams) viewfinderView.getLayoutParams();
			parameters.width = width;
			parameters.height = height;
			parameters.setMargins(x, y, 0, 0);
			viewfinderView.setLayoutParams(parameters);
			// The handler is built only after the driver has opened and the viewfinder has been
			// sized. Success is reported only once the handler exists.
			handler = new CaptureFragmentHandler(this, decodeFormats, characterSet);// 初始化handler
			getCameraSuccess();
		} catch (IOException ioe) {
			getCameraFail();
		} catch (RuntimeException e) {
			getCameraFail();
		} catch (Exception e) {
			getCameraFail();
		}
	}

	private void getCameraSuccess() {
		if (scanResultListener != null) scanResultListener.onCameraResult(true);
	}

	private void getCameraFail() {
		if (scanResultListener != null) scanResultListener.onCameraResult(false);
		getLocalImage();
	}

	private void getLocalImage() {
	}

	/**
	 * A valid barcode has been found, so give an indication of success and show the results.
	 * 
	 * @param rawResult
	 *            The contents of the barcode.
	 * @param barcode
	 *            A greyscale bitmap of the camera data which was decoded.
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();

		if (null != barcode) {
			System.gc();
		}
		if (scanResultListener != null) {
			// Forwards the decoded text and the bitmap, which may be null, to the host listener.
			scanResultListener.onQrScanCompleted(rawResult.getText(), barcode);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
		// camera on a destroyed surface.
		hasSurface = false;
	}

	public void setZxingHeaderTip(String headerTip) {
		// A null or empty tip hides the whole header button layout, not just the tip text.
		if (!TextUtils.isEmpty(headerTip)) {
			zxingHeaderTip.setText(headerTip);
			zxingHeaderBtnLayout.setVisibility(View.VISIBLE);
		} else {
			zxingHeaderBtnLayout.setVisibility(View.GONE);
		}
	}

	public void setZxingFooterTip(String footerTip) {
		if (!TextUtils.isEmpty(footerTip)) {
			zxingFooterTip.setText(footerTip);
			zxingFooterTip.setVisibility(View.VISIBLE);
		} else {
			zxingFooterTip.setVisibility(View.GONE);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * 初始化扫码和声音相关的变量
	 * 
	 */
	private void initBeepSound() {
		inactivityTimer = new InactivityTimer(mParent);
		playBeep = true;
		AudioManager audioService = (AudioManager) mParent.getSystemService(Context.AUDIO_SERVICE);
		// Any ringer mode other than normal, such as silent or vibrate, turns the beep off.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// 是否震动
		vibrate = QRConstant.isVibrate;
		// The player is created only once; a later call with a non-null mediaPlayer keeps the
		// existing one.
		if (playBeep && mediaPlayer == null) {
			// The volume on STREAM_SYSTEM is not adjustable, and users found it too loud, so we now play on the music stream.
			mParent.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = mParent.getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// On an IOException the player is dropped. playBeepSoundAndVibrate then skips the
				// sound, while vibration still works.
				mediaPlayer = null;
			}
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds after each play so the next start plays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	/**
	 * 刷新取景框
	 * 
	 */
	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	/**
	 * @return 处理扫码消息的 {@link Handler}
	 */
	public Handler getHandler() {
		return handler;
	}

	/**
	 * 播放声音和震动设置
	 * 
	 */
	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) mParent.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	View.OnClickListener viewOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 忽略连续的快速点击
			long time = System.currentTimeMillis();
			// Clicks within 800 ms of the last accepted one are ignored and do not move
			// lastClickTime. With clicks at 1000, 1500 and 1900 ms, the second is dropped, and the
			// third, 900 ms after the first, is accepted.
			if (time - lastClickTime < 800) {
				return;
			}
			lastClickTime = time;

			if (v == readImageBtn) {
				getLocalImage();
			}
		}
	};
}
