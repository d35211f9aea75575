package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;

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
  protected int getLayoutId() {
    return R.layout.user_phone_modify_auth_activity;
  }

  @Override
  protected void initLayout() {
    setToolBar(wellebexToolBar);
    setTitle(R.string.user_phone_title);
    userPhoneModifyAuthBtnNext.setOnClickListener(new UserPhoneModifyAuthActivity$1(this));
    WellebexUserManager.getInstance().register(this);
  }

  @Override
  protected void onDestroy() {
    WellebexUserManager.getInstance().unRegister(this);
    super.onDestroy();
  }

  @Override
  public void onUserLogin() {
    // 本页只在已登录时打开: 无需处理
  }

  @Override
  public void onUserLogout() {
    finish();
  }

  /**
   * 校验用户密码
   */
  private void checkUserPsw(String psw) {
    showProgressDialog();
    UserRequestManager.checkUserPswRes(this, psw, new UserPhoneModifyAuthActivity$2(this, psw));
  }
}
