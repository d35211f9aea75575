package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

/**
 * 手机号码修改鉴权页
 */
public class UserPhoneModifyAuthActivity extends WellebexBaseActivity implements IUserStatusListener {

  @InjectView
  private Toolbar wellebexToolBar;
  @InjectView
  private EditText userPhoneModifyAuthEtPsw;

  @InjectView
  private View userPhoneModifyAuthBtnNext;

  // 注册本类native方法的实现
  static {
    fixHelper.fixfunc(new int[]{6977, 6978, 6979, 6980, 6981, 6982});
  }

  static EditText access$000(UserPhoneModifyAuthActivity x0) {
    return x0.userPhoneModifyAuthEtPsw;
  }

  static void access$100(UserPhoneModifyAuthActivity x0, String x1) {
    x0.checkUserPsw(x1);
  }

  @Override
  protected native int getLayoutId();

  @Override
  protected native void initLayout();

  @Override
  protected native void onDestroy();

  @Override
  public native void onUserLogin();

  @Override
  public native void onUserLogout();

  /**
   * 校验用户密码
   */
  private native void checkUserPsw(String psw);
}
