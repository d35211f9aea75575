/*
 * First step of changing the phone number: the logged-in user re-enters the password. The Next
 * button checks that the field is not empty, then checkUserPsw shows progress and sends the
 * password to the server. On success, the page opens UserPhoneModifyCheckActivity with the
 * password as the "userPsw" extra and FLAG_ACTIVITY_FORWARD_RESULT, then finishes, so a later
 * step's result goes to whoever opened this page. A failure clears the field, and a logout closes
 * the page.
 */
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
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;
import android.content.Intent;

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

  /**
   * Static bridges used by NextClickListener to read the password box and to start the check.
   */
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
    userPhoneModifyAuthBtnNext.setOnClickListener(new NextClickListener(this));
    // Registered so that onUserLogout can close this page; onDestroy unregisters it.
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
    // The password is also handed to the listener, which forwards it to the next step.
    UserRequestManager.checkUserPswRes(this, psw, new PasswordCheckListener(this, psw));
  }

  static class NextClickListener extends OnClickEffectiveListener {
      final /*synthetic*/ UserPhoneModifyAuthActivity this$0;

      static {
          fixHelper.fixfunc(new int[]{4201, 1});
      }

      NextClickListener(UserPhoneModifyAuthActivity this$0) {
          this.this$0 = this$0;
      }

      @Override
      public void onClickEffective(View v) {
          // The password is not trimmed, and the only local check is for length 0.
          String psw = UserPhoneModifyAuthActivity.access$000(this$0).getText().toString();
          if (psw.length() == 0) {
              Handler_Prompt.showToast(R.string.user_login_psw_empty);
          } else {
              UserPhoneModifyAuthActivity.access$100(this$0, psw);
          }
      }
  }

  static class PasswordCheckListener implements IHttpRequestListener {
      final /*synthetic*/ UserPhoneModifyAuthActivity this$0;
      /**
       * Password captured at click time and passed on as the "userPsw" extra read by
       * UserPhoneModifyCheckActivity.
       */
      final /*synthetic*/ String val$psw;

      static {
          fixHelper.fixfunc(new int[]{4133, 4134, 4135});
      }

      PasswordCheckListener(UserPhoneModifyAuthActivity this$0, String str) {
          this.this$0 = this$0;
          this.val$psw = str;
      }

      public void onSuccess(Boolean resultStatus, List<Boolean> result2, String msg) {
          // 密码正确: 输入新手机号(结果转给打开本页的页面)
          this$0.hideProgressDialog();
          // With FLAG_ACTIVITY_FORWARD_RESULT, the started activity's result goes to the activity
          // that started this one. That is why this page finishes right after.
          this$0.startActivity(new Intent(this$0, UserPhoneModifyCheckActivity.class).putExtra("userPsw", val$psw)
                  .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
          this$0.finish();
      }

      @Override
      public void onSuccess(Object resultStatus, List result2, String msg) {
          onSuccess((Boolean) resultStatus, (List<Boolean>) result2, msg);
      }

      @Override
      public void onFail(String errorCode, String msg) {
          this$0.hideProgressDialog();
          Handler_Prompt.showToast(msg);
          // Clears the field after a rejected password so the user types it again.
          UserPhoneModifyAuthActivity.access$000(this$0).setText("");
      }
  }
}
