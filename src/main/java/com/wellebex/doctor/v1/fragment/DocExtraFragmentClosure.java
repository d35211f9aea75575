package com.wellebex.doctor.v1.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class DocExtraFragmentClosure
  implements ViewPager.OnPageChangeListener
{
  final DocExtraFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{8734, 8735, 8736});
  }

  DocExtraFragmentClosure(DocExtraFragment paramDocExtraFragment)
  {
    this.fragment = paramDocExtraFragment;
  }

  @Override
  public native void onPageScrollStateChanged(int paramInt);

  @Override
  public native void onPageScrolled(int paramInt1, float paramFloat, int paramInt2);

  @Override
  public native void onPageSelected(int paramInt);
}
