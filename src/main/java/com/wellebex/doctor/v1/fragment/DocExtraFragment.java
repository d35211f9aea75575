package com.wellebex.doctor.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.ui.tabstrip.PagerSlidingTabStrip;

public class DocExtraFragment
  extends WellebexBaseFragment
{

  static
  {
    fixHelper.fixfunc(new int[]{3670, 3671, 3672, 3673, 3674, 3675});
  }

  static String[] access$000(DocExtraFragment fragment)
  {
    return fragment.tabFragmentClass;
  }

  static Fragment access$100(DocExtraFragment fragment, String className)
  {
    return fragment.getFragment(className);
  }

  static String access$1000(DocExtraFragment fragment)
  {
    return fragment.docTitle;
  }

  static String access$1100(DocExtraFragment fragment)
  {
    return fragment.docPhoto;
  }

  static int access$1200(DocExtraFragment fragment)
  {
    return fragment.currentPostion;
  }

  static String[] access$1300(DocExtraFragment fragment)
  {
    return fragment.tabTitles;
  }

  static JazzyViewPager access$1400(DocExtraFragment fragment)
  {
    return fragment.docExtraContainer;
  }

  static long access$200(DocExtraFragment fragment)
  {
    return fragment.docId;
  }

  static String access$300(DocExtraFragment fragment)
  {
    return fragment.docGoodAt;
  }

  static long access$400(DocExtraFragment fragment)
  {
    return fragment.offId;
  }

  static int access$500(DocExtraFragment fragment)
  {
    return fragment.regType;
  }

  static long access$600(DocExtraFragment fragment)
  {
    return fragment.areaId;
  }

  static long access$700(DocExtraFragment fragment)
  {
    return fragment.clinicId;
  }

  static String access$800(DocExtraFragment fragment)
  {
    return fragment.clinicDate;
  }

  static String access$900(DocExtraFragment fragment)
  {
    return fragment.docName;
  }

  private native boolean initTabConfigs();

  @InjectView
  private JazzyViewPager docExtraContainer;

  @InjectView
  private PagerSlidingTabStrip docExtraTabIndicator;

  private long clinicId;

  private String clinicDate;

  private String docGoodAt;

  private String docName;

  private String docPhoto;

  private String docTitle;

  private long offId;

  private long areaId;

  private long docId;

  private int regType;

  private native Fragment getFragment(String paramString);

  private boolean hasDis;

  private boolean showDis;

  private String[] tabTitles;

  private String[] tabFragmentClass;

  private int currentPostion = 0;

  private boolean showSch;

  @Override
  protected native int getLayoutId();

  private native boolean getInitData();

  @Override
  protected native void initLayout();

  private native void initViewPager();

  class DocExtraFragmentAdapter
    extends FragmentPagerAdapter
  {

    static
    {
      fixHelper.fixfunc(new int[]{6863, 6864, 6865, 6866, 6867, 6868});
    }

    public DocExtraFragmentAdapter(FragmentManager fm)
    {
      super(fm);
    }

    @Override
    public native int getCount();

    @Override
    public native Fragment getItem(int paramInt);

    @Override
    public native CharSequence getPageTitle(int position);

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);
  }

}
