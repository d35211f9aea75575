package com.wellebex.zxing.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ali.fixHelper;

public class CreateQrCodeTask extends AsyncTask {

	private String key, label, codeType;
	private int codeWith, codeHeight, logoResId;
	private Context context;
	private QrTaskListener mListener;

	static {
		fixHelper.fixfunc(new int[]{895, 896, 897, 898, 899, 900, 901, 902, 903, 904, 905});
	}

	public interface QrTaskListener {
		void onQrTaskStart();

		void onQrTaskSuccess(Bitmap bitmap);

		void onQrTaskFail();
	}

	public CreateQrCodeTask(Context context, QrTaskListener mListener,
			String key, String codeType, int logoResId) {
		this(context, mListener, key, codeType, 0, 0, logoResId);
	}

	public CreateQrCodeTask(Context context, QrTaskListener mListener,
			String key, String codeType, int codeWith, int codeHeight,
			int logoResId) {
		this(context, mListener, key, key, codeType, codeWith, codeHeight, logoResId);
	}

	public CreateQrCodeTask(Context context, QrTaskListener mListener,
			String key, String label, String codeType, int codeWith, int codeHeight,
			int logoResId) {
		this.context = context;
		this.mListener = mListener;
		this.key = key;
		this.label = label;
		this.codeType = codeType;
		this.codeWith = codeWith;
		this.codeHeight = codeHeight;
		this.logoResId = logoResId;
	}

	@Override
	protected native void onPreExecute();

	protected native Bitmap doInBackground(Integer... params);

	@Override
	protected native Object doInBackground(Object[] params);

	protected native void onPostExecute(Bitmap result);

	@Override
	protected native void onPostExecute(Object result);

	private native Bitmap createCode(Context context, String content, int codeWith,
			int codeHeight, int logoResId) throws Exception;

	private native Bitmap mixtureBitmap(int interval, Bitmap... bitmaps)
			throws Exception;

	private native Bitmap createLine(Context context, int allWidth) throws Exception;

	private native int getDimension(int resid);

	private native Bitmap createQRCode(String key, int codeWith, int codeHeight)
			throws Exception;

	private native Bitmap createBarCode(String key, int codeWith, int codeHeight)
			throws Exception;

}
