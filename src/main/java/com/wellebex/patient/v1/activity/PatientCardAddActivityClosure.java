/*
 * Receives the static help content in one of two modes: a background refresh started by
 * initLayout, or a foreground fetch started by the help-link click, which opens the help page when
 * the content arrives.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

class PatientCardAddActivityClosure implements IHttpRequestListener<StaticHtmlRes> {
   final PatientCardAddActivity activity;
   /**
    * True for the refresh started in initLayout, which has no dialog to hide and no page to open.
    */
   final boolean isBackGround;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9732, 9733, 9734});
   }

   PatientCardAddActivityClosure(PatientCardAddActivity activity, boolean isBackGround) {
      this.activity = activity;
      this.isBackGround = isBackGround;
   }

   public void onSuccess(StaticHtmlRes response, List<StaticHtmlRes> responseList, String resultMsg) {
      // A null response or null content counts as a failure, so the cached help text is neither
      // cleared nor overwritten.
      if (response == null || response.getContent() == null) {
         onFail(null, null);
         return;
      }
      // 保存帮助内容(缓存)，前台请求时打开帮助页
      PatientCardAddActivity.access$002(activity, response.getContent());
      // Writes the new text back to SharedPreferences.
      PatientCardAddActivity.access$2200(activity, false);
      if (!isBackGround) {
         activity.hideProgressDialog();
         // Opens the help page with the text just stored.
         PatientCardAddActivity.access$100(activity, PatientCardAddActivity.access$000(activity));
      }
   }

   public void onFail(String resultCode, String resultMsg) {
      // 后台更新失败时沿用缓存
      if (!isBackGround) {
         activity.hideProgressDialog();
         Handler_Prompt.showToast(resultMsg);
      }
   }
}
