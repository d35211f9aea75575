package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInvitationCodeRes;

import java.util.List;

class ShareActivityClosure2
  implements IHttpRequestListener
{
  final ShareActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{3544, 3545, 3546});
  }

  ShareActivityClosure2(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorCode, String errorMessage);

  public native void onSuccess(UserInvitationCodeRes result, List<UserInvitationCodeRes> results, String message);

  @Override
  public native void onSuccess(Object result, List results, String message);
}
