package com.wellebex.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellebex.R;
import com.wellebex.zxing.fragment.CaptureAutoFragment;
import com.wellebex.zxing.manager.CameraManager;
import com.wellebex.zxing.view.ViewfinderResultPointCallback;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 * 扫描二维码/条形码管理的handler
 */
public final class CaptureFragmentHandler extends Handler {

	private static String TAG = CaptureFragmentHandler.class.getSimpleName();

	private final CaptureAutoFragment captureAutoFragment;
	private final DecodeThread decodeThread;
	private State state;

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	public CaptureFragmentHandler(CaptureAutoFragment captureAutoFragment, Vector<BarcodeFormat> decodeFormats,
			String characterSet) {

		this.captureAutoFragment = captureAutoFragment;
		decodeThread = new DecodeThread(captureAutoFragment, decodeFormats, characterSet, new ViewfinderResultPointCallback(
				captureAutoFragment.getViewfinderView()));
		decodeThread.start();
		state = State.SUCCESS;

		// Start ourselves capturing previews and decoding.
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.auto_focus:
			// When one auto focus pass finishes, start another. This is the closest thing to
			// continuous AF.
			if (state == State.PREVIEW) {
				CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
			}
			break;
		case R.id.restart_preview:
			restartPreviewAndDecode();
			break;
		case R.id.decode_succeeded:
			state = State.SUCCESS;
			captureAutoFragment.handleDecode((Result) message.obj, (Bitmap) message.getData().get(DecodeThread.BARCODE_BITMAP));// 成功识别
			break;
		case R.id.decode_failed:
			// We're decoding as fast as possible, so when one decode fails, start another.
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
			break;
		}
	}

	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.get().stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
		quit.sendToTarget();
		try {
			// Wait at most half a second; should be enough time, and onPause()
			// will timeout quickly
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// continue
		}

		// Be absolutely sure we don't send any queued up messages
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

	private void restartPreviewAndDecode() {
		// queue up another one-shot preview frame.
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
			captureAutoFragment.drawViewfinder();
		}
	}

}
