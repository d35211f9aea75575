package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class FeedbackActivityClosure3
  implements IHttpRequestListener
{
  final FeedbackActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{2230, 2231, 2232});
  }
  
  FeedbackActivityClosure3(FeedbackActivity activity)
  {
    this.activity = activity;
  }
  
  public native void onFail(String code, String message);
  
  public native void onSuccess(Boolean result, List<Boolean> list, String message);
  
  public native void onSuccess(Object result, List list, String message);
}
