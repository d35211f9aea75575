/*
 * Day-wheel listener: whenever the wheel moves, it stores the text of the newly chosen row as the
 * dialog's selectedDay through access$402.
 */
package com.wellebex.gravida.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.gravida.v1.adapter.GravidaWheelAdapter;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class GravidaDateDialogClosure3
  implements OnWheelChangedListener
{
  final GravidaDateDialog dialog;

  static {
    fixHelper.fixfunc(new int[]{5394, 1});
  }

  GravidaDateDialogClosure3(GravidaDateDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
    // The cast holds because fill installs a GravidaWheelAdapter on every wheel it fills.
    GravidaDateDialog.access$402(dialog, String.valueOf(((GravidaWheelAdapter) wheel.getViewAdapter()).getItemText(newValue)));
  }
}
