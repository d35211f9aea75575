/*
 * Handles the buttons of the load-failure dialog. Positive dismisses it and calls getAppConfigs to
 * refetch only what has not loaded; negative dismisses it and closes the splash screen.
 */
package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SplashActivityClosure4 extends MaterialDialog.ButtonCallback
{
  final SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{980, 981});
  }

  SplashActivityClosure4(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPositive(MaterialDialog dialog) {
    // 重试
    dialog.dismiss();
    SplashActivity.access$100(activity);
  }

  @Override
  public void onNegative(MaterialDialog dialog) {
    // 退出
    dialog.dismiss();
    activity.finish();
  }
}
