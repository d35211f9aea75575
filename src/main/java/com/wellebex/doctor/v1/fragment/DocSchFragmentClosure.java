/*
 * Listener for a DocSchFragment's schedule-list request; it reaches the fragment's state only
 * through that fragment's static access methods.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;

import java.util.List;

class DocSchFragmentClosure
  implements IHttpRequestListener<ScheduleListRes>
{
  final DocSchFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{8192, 8193, 8194});
  }

  DocSchFragmentClosure(DocSchFragment paramDocSchFragment)
  {
    this.fragment = paramDocSchFragment;
  }

  /**
   * On success it clears one flag through access$002, sets another through access$102, stops
   * refreshing and hands the list, or an empty list when null, to access$300. Failure clears only
   * the first flag and stops refreshing.
   */
  @Override
  public void onSuccess(ScheduleListRes result, List<ScheduleListRes> results, String message)
  {
    if (!fragment.isAdded()) {
      return;// 已被新的排班页替换（如换了院区、日期）
    }
    DocSchFragment.access$002(fragment, false);
    DocSchFragment.access$102(fragment, true);
    DocSchFragment.access$200(fragment).stopRefreshing();
    DocSchFragment.access$300(fragment, results == null ? new java.util.ArrayList<ScheduleListRes>() : results);
  }

  @Override
  public void onFail(String errorNo, String message)
  {
    DocSchFragment.access$002(fragment, false);
    DocSchFragment.access$200(fragment).stopRefreshing();
    com.wellebex.core.util.Handler_Prompt.showToast(message);
  }
}
