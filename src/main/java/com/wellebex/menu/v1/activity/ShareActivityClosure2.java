/*
 * Receives the invitation code reply for ShareActivity's logged-in header and writes the code, or
 * the error message, into shareInviteCodeTv. A successful code also makes that view copy the code
 * on click, through ShareActivityClosure2x1.
 */
package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInvitationCodeRes;

import java.util.List;
import android.widget.TextView;
import com.wellebex.R;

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
  public void onFail(String errorCode, String errorMessage)
  {
    // The view is looked up when the reply arrives; null means the logged-in header is not
    // present, for example after a logout, and the reply is dropped.
    TextView codeView = (TextView) activity.findViewById(R.id.shareInviteCodeTv);
    if (codeView != null) {
      codeView.setText(errorMessage);
    }
  }

  public void onSuccess(UserInvitationCodeRes result, List<UserInvitationCodeRes> results, String message)
  {
    TextView codeView = (TextView) activity.findViewById(R.id.shareInviteCodeTv);
    if (codeView != null && result != null) {
      codeView.setText(activity.getString(R.string.menu_share_invite_code, result.getInvitationCode()));
      codeView.setOnClickListener(new ShareActivityClosure2x1(this, result.getInvitationCode()));
    }
  }

  /**
   * Untyped entry point of the listener; it casts and forwards, so any other result type fails
   * with ClassCastException.
   */
  @Override
  public void onSuccess(Object result, List results, String message)
  {
    onSuccess((UserInvitationCodeRes) result, (List<UserInvitationCodeRes>) results, message);
  }
}
