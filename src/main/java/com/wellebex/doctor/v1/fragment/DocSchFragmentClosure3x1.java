/*
 * Dismiss listener for the slot dialog; it reaches the fragment through the owning listener and
 * clears the access$802 flag however the dialog closes.
 */
package com.wellebex.doctor.v1.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class DocSchFragmentClosure3x1
  implements DialogInterface.OnDismissListener
{
  final DocSchFragmentClosure3 listener;

  static
  {
    fixHelper.fixfunc(new int[]{10643, 1});
  }

  DocSchFragmentClosure3x1(DocSchFragmentClosure3 param3)
  {
    this.listener = param3;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    DocSchFragment.access$802(listener.fragment, false);
  }
}
