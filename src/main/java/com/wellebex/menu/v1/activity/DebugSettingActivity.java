package com.wellebex.menu.v1.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialedittext.MaterialEditText;
import com.wellebex.ui.switchbtn.ToggleButton;

public class DebugSettingActivity
  extends WellebexBaseActivity
{
  private boolean hasShowTip = false;
  @InjectView
  private View debugToolBar;
  @InjectView
  private MaterialEditText debugEtLogServer;
  @InjectView
  private MaterialEditText debugEtPayHost;
  @InjectView
  private MaterialEditText debugEtPayPort;
  @InjectView
  private MaterialEditText debugEtPayPath;
  @InjectView
  private MaterialEditText debugEtPayPro;
  @InjectView
  private MaterialEditText debugEtPublicRestHost;
  @InjectView
  private MaterialEditText debugEtPublicRestPort;
  @InjectView
  private MaterialEditText debugEtPublicRestPath;
  @InjectView
  private MaterialEditText debugEtPublicRestPro;
  @InjectView
  private MaterialEditText debugEtRestHost;
  @InjectView
  private MaterialEditText debugEtRestPort;
  @InjectView
  private MaterialEditText debugEtRestPath;
  @InjectView
  private MaterialEditText debugEtRestPro;
  @InjectView
  private MaterialEditText debugEtUdbAuthHost;
  @InjectView
  private MaterialEditText debugEtUdbAuthPort;
  @InjectView
  private MaterialEditText debugEtUdbAuthPath;
  @InjectView
  private MaterialEditText debugEtUdbAuthPro;
  @InjectView
  private MaterialEditText debugEtUdbHost;
  @InjectView
  private MaterialEditText debugEtUdbPort;
  @InjectView
  private MaterialEditText debugEtUdbPath;
  @InjectView
  private MaterialEditText debugEtUdbPro;
  @InjectView
  private MaterialEditText debugEtUdbAuthClientId;
  @InjectView
  private MaterialEditText debugEtUdbAuthRsaPublic;
  @InjectView
  private MaterialEditText debugEtUdbAuthRsaPrivate;
  @InjectView
  private MaterialEditText debugEtUdbAuthClientSecret;
  @InjectView
  private MaterialEditText debugEtSelfPay;
  @InjectView
  private MaterialEditText debugEtSelfPayHost;
  @InjectView
  private MaterialEditText debugEtSelfPayPort;
  @InjectView
  private MaterialEditText debugEtSelfPayPath;
  @InjectView
  private TextView debugTvHosId;
  @InjectView
  private TextView debugTvHosName;
  @InjectView
  private ToggleButton debugTbSwitch;
  @InjectView
  private MaterialEditText debugEtPushHost;
  @InjectView
  private MaterialEditText debugEtPushPort;
  @InjectView
  private MaterialEditText debugEtPushPath;
  @InjectView
  private MaterialEditText debugEtPushPro;
  private View positiveAction;
  
  // registers the native method bodies
  static
  {
    fixHelper.fixfunc(new int[]{3900, 3901, 3902, 3903, 3904, 3905, 3906, 3907});
  }
  
  static void access$000(DebugSettingActivity activity, boolean enable)
  {
    activity.setEditTextEnable(enable);
  }
  
  static TextView access$100(DebugSettingActivity activity)
  {
    return activity.debugTvHosId;
  }
  
  static TextView access$200(DebugSettingActivity activity)
  {
    return activity.debugTvHosName;
  }
  
  static boolean access$300(DebugSettingActivity activity)
  {
    return activity.hasShowTip;
  }
  
  static boolean access$302(DebugSettingActivity activity, boolean value)
  {
    activity.hasShowTip = value;
    return value;
  }
  
  static void access$400(DebugSettingActivity activity)
  {
    activity.showNoticeTip();
  }
  
  static void access$500(DebugSettingActivity activity, String title, String content, int code)
  {
    activity.showEditDialog(title, content, code);
  }
  
  static View access$600(DebugSettingActivity activity)
  {
    return activity.positiveAction;
  }
  
  private native void showNoticeTip();
  
  private native void setEditTextEnable(boolean enable);
  
  private native void showEditDialog(String title, String content, int code);
  
  ToggleButton.OnToggleChanged debugSwitchListener = new ToggleButton.OnToggleChanged()
  {
    static
    {
      fixHelper.fixfunc(new int[]{8056, 1});
    }
    
    public native void onToggle(boolean on);
  };
  
  OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{8328, 1});
    }
    
    public native void onClickEffective(View v);
  };
  
  protected native int getLayoutId();
  
  protected native void handleBundle(Bundle bundle);
  
  protected native void initLayout();
  
  public native void onSaveInstanceState(Bundle outState);
  
  public native void finish();
}
