package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;

import java.util.List;

/**
 * 医生列表请求回调
 */
class MyDocListActivity$3
  implements IHttpRequestListener<HosMyDocListPageRes>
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
  public native void onSuccess(HosMyDocListPageRes subErrcode, List<HosMyDocListPageRes> t, String subErrMsg);

  /**
   * 请求失败
   */
  @Override
  public native void onFail(String errCode, String errMsg);

  /**
   * 请求成功
   */
  @Override
  public native void onSuccess(Object subErrcode, List t, String subErrMsg);
}
