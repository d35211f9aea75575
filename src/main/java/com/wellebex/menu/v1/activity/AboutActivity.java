package com.wellebex.menu.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.menu.AboutMsgRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.netbus.v1.request.SystemRequestManager;

public class AboutActivity
  extends WellebexBaseActivity
{
  /**
   * Number of rapid logo taps needed to open the debug settings.
   */
  private static final int GOAL_COUNT = 10;
  /**
   * Time of the previous logo tap in milliseconds since the epoch; 0 until the first tap.
   */
  private long lastClickTime = 0L;
  /**
   * Length of the current run of rapid logo taps.
   */
  private int curClickTimes = 0;
  @InjectView
  private ImageView aboutLogoIv;
  @InjectView
  private TextView aboutNameTv;
  @InjectView
  private TextView aboutCopyRightTv;
  @InjectView
  private View aboutEvaluationTv;
  @InjectView
  private View aboutRlStatement;
  @InjectView
  private View aboutRlHosIntro;
  private DisplayImageOptions imageOption;
  /**
   * Texts from the about response; each is null until a successful response arrives.
   */
  private String remark = null;
  private String statement = null;
  private String evaluation = null;
  @InjectView
  private Toolbar wellebexToolBar;
  
  // registers the native method bodies
  static
  {
    fixHelper.fixfunc(new int[]{8073, 8074, 8075, 8076, 8077});
  }
  
  /**
   * Static accessors through which AboutActivityClosure and the listeners below reach private
   * members.
   */
  static void access$000(AboutActivity activity, AboutMsgRes res)
  {
    activity.doSuccessEvent(res);
  }
  
  static String access$100(AboutActivity activity)
  {
    return activity.remark;
  }
  
  static String access$200(AboutActivity activity)
  {
    return activity.statement;
  }
  
  static String access$300(AboutActivity activity)
  {
    return activity.evaluation;
  }
  
  static long access$400(AboutActivity activity)
  {
    return activity.lastClickTime;
  }
  
  static long access$402(AboutActivity activity, long value)
  {
    activity.lastClickTime = value;
    return value;
  }
  
  static int access$500(AboutActivity activity)
  {
    return activity.curClickTimes;
  }
  
  static int access$502(AboutActivity activity, int value)
  {
    activity.curClickTimes = value;
    return value;
  }
  
  /**
   * Post-increment: returns the count as it was before one is added.
   */
  static int access$508(AboutActivity activity)
  {
    return activity.curClickTimes++;
  }
  
  protected int getLayoutId()
  {
    return R.layout.menu_about_activity;
  }
  
  protected void initLayout()
  {
    setToolBar(wellebexToolBar);
    setTitle(R.string.menu_about_title);
    initImageDisplayOption();
    aboutEvaluationTv.setOnClickListener(viewOnClickListener);
    aboutRlStatement.setOnClickListener(viewOnClickListener);
    aboutRlHosIntro.setOnClickListener(viewOnClickListener);
    // 连续快速点击标志进入调试设置
    aboutLogoIv.setOnClickListener(viewToDebugClickListener);
    getAboutUsMsg();
  }
  
  private void initImageDisplayOption()
  {
    // The same bundled logo is shown while loading, for an empty link and on failure; the loaded
    // image is cached in memory and on disk.
    imageOption = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.qr_code_logo).showImageForEmptyUri(R.drawable.qr_code_logo)
        .showImageOnFail(R.drawable.qr_code_logo).cacheInMemory(true).cacheOnDisk(true).build();
  }
  
  private void getAboutUsMsg()
  {
    // The progress started here is ended in doSuccessEvent, which AboutActivityClosure calls on
    // both success and failure.
    startProgress();
    SystemRequestManager.getAboutMsgRes(this, new AboutActivityClosure(this));
  }
  
  private void doSuccessEvent(AboutMsgRes aboutMsgRes)
  {
    endProgress();
    // A null response, which is what the failure path passes, switches to the fail view and leaves
    // the stored texts unchanged.
    if (aboutMsgRes == null) {
      setViewByStatus(FAIL_VIEW);
      return;
    }
    setViewByStatus(SUCCESS_VIEW);
    remark = aboutMsgRes.getRemark();
    statement = aboutMsgRes.getStatement();
    evaluation = aboutMsgRes.getEvaluation();
    // The response name and this app's version name fill the two format arguments of
    // menu_about_name; the version is empty if the package lookup fails.
    aboutNameTv.setText(getString(R.string.menu_about_name, aboutMsgRes.getName(), getAppVersion()));
    aboutCopyRightTv.setText(aboutMsgRes.getCopyright());
    // Each entry is visible only when its text is neither null nor empty.
    aboutRlStatement.setVisibility(TextUtils.isEmpty(statement) ? View.GONE : View.VISIBLE);
    aboutRlHosIntro.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    aboutEvaluationTv.setVisibility(TextUtils.isEmpty(evaluation) ? View.GONE : View.VISIBLE);
    ImageLoader.getInstance().displayImage(aboutMsgRes.getLogo(), aboutLogoIv, imageOption);
  }

  private String getAppVersion()
  {
    try {
      // Looks up the versionName of this app's own package; NameNotFoundException yields an empty
      // string instead.
      return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  /** 打开声明/简介页 */
  private void openStatement(int titleId, String content)
  {
    // The title is resolved from titleId here, so StatementActivity receives both the title and
    // the content as strings.
    startActivity(new Intent(this, StatementActivity.class).putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, getString(titleId))
        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_CONTENT, content));
  }
  
  OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{6890, 1});
    }
    
    public void onClickEffective(View v)
    {
      // The view is compared by identity against the three registered entries; any other view does
      // nothing.
      if (v == aboutRlStatement) {
        openStatement(R.string.menu_about_statement, access$200(AboutActivity.this));
      } else if (v == aboutRlHosIntro) {
        openStatement(R.string.menu_about_hos_intro, access$100(AboutActivity.this));
      } else if (v == aboutEvaluationTv) {
        try {
          // The evaluation text is parsed as a URI for a view intent; when no app can handle it, a
          // toast is shown instead of the exception escaping.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(access$300(AboutActivity.this))));
        } catch (ActivityNotFoundException e) {
          Handler_Prompt.showToast(R.string.menu_about_no_market);
        }
      }
    }
  };
  
  View.OnClickListener viewToDebugClickListener = new View.OnClickListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{7024, 1});
    }
    
    public void onClick(View v)
    {
      long now = System.currentTimeMillis();
      // A tap within 1000 ms of the previous one extends the run, and a slower tap starts a new
      // run of 1. Example: taps at 0, 400 and 1500 ms give counts 1, 2 and 1. The very first tap
      // compares against 0 and so always counts as 1.
      access$502(AboutActivity.this, now - access$400(AboutActivity.this) < 1000 ? access$500(AboutActivity.this) + 1 : 1);
      // The time is stored after the comparison, so each tap is measured against the tap just
      // before it.
      access$402(AboutActivity.this, now);
      if (access$500(AboutActivity.this) >= GOAL_COUNT) {
        // Resetting to 0 makes the next run start from scratch after returning from the debug
        // screen.
        access$502(AboutActivity.this, 0);
        startActivity(new Intent(AboutActivity.this, DebugSettingActivity.class));
      }
    }
  };
}
