/*
 * Builds a QR code or CODE_128 barcode bitmap off the UI thread and reports it to a listener. The
 * chained constructors fill in defaults: a zero width or height means a size read from dimension
 * resources, and the label defaults to the content. The untyped doInBackground and onPostExecute
 * overloads that AsyncTask calls forward to typed versions. createCode picks the format, encodes
 * through ZXing into a BitMatrix and converts it with toBitmap, then may draw a logo and stack a
 * text line below with mixtureBitmap. Empty content or any exception yields null, which the
 * listener receives as onQrTaskFail.
 */
package com.wellebex.zxing.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.wellebex.R;

import java.util.Hashtable;

public class CreateQrCodeTask extends AsyncTask {

	/**
	 * label is drawn under the image; it differs from key only when the eight-argument constructor
	 * is used.
	 */
	private String key, label, codeType;
	/**
	 * A zero width or height selects the resource default; a zero logoResId means no logo is
	 * drawn.
	 */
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
		// Passing 0 for both sizes makes createCode fall back to the default dimensions.
		this(context, mListener, key, codeType, 0, 0, logoResId);
	}

	public CreateQrCodeTask(Context context, QrTaskListener mListener,
			String key, String codeType, int codeWith, int codeHeight,
			int logoResId) {
		// The content doubles as the label, so a QR code gets no text line but a barcode shows its
		// content beneath.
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
	protected void onPreExecute() {
		if (mListener != null) {
			mListener.onQrTaskStart();
		}
	}

	/**
	 * Any exception from encoding or drawing becomes null, so onPostExecute reports failure
	 * through the listener.
	 */
	protected Bitmap doInBackground(Integer... params) {
		try {
			return createCode(context, key, codeWith, codeHeight, logoResId);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// AsyncTask calls this untyped overload; its params are ignored and the typed version does
		// the work.
		return doInBackground(new Integer[0]);
	}

	/**
	 * Runs on the UI thread; a null result, from empty content or a caught exception, maps to
	 * onQrTaskFail.
	 */
	protected void onPostExecute(Bitmap result) {
		if (mListener == null) {
			return;
		}
		if (result != null) {
			mListener.onQrTaskSuccess(result);
		} else {
			mListener.onQrTaskFail();
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Bitmap) result);
	}

	private Bitmap createCode(Context context, String content, int codeWith,
			int codeHeight, int logoResId) throws Exception {
		// Null or empty content returns null without encoding, which ends in onQrTaskFail.
		if (content == null || content.length() == 0) {
			return null;
		}
		int size = getDimension(R.dimen.qr_code_default_size);
		// codeType "2", or any value containing "bar" in any letter case such as "BarCode",
		// selects CODE_128; null or anything else selects QR.
		boolean isBarCode = codeType != null && (codeType.equals("2") || codeType.toLowerCase().contains("bar"));
		if (isBarCode) {
			// 条形码下方显示文字
			Bitmap bar = createBarCode(content, codeWith > 0 ? codeWith : size,
					codeHeight > 0 ? codeHeight : getDimension(R.dimen.bar_code_default_height));
			// Barcodes always get the text line, so with the default label it repeats the encoded
			// content.
			return mixtureBitmap(getDimension(R.dimen.qr_code_interval), bar, createLine(context, bar.getWidth()));
		}
		Bitmap qr = createQRCode(content, codeWith > 0 ? codeWith : size, codeHeight > 0 ? codeHeight : size);
		if (logoResId != 0) {
			// 中间绘制logo，占边长的1/5（纠错级别H）
			Drawable logo = context.getResources().getDrawable(logoResId);
			// The logo covers the central fifth of each side; for example a 500x500 code gives a
			// 100x100 logo at left = top = 200, relying on the level H error correction set in
			// createQRCode to tolerate the hidden modules.
			int w = qr.getWidth() / 5, h = qr.getHeight() / 5;
			int left = (qr.getWidth() - w) / 2, top = (qr.getHeight() - h) / 2;
			logo.setBounds(left, top, left + w, top + h);
			logo.draw(new Canvas(qr));
		}
		// The text line is added only for a label that is non-empty and differs from the content.
		if (label != null && label.length() > 0 && !label.equals(key)) {
			return mixtureBitmap(getDimension(R.dimen.qr_code_interval), qr, createLine(context, qr.getWidth()));
		}
		return qr;
	}

	/**
	 * Stacks bitmaps top to bottom on a white canvas as wide as the widest, each centred
	 * horizontally; a 400x120 bar, a 400x40 line and interval 10 give a 400x170 result.
	 */
	private Bitmap mixtureBitmap(int interval, Bitmap... bitmaps)
			throws Exception {
		// 竖直拼接，间隔interval
		int width = 0, height = 0;
		for (Bitmap b : bitmaps) {
			width = Math.max(width, b.getWidth());
			height += b.getHeight();
		}
		// Gaps go only between images, so n bitmaps need n - 1 intervals.
		height += interval * (bitmaps.length - 1);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.WHITE);
		int top = 0;
		for (Bitmap b : bitmaps) {
			canvas.drawBitmap(b, (width - b.getWidth()) / 2, top, null);
			top += b.getHeight() + interval;
		}
		return result;
	}

	private Bitmap createLine(Context context, int allWidth) throws Exception {
		// 文字行：居中显示label
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(getDimension(R.dimen.qr_code_label_size));
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Line height spans the font's full top-to-bottom extent; the max with 1 keeps
		// createBitmap from getting a zero height.
		int height = (int) Math.ceil(fm.bottom - fm.top);
		Bitmap line = Bitmap.createBitmap(allWidth, Math.max(height, 1), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(line);
		canvas.drawColor(Color.WHITE);
		// With centre alignment, x = allWidth / 2 centres the text; a baseline at -fm.top puts the
		// font's top extent on the bitmap's top edge, and a null label draws an empty line.
		canvas.drawText(label == null ? "" : label, allWidth / 2f, -fm.top, paint);
		return line;
	}

	private int getDimension(int resid) {
		return context.getResources().getDimensionPixelSize(resid);
	}

	private Bitmap createQRCode(String key, int codeWith, int codeHeight)
			throws Exception {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// UTF-8 lets non-ASCII content encode, and margin 1 leaves a one-module quiet zone around
		// the code.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		return toBitmap(new MultiFormatWriter().encode(key, BarcodeFormat.QR_CODE, codeWith, codeHeight, hints));
	}

	/** 黑白矩阵转为位图 */
	private static Bitmap toBitmap(BitMatrix matrix) {
		int w = matrix.getWidth(), h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// The row-major index y * w + x matches the stride w passed to setPixels.
				pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}

	private Bitmap createBarCode(String key, int codeWith, int codeHeight)
			throws Exception {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// Only a margin of 10 is set for CODE_128; no character set hint is given.
		hints.put(EncodeHintType.MARGIN, 10);
		return toBitmap(new MultiFormatWriter().encode(key, BarcodeFormat.CODE_128, codeWith, codeHeight, hints));
	}

}
