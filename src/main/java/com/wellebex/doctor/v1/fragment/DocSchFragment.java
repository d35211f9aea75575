/*
 * Shows a schedule list for one doctor or clinic and starts a follow-up request when a schedule is
 * picked. The layout step reads the fragment arguments. If they are valid, it attaches the list
 * adapter and refresh listener, registers for EventBus events and sets isDataInit. The first
 * resume then triggers a load, and later pull-to-refresh, clinic-change and date-select events
 * reload with updated filters. Flags shared with the static accessors track whether a list request
 * or a source request is outstanding.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.doctor.v1.event.ClinicChangeEvent;
import com.wellebex.doctor.v1.event.ClinicDateSelectEvent;
import com.wellebex.doctor.v1.listener.ISelectDocSchListener;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.ui.layout.IFragmentScrollListener;

import java.util.List;

import de.greenrobot.event.EventBus;

public class DocSchFragment
  extends WellebexBaseFragment
  implements IFragmentScrollListener, ISelectDocSchListener, SwipeRefreshLayout.OnRefreshListener
{

  static
  {
    fixHelper.fixfunc(new int[]{7858, 7859, 7860, 7861, 7862, 7863, 7864, 7865, 7866, 7867, 7868, 7869, 7870, 7871,
        7872});
  }

  /**
   * The static accessors let code outside this class set or read these private fields, such as the
   * loading and dialog flags, the list view and the parent activity.
   */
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

  /**
   * Set only once the arguments pass the check, so onResume never loads for a fragment left on the
   * empty view.
   */
  private boolean isDataInit = false;

  /**
   * Set true when a list request starts. In the shown code it is cleared only through access$002.
   */
  private boolean isListLoading = false;

  private boolean isDialogShow = false;

  private boolean hasEverLoadData = false;

  private View schEmptyView;

  @Override
  protected int getLayoutId()
  {
    return R.layout.hos_doc_sch_fragment;
  }

  @Override
  public void onDestroy()
  {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public void onEventMainThread(ClinicChangeEvent evt)
  {
    clinicId = evt.getClinicId();
    areaId = evt.getHosDistId();
    // A load already under way triggers a direct new request with the new clinic and area.
    // Otherwise the list view's own autoLoadData call is used.
    if (isListLoading) loadDocSchList(); else docSchParListView.autoLoadData();
  }

  private void doSucccessEvent(List<ScheduleListRes> result)
  {
    ((ListViewDataAdapter<ScheduleListRes>) docSchParListView.getListView().getAdapter()).refreshDataList(result);
    // A null result and an empty result both show the empty-schedule text.
    if (result == null || result.isEmpty()) {
      getEmptyTextView().setText(R.string.hos_sch_empty);
      setViewByStatus(EMPTY_VIEW);
    } else {
      setViewByStatus(SUCCESS_VIEW);
    }
  }

  public void onEventMainThread(ClinicDateSelectEvent evt)
  {
    clinicDate = evt.getClinicDate();
    if (isListLoading) loadDocSchList(); else docSchParListView.autoLoadData();
  }

  private boolean getInitData()
  {
    Bundle args = getArguments();
    if (args == null) {
      return false;
    }
    // A missing docId or clinicId reads as 0, and regType keeps its default of -1. For example,
    // docId 0 with clinicId 12 still passes, but both at 0 fail.
    docId = args.getLong("docId", 0L);
    clinicId = args.getLong("clinicId", 0L);
    areaId = args.getLong("hosAreaId", 0L);
    clinicDate = args.getString("clinicDate");
    regType = args.getInt("appointmentDayType", regType);
    return docId > 0 || clinicId > 0;
  }

  @Override
  public boolean isScrollTop()
  {
    ListView list = (ListView) docSchParListView.getListView();
    // True only when the first item is position 0 and its top edge is not scrolled above the list,
    // or when the list has no rows.
    return list.getFirstVisiblePosition() == 0 && (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= 0);
  }

  @Override
  public void onSelectDocSch(ScheduleListRes schedule, String sourceDatetime)
  {
    // Blocks a second source request while one is outstanding. isDialogShow is set in
    // loadSourceList and cleared only through access$802.
    if (!isDialogShow) {
      loadSourceList(schedule, sourceDatetime);
    }
  }

  @Override
  protected void initLayout()
  {
    // Invalid arguments leave the adapter unset, skip EventBus registration and leave isDataInit
    // false.
    if (!getInitData()) {
      setViewByStatus(EMPTY_VIEW);
      return;
    }
    docSchParListView.setAdapter(new ListViewDataAdapter<ScheduleListRes>(new DocSchFragmentClosure2(this)));
    docSchParListView.setOnRefreshListener(this);
    EventBus.getDefault().register(this);
    isDataInit = true;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // 首次显示时加载排班
    if (isDataInit && !hasEverLoadData && !isListLoading) {
      docSchParListView.autoLoadData();
    }
  }

  private void loadDocSchList()
  {
    isListLoading = true;
    // Non-positive ids and regType are sent as null instead of 0 or -1. For example, the default
    // regType -1 is sent as null, and filtrate is always "N".
    HosRequestManager.getDocSchListRes(mParent, docId > 0 ? docId : null, clinicId > 0 ? clinicId : null, areaId > 0 ? areaId : null,
        clinicDate, regType > 0 ? regType : null, filtrate, new DocSchFragmentClosure(this));
  }

  private void loadSourceList(final ScheduleListRes schedule, final String sourceDatetime)
  {
    isDialogShow = true;
    String hosDistName = schedule.getHosDistName();
    // The schedule's fees, names and addresses, together with regType and the chosen time, are
    // captured into the callback object so it can use them when the source list returns.
    HosRequestManager.getSourceListRes(mParent, schedule.getSchId(), new DocSchFragmentClosure3(this, regType, sourceDatetime,
        schedule.getRegFee(), schedule.getDeptName(), schedule.getClinicAddr(), schedule.getSchId(), hosDistName,
        schedule.getDistAddr(), schedule.getClinicRoom(), schedule.getPrimeCost(), schedule.getCost(), schedule.getHosDiscount()));
  }

  @Override
  public void canChildScrollDown(boolean show)
  {
    // 下拉刷新只在头部展开时；收起时下拉先展开头部
    docSchParListView.setRefreshEnabled(show);
  }

  @Override
  public void canChildScrollUp(boolean show)
  {
    // 头部展开时列表从顶部显示
    if (!show) {
      // When the header is collapsing, the list jumps back to its first row.
      docSchParListView.getListView().setSelection(0);
    }
  }

  @Override
  public void onRefresh()
  {
    loadDocSchList();
  }
}
