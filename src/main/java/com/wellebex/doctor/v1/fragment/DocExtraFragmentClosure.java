/*
 * Page-change listener that turns each page selection into a DocExtrTabInitEvent carrying the
 * selected index, which tab fragments compare with their own position before loading; scroll
 * callbacks do nothing.
 */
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
  public void onPageScrollStateChanged(int paramInt)
  {
  }

  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  @Override
  public void onPageSelected(int paramInt)
  {
    // 切换到的tab据此加载数据
    de.greenrobot.event.EventBus.getDefault().post(new com.wellebex.doctor.v1.event.DocExtrTabInitEvent(paramInt));
  }
}
