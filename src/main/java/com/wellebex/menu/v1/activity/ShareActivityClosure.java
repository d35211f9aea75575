/*
 * Handles the reply to a menu share HTTP request for a ShareActivity. A non-null result is stored
 * on the activity and handed back to it. A null result goes down the failure path, which attaches
 * a click listener to a view fetched from the activity and shows the error message as a toast.
 */
package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;

import java.util.List;
import android.view.View;
import com.wellebex.core.util.Handler_Prompt;

class ShareActivityClosure
  implements IHttpRequestListener
{
  final ShareActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{3490, 3491, 3492});
  }

  ShareActivityClosure(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorCode, String errorMessage)
  {
    ShareActivity.access$500(activity);
    View failView = ShareActivity.access$800(activity, ShareActivity.access$700());
    // The fetched view may be null, so the listener is attached only when a view comes back.
    if (failView != null) {
      failView.setOnClickListener(new ShareActivityClosure1x1(this));
    }
    Handler_Prompt.showToast(errorMessage);
  }

  public void onSuccess(MenuShareRes result, List<MenuShareRes> results, String message)
  {
    if (result == null) {
      // A null result counts as a failure with no error code, so the caller's message is shown as
      // the toast.
      onFail(null, message);
      return;
    }
    ShareActivity.access$000(activity);
    ShareActivity.access$200(activity, ShareActivity.access$100());
    ShareActivity.access$302(activity, result);
    ShareActivity.access$400(activity, result);
  }

  @Override
  public void onSuccess(Object result, List results, String message)
  {
    // Casts the untyped callback to the typed overload; a result of another type throws
    // ClassCastException.
    onSuccess((MenuShareRes) result, (List<MenuShareRes>) results, message);
  }
}
