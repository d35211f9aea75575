package com.wellebex.message.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class MessageContactFragmentClosure3
  implements IHttpRequestListener
{
  final MessageContactFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2051, 2052, 2053});
  }

  MessageContactFragmentClosure3(MessageContactFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public native void onFail(String errorCode, String errorMessage);

  @Override
  public native void onSuccess(Object result, List results, String message);

  public native void onSuccess(Map<String, Object> result, List<Map<String, Object>> results, String message);
}
