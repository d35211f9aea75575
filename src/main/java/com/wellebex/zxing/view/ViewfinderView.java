package com.wellebex.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.google.zxing.ResultPoint;
import com.wellebex.R;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {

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
  public native void onDraw(Canvas canvas);

  public native void drawViewfinder();

  public native void drawResultBitmap(Bitmap barcode);

  public native void addPossibleResultPoint(ResultPoint point);

  static {
    fixHelper.fixfunc(new int[] {923, 924, 925, 926});
    SCANNER_ALPHA = new int[] {0, 64, 128, 192, 255, 192, 128, 64};
  }
}
