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

public class AboutActivity
  extends WellebexBaseActivity
{
  private static final int GOAL_COUNT = 10;
  private long lastClickTime = 0L;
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
  
  static int access$508(AboutActivity activity)
  {
    return activity.curClickTimes++;
  }
  
  protected native int getLayoutId();
  
  protected native void initLayout();
  
  private native void initImageDisplayOption();
  
  private native void getAboutUsMsg();
  
  private native void doSuccessEvent(AboutMsgRes aboutMsgRes);
  
  OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{6890, 1});
    }
    
    public native void onClickEffective(View v);
  };
  
  View.OnClickListener viewToDebugClickListener = new View.OnClickListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{7024, 1});
    }
    
    public native void onClick(View v);
  };
}
