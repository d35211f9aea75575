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
  public native void run();
}
