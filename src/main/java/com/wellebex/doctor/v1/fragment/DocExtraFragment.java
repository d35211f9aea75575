/*
 * Hosts a doctor's detail tabs in a pager. It reads the doctor and clinic values from its
 * arguments and builds an intro tab, plus a clinic tab when the schedule is shown. Each tab
 * fragment is created by reflection, with those values copied into its arguments. The adapter is
 * attached only from a posted runnable, and the tab strip then turns page changes into tab-init
 * events. A tab loads its data only when such an event names its position, or carries -1, which
 * the adapter posts for the starting tab.
 */
package com.wellebex.doctor.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import com.ali.fixHelper;
import com.wellebex.R;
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

  /**
   * Static accessors the nested adapter uses to read the tab arrays and start position and to
   * build tab fragments; each returns the field, or getFragment's result, unchanged.
   */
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

  /**
   * Title and class arrays are parallel: the adapter counts pages by the class array but takes
   * titles from the title array, so both must keep the same length. With showSch true, intro is
   * tab 0 and clinic is tab 1; otherwise intro is the only tab.
   */
  private boolean initTabConfigs()
  {
    // 医生介绍，有号源时加预约挂号
    tabTitles = showSch ? new String[]{getString(R.string.doc_tab_intro), getString(R.string.doc_tab_sch)} : new String[]{getString(R.string.doc_tab_intro)};
    tabFragmentClass = showSch ? new String[]{DocIntroFragment.class.getName(), DocClinicFragment.class.getName()} : new String[]{DocIntroFragment.class.getName()};
    return tabTitles.length > 0;
  }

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

  /**
   * Creates the named class through its no-argument constructor, and any reflective failure
   * becomes an IllegalStateException carrying the class name. The tab position is the name's index
   * in tabFragmentClass, so with the schedule shown the clinic fragment gets 1, and a name outside
   * the array would get -1.
   */
  private Fragment getFragment(String paramString)
  {
    Fragment fragment;
    try {
      fragment = (Fragment) Class.forName(paramString).newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(paramString, e);
    }
    Bundle bundle = new Bundle();
    // Keys must match what the tab fragments read; DocIntroFragment reads docId, docGoodAt and
    // docExtraTabPosition.
    bundle.putLong("docId", docId);
    bundle.putString("docGoodAt", docGoodAt);
    bundle.putString("docName", docName);
    bundle.putString("docTitle", docTitle);
    bundle.putString("docPhoto", docPhoto);
    bundle.putLong("hosAreaId", areaId);
    bundle.putLong("clinicId", clinicId);
    bundle.putString("clinicDate", clinicDate);
    bundle.putInt("appointmentDayType", regType);
    bundle.putInt("docExtraTabPosition", java.util.Arrays.asList(tabFragmentClass).indexOf(paramString));
    fragment.setArguments(bundle);
    return fragment;
  }

  private boolean hasDis;

  private boolean showDis;

  private String[] tabTitles;

  private String[] tabFragmentClass;

  private int currentPostion = 0;

  private boolean showSch;

  @Override
  protected int getLayoutId()
  {
    return R.layout.hos_doc_extra_fragment;
  }

  /**
   * Copies the arguments into fields, with defaults when a key is absent: day type 1, schedule tab
   * shown, start tab 0. Returns false when there are no arguments or docId is not positive, and
   * initLayout then shows the empty view instead of the pager.
   */
  private boolean getInitData()
  {
    Bundle args = getArguments();
    if (args == null) {
      return false;
    }
    docId = args.getLong("docId", 0L);
    docGoodAt = args.getString("docGoodAt");
    docName = args.getString("docName");
    docTitle = args.getString("docTitle");
    docPhoto = args.getString("docPhoto");
    offId = args.getLong("sectionId", 0L);
    areaId = args.getLong("hosAreaId", 0L);
    clinicId = args.getLong("clinicId", 0L);
    clinicDate = args.getString("clinicDate");
    regType = args.getInt("appointmentDayType", 1);
    showSch = args.getBoolean("appointmentShowSch", true);
    showDis = args.getBoolean("appointmentShowDis", false);
    hasDis = args.getBoolean("docHasDis", false);
    currentPostion = args.getInt("docExtraTabPosition", 0);
    return docId > 0;
  }

  @Override
  protected void initLayout()
  {
    if (!getInitData() || !initTabConfigs()) {
      setViewByStatus(EMPTY_VIEW);
      return;
    }
    initViewPager();
  }

  private void initViewPager()
  {
    // 子Fragment由Activity的管理器按id找容器，与Activity的docExtraContainer同名：换成本页独有的id
    docExtraContainer.setId(R.id.docExtraPager);
    // 同一管理器正在执行本Fragment的事务，tab的Fragment随后再加
    docExtraContainer.post(new Runnable() {
      @Override
      public void run() {
        // If the fragment is no longer added when the posted runnable runs, no adapter or listener
        // is attached.
        if (isAdded()) {
          docExtraContainer.setAdapter(new DocExtraFragmentAdapter(getChildFragmentManager()));
          docExtraTabIndicator.setViewPager(docExtraContainer);
          docExtraTabIndicator.setOnPageChangeListener(new DocExtraFragmentClosure(DocExtraFragment.this));
          docExtraContainer.setCurrentItem(currentPostion);
        }
      }
    });
  }

  /**
   * Pager adapter whose count and titles come from the outer arrays and whose pages come from
   * getFragment; FragmentPagerAdapter keeps made fragments in the child manager, so getItem runs
   * only for pages not yet created.
   */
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
    public int getCount()
    {
      return access$000(DocExtraFragment.this).length;
    }

    @Override
    public Fragment getItem(int paramInt)
    {
      return access$100(DocExtraFragment.this, access$000(DocExtraFragment.this)[paramInt]);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
      return access$1300(DocExtraFragment.this)[position];
    }

    /**
     * The -1 event is posted on every instantiation of the start position, including re-creation
     * after destroyItem; tabs that already loaded ignore it through their own isDataInited flag.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
      Object item = super.instantiateItem(container, position);
      if (position == access$1200(DocExtraFragment.this)) {
        // 当前tab建好后通知其加载数据
        container.post(new DocExtraFragmentDocExtraFragmentAdapterClosure(this));
      }
      return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
      return super.isViewFromObject(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
      super.destroyItem(container, position, object);
    }
  }

}
