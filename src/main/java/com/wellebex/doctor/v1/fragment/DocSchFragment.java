package com.wellebex.doctor.v1.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.doctor.v1.event.ClinicChangeEvent;
import com.wellebex.doctor.v1.event.ClinicDateSelectEvent;
import com.wellebex.doctor.v1.listener.ISelectDocSchListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.ui.layout.IFragmentScrollListener;

import java.util.List;

public class DocSchFragment
  extends WellebexBaseFragment
  implements IFragmentScrollListener, ISelectDocSchListener, SwipeRefreshLayout.OnRefreshListener
{

  static
  {
    fixHelper.fixfunc(new int[]{7858, 7859, 7860, 7861, 7862, 7863, 7864, 7865, 7866, 7867, 7868, 7869, 7870, 7871,
        7872});
  }

  static boolean access$002(DocSchFragment fragment, boolean value)
  {
    fragment.isListLoading = value;
    return value;
  }

  static boolean access$102(DocSchFragment fragment, boolean value)
  {
    fragment.hasEverLoadData = value;
    return value;
  }

  static RefreshListView access$200(DocSchFragment fragment)
  {
    return fragment.docSchParListView;
  }

  static void access$300(DocSchFragment fragment, List result)
  {
    fragment.doSucccessEvent(result);
  }

  static WellebexBaseActivity access$400(DocSchFragment fragment)
  {
    return fragment.mParent;
  }

  static WellebexBaseActivity access$500(DocSchFragment fragment)
  {
    return fragment.mParent;
  }

  static WellebexBaseActivity access$600(DocSchFragment fragment)
  {
    return fragment.mParent;
  }

  static WellebexBaseActivity access$700(DocSchFragment fragment)
  {
    return fragment.mParent;
  }

  static boolean access$802(DocSchFragment fragment, boolean value)
  {
    fragment.isDialogShow = value;
    return value;
  }

  static WellebexBaseActivity access$900(DocSchFragment fragment)
  {
    return fragment.mParent;
  }

  @InjectView
  private ListView docSchListView;

  @InjectView
  private RefreshListView docSchParListView;

  private long docId;

  private long clinicId;

  private long areaId;

  private String clinicDate;

  private boolean isMultiple = false;

  private String filtrate = "N";

  private int regType = -1;

  private boolean isDataInit = false;

  private boolean isListLoading = false;

  private boolean isDialogShow = false;

  private boolean hasEverLoadData = false;

  private View schEmptyView;

  @Override
  protected native int getLayoutId();

  @Override
  public native void onDestroy();

  public native void onEventMainThread(ClinicChangeEvent evt);

  private native void doSucccessEvent(List<ScheduleListRes> result);

  public native void onEventMainThread(ClinicDateSelectEvent evt);

  private native boolean getInitData();

  @Override
  public native boolean isScrollTop();

  @Override
  public native void onSelectDocSch(ScheduleListRes schedule, String sourceDatetime);

  @Override
  protected native void initLayout();

  @Override
  public native void onResume();

  private native void loadDocSchList();

  private native void loadSourceList(final ScheduleListRes schedule, final String sourceDatetime);

  @Override
  public native void canChildScrollDown(boolean show);

  @Override
  public native void canChildScrollUp(boolean show);

  @Override
  public native void onRefresh();
}
