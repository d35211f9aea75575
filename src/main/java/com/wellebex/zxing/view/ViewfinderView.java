/*
 * Draws the scanner overlay: a dimmed mask around a centred square frame, a border, a pulsing
 * laser line and the candidate points reported through addPossibleResultPoint. While scanning,
 * each onDraw posts a redraw of the frame area after 100 ms, which drives the laser pulse and the
 * fading of points. drawResultBitmap stops this loop by drawing the decoded image inside the
 * frame, and drawViewfinder resumes it.
 */
package com.wellebex.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.google.zxing.ResultPoint;
import com.wellebex.R;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {

  /**
   * Laser alpha steps, filled in by the static block at the end; scannerAlpha indexes them
   * cyclically.
   */
  private static int[] SCANNER_ALPHA;
  private static final long ANIMATION_DELAY = 100L;
  private static final int OPAQUE = 0xFF;

  private final Paint paint;
  private Bitmap resultBitmap;
  private final int maskColor;
  private final int resultColor;
  private final int frameColor;
  private final int laserColor;
  private final int borderColor;
  private final int resultPointColor;
  private int scannerAlpha;
  /**
   * Points reported since the last draw; onDraw swaps this set out and keeps it as
   * lastPossibleResultPoints for one more frame.
   */
  private Collection<ResultPoint> possibleResultPoints;
  private Collection<ResultPoint> lastPossibleResultPoints;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    Resources resources = getResources();
    maskColor = resources.getColor(R.color.viewfinder_mask);
    resultColor = resources.getColor(R.color.result_view);
    frameColor = resources.getColor(R.color.transparent);
    laserColor = resources.getColor(R.color.viewfinder_laser);
    borderColor = resources.getColor(R.color.viewfinder_border);
    resultPointColor = resources.getColor(R.color.possible_result_points);
    scannerAlpha = 0;
    possibleResultPoints = new HashSet<ResultPoint>(5);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // 取景框：居中的正方形，边长为短边的3/4
    int width = getWidth(), height = getHeight();
    // For example, a 1080x1920 view gives side 810 and the frame (135, 555, 945, 1365).
    int side = Math.min(width, height) * 3 / 4;
    Rect frame = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
    // 取景框外的遮罩
    paint.setColor(resultBitmap != null ? resultColor : maskColor);
    // The four rectangles cover everything outside the frame; the right and bottom pieces begin at
    // frame.right + 1 and frame.bottom + 1, where the border drawn below ends.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    if (resultBitmap != null) {
      // 识别成功：在取景框内画出识别的图像
      paint.setAlpha(OPAQUE);
      // The result bitmap is scaled into the frame and no redraw is posted, so the animation stops
      // until drawViewfinder clears it.
      canvas.drawBitmap(resultBitmap, null, frame, paint);
      return;
    }
    // 边框
    paint.setColor(borderColor);
    canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
    canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
    canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
    canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);
    // 中间闪烁的激光线
    paint.setColor(laserColor);
    paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
    // Eight steps at 100 ms each make one pulse cycle of 0.8 seconds.
    scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
    int middle = frame.height() / 2 + frame.top;
    canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
    // 可能的结果点
    Collection<ResultPoint> currentPossible = possibleResultPoints;
    Collection<ResultPoint> currentLast = lastPossibleResultPoints;
    // A fresh set is swapped in before drawing, so points added meanwhile show on the next frame,
    // and the set drawn now becomes the faded last set.
    if (currentPossible.isEmpty()) {
      lastPossibleResultPoints = null;
    } else {
      possibleResultPoints = new HashSet<ResultPoint>(5);
      lastPossibleResultPoints = currentPossible;
      paint.setAlpha(OPAQUE);
      paint.setColor(resultPointColor);
      for (ResultPoint point : currentPossible) {
        // Point coordinates are treated as offsets from the frame's top-left corner.
        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
      }
    }
    if (currentLast != null) {
      // The previous frame's points are drawn smaller and at half alpha, so each point shows once
      // bright and once faded.
      paint.setAlpha(OPAQUE / 2);
      paint.setColor(resultPointColor);
      for (ResultPoint point : currentLast) {
        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
      }
    }
    // Invalidating the frame rectangle after ANIMATION_DELAY keeps onDraw looping while no result
    // bitmap is set.
    postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
  }

  /**
   * Clearing the result bitmap returns to scanning mode, and invalidate restarts the animation
   * loop.
   */
  public void drawViewfinder() {
    resultBitmap = null;
    invalidate();
  }

  /**
   * 显示识别成功的图像
   */
  public void drawResultBitmap(Bitmap barcode) {
    resultBitmap = barcode;
    invalidate();
  }

  /**
   * Adds to the set that the next onDraw draws at full size; the HashSet drops points equal to
   * ones already held.
   */
  public void addPossibleResultPoint(ResultPoint point) {
    possibleResultPoints.add(point);
  }

  static {
    fixHelper.fixfunc(new int[] {923, 924, 925, 926});
    SCANNER_ALPHA = new int[] {0, 64, 128, 192, 255, 192, 128, 64};
  }
}
