/*
 * Handles the system-config response for SplashActivity. Each config item is written into the
 * sys-config preferences, keyed by its param code. The splash-ad item is also copied into the ad
 * preferences for the next launch. The activity's flags are then updated and the completion check
 * is triggered. Success sets hasConfigLoaded and clears isConfigLoading; failure only clears
 * isConfigLoading, so doLoadCompleteEvent may show the retry dialog.
 */
package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.SysConfigPageRes;

import java.util.List;

class SplashActivityClosure3 implements IHttpRequestListener<SysConfigPageRes>
{
  final SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{959, 960, 961});
  }

  SplashActivityClosure3(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SysConfigPageRes res, List<SysConfigPageRes> list, String message) {
    // 保存系统配置：配置项代码 -> 配置内容
    android.content.SharedPreferences.Editor editor = activity.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_SYS_CONFIG, 0).edit();
    // A null response or null list writes nothing but is still treated as loaded.
    if (res != null && res.getList() != null) {
      for (com.wellebex.netbus.v1.response.main.SysConfigRes config : res.getList()) {
        editor.putString(config.getParamcode(), config.getValue());
        // The ad URL and its hos id are saved together, because loadAdvertisePic shows the image
        // only when the stored hos matches the current one.
        if (com.wellebex.main.v1.contants.MainContants.SYS_CONFIG_SPLASH_AD.equals(config.getParamcode())) {
          // 启动广告图，下次启动显示
          activity.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD, 0).edit()
              .putString(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD, config.getValue())
              .putString(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD_HOS, config.getHosId()).commit();
        }
      }
    }
    // Keys missing from this response are kept, since the editor only adds or overwrites.
    editor.commit();
    SplashActivity.access$502(activity, true);
    SplashActivity.access$602(activity, false);
    SplashActivity.access$400(activity);
  }

  @Override
  public void onFail(String code, String message) {
    SplashActivity.access$602(activity, false);
    SplashActivity.access$400(activity);
  }
}
