/*
 * Click listener on the guest header that opens login with request code 1;
 * ShareActivity.onActivityResult rebuilds the header on RESULT_OK.
 */
package com.wellebex.menu.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure4
  implements View.OnClickListener
{
  final ShareActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{3425, 1});
  }

  ShareActivityClosure4(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.openLoginActivityForResult(1);
  }
}
