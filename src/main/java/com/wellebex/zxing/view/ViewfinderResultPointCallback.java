/*
 * Forwards each candidate point found during decoding to the ViewfinderView, which draws it on its
 * next frame.
 */
package com.wellebex.zxing.view;

import com.ali.fixHelper;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinderView;

  static {
    fixHelper.fixfunc(new int[] {8045, 1});
  }

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinderView.addPossibleResultPoint(point);
  }

}
