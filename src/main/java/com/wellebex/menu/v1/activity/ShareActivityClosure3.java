/*
 * Receives the invitation count reply for ShareActivity and writes it into the TextView given at
 * construction, formatted through menu_share_invite_num.
 */
package com.wellebex.menu.v1.activity;

import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInvitationNumRes;

import java.util.List;
import com.wellebex.R;

class ShareActivityClosure3
  implements IHttpRequestListener
{
  final ShareActivity activity;
  final TextView numView;

  static
  {
    fixHelper.fixfunc(new int[]{3520, 3521, 3522});
  }

  ShareActivityClosure3(ShareActivity activity, TextView numView)
  {
    this.activity = activity;
    this.numView = numView;
  }

  @Override
  public void onFail(String errorCode, String errorMessage)
  {
    // On failure the error message replaces the count text.
    numView.setText(errorMessage);
  }

  public void onSuccess(UserInvitationNumRes result, List<UserInvitationNumRes> results, String message)
  {
    // A null result shows a count of 0 instead of failing.
    numView.setText(activity.getString(R.string.menu_share_invite_num, result == null ? 0 : result.getInvitationNum()));
  }

  @Override
  public void onSuccess(Object result, List results, String message)
  {
    onSuccess((UserInvitationNumRes) result, (List<UserInvitationNumRes>) results, message);
  }
}
