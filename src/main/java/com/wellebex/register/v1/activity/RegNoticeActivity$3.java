package com.wellebex.register.v1.activity;

import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 未勾选挂号须知时的提示框：同意即勾选，并向服务端登记同意（RegNoticeActivityClosure3x1）
 */
class RegNoticeActivity$3 extends MaterialDialog.ButtonCallback {
   final RegNoticeActivity this$0;

   RegNoticeActivity$3(RegNoticeActivity this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void onPositive(MaterialDialog dialog) {
      RegNoticeActivity.access$300(this$0).setChecked(true);
      this$0.showProgressDialog();
      RegisterRequestManager.agreeRegNoticeRes(this$0, new RegNoticeActivityClosure3x1(this));
   }
}
