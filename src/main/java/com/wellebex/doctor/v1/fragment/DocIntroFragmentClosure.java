package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;

import java.util.List;

class DocIntroFragmentClosure
  implements IHttpRequestListener<HosDocIntroRes>
{

  final DocIntroFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{9309, 9310, 9311});
  }

  DocIntroFragmentClosure(DocIntroFragment paramDocIntroFragment)
  {
    this.fragment = paramDocIntroFragment;
  }

  @Override
  public native void onSuccess(HosDocIntroRes result, List<HosDocIntroRes> results, String message);

  @Override
  public native void onFail(String errorNo, String message);
}
