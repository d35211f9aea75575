/*
 * Runnable posted by the pager adapter once the start tab is instantiated; its event carries -1,
 * which every initialized tab that has not yet loaded accepts whatever its own position.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;

class DocExtraFragmentDocExtraFragmentAdapterClosure
  implements Runnable
{
  final DocExtraFragment.DocExtraFragmentAdapter adapter;

  static
  {
    fixHelper.fixfunc(new int[]{7598, 1});
  }

  DocExtraFragmentDocExtraFragmentAdapterClosure(DocExtraFragment.DocExtraFragmentAdapter paramDocExtraFragmentAdapter)
  {
    this.adapter = paramDocExtraFragmentAdapter;
  }

  @Override
  public void run()
  {
    de.greenrobot.event.EventBus.getDefault().post(new com.wellebex.doctor.v1.event.DocExtrTabInitEvent(-1));
  }
}
