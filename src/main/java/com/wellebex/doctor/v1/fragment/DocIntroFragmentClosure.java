/*
 * Request listener for the doctor intro. Success forwards only the single result, and failure
 * toasts the message and then forwards null, so the progress still ends and the passed-in
 * specialty is still shown.
 */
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
  public void onSuccess(HosDocIntroRes result, List<HosDocIntroRes> results, String message)
  {
    DocIntroFragment.access$000(fragment, result);
  }

  @Override
  public void onFail(String errorNo, String message)
  {
    // 查不到简介时显示医生擅长
    com.wellebex.core.util.Handler_Prompt.showToast(message);
    DocIntroFragment.access$000(fragment, null);
  }
}
