/*
 * Shows the help page. getHelpMsg starts the progress and requests the static HTML page "help",
 * and HelpActivityClosure then switches to the success, empty or fail view and loads the content
 * into the web view. The static accessors give that closure and its retry listener access to the
 * progress, view-state and reload methods. getHelpMsg also serves as the retry when the fail view
 * is tapped.
 */
package com.wellebex.menu.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.SystemRequestManager;

public class HelpActivity
  extends WellebexBaseActivity
{
  @InjectView
  private Toolbar wellebexToolBar;
  @InjectView
  private CustomWebView helpContentWebview;
  
  // registers the native method bodies
  static
  {
    fixHelper.fixfunc(new int[]{10332, 10333, 10334, 10335});
  }
  
  /**
   * Accessors used by HelpActivityClosure and HelpActivityClosure1x1; the getters without
   * arguments return the inherited view-state constants.
   */
  static void access$000(HelpActivity activity)
  {
    activity.endProgress();
  }
  
  static int access$100()
  {
    return SUCCESS_VIEW;
  }
  
  static View access$200(HelpActivity activity, int status)
  {
    return activity.setViewByStatus(status);
  }
  
  static CustomWebView access$300(HelpActivity activity)
  {
    return activity.helpContentWebview;
  }
  
  static int access$400()
  {
    return EMPTY_VIEW;
  }
  
  static View access$500(HelpActivity activity, int status)
  {
    return activity.setViewByStatus(status);
  }
  
  static void access$600(HelpActivity activity)
  {
    activity.endProgress();
  }
  
  static void access$700(HelpActivity activity)
  {
    activity.getHelpMsg();
  }
  
  static int access$800()
  {
    return FAIL_VIEW;
  }
  
  static View access$900(HelpActivity activity, int status)
  {
    return activity.setViewByStatus(status);
  }
  
  protected int getLayoutId()
  {
    return R.layout.menu_help_activity;
  }
  
  protected void initLayout()
  {
    setToolBar(wellebexToolBar);
    setTitle(R.string.menu_help_title);
    getHelpMsg();
  }
  
  private void getHelpMsg()
  {
    startProgress();
    SystemRequestManager.getStaticHtmlRes(this, "help", new HelpActivityClosure(this));
  }
  
  public void onDestroy()
  {
    // The web view is destroyed before the activity's own teardown.
    helpContentWebview.onDestroy();
    super.onDestroy();
  }
}
