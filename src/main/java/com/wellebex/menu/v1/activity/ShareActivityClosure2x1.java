/*
 * Click listener that copies an invitation code to the system clipboard as plain text labelled
 * inviteCode, then confirms with a toast.
 */
package com.wellebex.menu.v1.activity;

import android.annotation.TargetApi;
import android.view.View;

import com.ali.fixHelper;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class ShareActivityClosure2x1
  implements View.OnClickListener
{
  final ShareActivityClosure2 closure;
  final String code;

  static
  {
    fixHelper.fixfunc(new int[]{6526, 1});
  }

  ShareActivityClosure2x1(ShareActivityClosure2 closure, String code)
  {
    this.closure = closure;
    this.code = code;
  }

  /**
   * TargetApi(11) matches the API level where ClipData and android.content.ClipboardManager first
   * appeared.
   */
  @Override
  @TargetApi(11)
  public void onClick(View view)
  {
    // 点击复制邀请码
    ClipboardManager clipboard = (ClipboardManager) closure.activity.getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", code));
    Handler_Prompt.showToast(R.string.menu_share_copied);
  }
}
