/*
 * Handles the OK button of the hospital edit dialog: it trims the text of the dialog's custom
 * EditText and, depending on code, stores it in the activity's hosId or hosName and updates the
 * matching label.
 */
package com.wellebex.menu.v1.activity;

import android.widget.EditText;
import com.wellebex.R;
import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class DebugSettingActivityClosure3
  extends MaterialDialog.ButtonCallback
{
  final DebugSettingActivity activity;
  final int code;
  
  static
  {
    fixHelper.fixfunc(new int[]{8301, 1});
  }
  
  DebugSettingActivityClosure3(DebugSettingActivity activity, int code)
  {
    super();
    this.activity = activity;
    this.code = code;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog)
  {
    // The value is kept in memory only; DebugSettingActivity.finish writes it to preferences while
    // the debug toggle is on.
    String value = ((EditText) dialog.getCustomView()).getText().toString().trim();
    if (code == DebugSettingActivity.CODE_HOS_ID) {
      activity.hosId = value;
      DebugSettingActivity.access$100(activity).setText(activity.getString(R.string.menu_debug_hos_id, value));
    } else {
      activity.hosName = value;
      DebugSettingActivity.access$200(activity).setText(activity.getString(R.string.menu_debug_hos_name, value));
    }
  }
}
