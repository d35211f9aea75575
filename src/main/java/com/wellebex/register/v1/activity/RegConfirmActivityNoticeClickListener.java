/*
 * Shows the registration notice in a dialog on click. Text the activity already holds is shown at
 * once. Otherwise a progress dialog opens and the notice is requested under the key "regNotice",
 * with RegConfirmActivityClosure6x1 receiving this listener for the reply.
 */
package com.wellebex.register.v1.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 挂号须知：有缓存时直接显示，否则从服务端加载（RegConfirmActivityClosure6x1）
 */
class RegConfirmActivityNoticeClickListener extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;

   RegConfirmActivityNoticeClickListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void onClickEffective(View view) {
      String content = RegConfirmActivity.access$600(this$0);
      if (TextUtils.isEmpty(content)) {
         this$0.showProgressDialog();
         SystemRequestManager.getStaticHtmlRes(this$0, "regNotice", new RegConfirmActivityClosure6x1(this));
      } else {
         showNotice(content);
      }
   }

   /**
    * Renders the content as HTML in a single-button dialog.
    */
   void showNotice(String content) {
      new MaterialDialog.Builder(this$0).title(R.string.reg_notice_title).content(Html.fromHtml(content))
            .positiveText(R.string.reg_dialog_ok).show();
   }
}
