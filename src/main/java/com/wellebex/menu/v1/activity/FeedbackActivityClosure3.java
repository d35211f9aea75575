/*
 * Handles the result of the feedback submission. Both outcomes hide the progress dialog. Failure
 * shows the server's message and leaves the form open, while success shows a success toast and
 * finishes the activity.
 */
package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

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
  
  public void onFail(String code, String message)
  {
    activity.hideProgressDialog();
    Handler_Prompt.showToast(message);
  }
  
  public void onSuccess(Boolean result, List<Boolean> list, String message)
  {
    activity.hideProgressDialog();
    Handler_Prompt.showToast(R.string.menu_feedback_success);
    activity.finish();
  }
  
  public void onSuccess(Object result, List list, String message)
  {
    // Any successful response finishes the activity, whatever Boolean value it carries.
    onSuccess((Boolean) result, (List<Boolean>) list, message);
  }
}
