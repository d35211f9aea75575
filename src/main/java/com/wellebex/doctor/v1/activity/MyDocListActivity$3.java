package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;

import java.util.List;

/**
 * 医生列表请求回调
 */
class MyDocListActivity$3
  implements IHttpRequestListener
{
  final MyDocListActivity activity;
  final boolean isRefresh;

  //注册以本地方式实现的方法
  static
  {
    fixHelper.fixfunc(new int[]{5088, 5089, 5090});
  }

  MyDocListActivity$3(MyDocListActivity activity, boolean isRefresh)
  {
    this.activity = activity;
    this.isRefresh = isRefresh;
  }

  /**
   * 请求成功
   */
  public void onSuccess(HosMyDocListPageRes subErrcode, List<HosMyDocListPageRes> t, String subErrMsg)
  {
    com.wellebex.core.adapter.PagedListDataModel<HosMyDocListRes> model = MyDocListActivity.access$000(activity);
    if (isRefresh) {
      model.getDataList().clear();
    }
    model.addRequestResult(subErrcode == null || subErrcode.getList() == null ? new java.util.ArrayList<HosMyDocListRes>() : subErrcode.getList(),
        subErrcode == null ? 0 : subErrcode.getTotalCount(), isRefresh);
    MyDocListActivity.access$100(activity).setDataList(model.getDataList());
    MyDocListActivity.access$100(activity).notifyDataSetChanged();
    MyDocListActivity.access$200(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
  }

  /**
   * 请求失败
   */
  @Override
  public void onFail(String errCode, String errMsg)
  {
    com.wellebex.core.adapter.PagedListDataModel<HosMyDocListRes> model = MyDocListActivity.access$000(activity);
    model.loadFail();
    MyDocListActivity.access$200(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
    com.wellebex.core.util.Handler_Prompt.showToast(errMsg);
  }

  /**
   * 请求成功
   */
  @Override
  public void onSuccess(Object subErrcode, List t, String subErrMsg)
  {
    onSuccess((HosMyDocListPageRes) subErrcode, (List<HosMyDocListPageRes>) t, subErrMsg);
  }
}
