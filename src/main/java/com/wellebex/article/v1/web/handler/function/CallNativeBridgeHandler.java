/*
 * Opens a screen of the main app chosen by the page. The body is parsed into JsNativeEntity, and
 * its module picks an activity class name; LOGIN instead hands off to the host's login flow. The
 * parameter map becomes intent extras, typed by key. Parsing and conversion errors all end in one
 * parameter-error reply before anything starts. The launch runs on its own, so a missing activity
 * gives an unsupported reply and only a started activity gives success.
 */
package com.wellebex.article.v1.web.handler.function;

import com.ali.fixHelper;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.article.v1.listener.IArticleLoginListener;
import com.wellebex.article.v1.web.entity.request.JsNativeEntity;
import com.wellebex.menu.v1.contants.MenuContants;

import java.util.Map;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * 调用主app的相应模块，例底部tab等
 */

public class CallNativeBridgeHandler extends BaseBridgeHandler {
    /**
     * docId and hosAreaId are passed as long extras.
     */
    private static final String BUNDLE_DATA_DOC_ID = "docId";
    private static final String BUNDLE_DATA_DOC_AREA_ID = "hosAreaId";
    /**
     * appointmentDayType, like aroundType below, is passed as an int extra.
     */
    private static final String BUNDLE_DATA_DOC_APPOINTTYPE = "appointmentDayType";

    private static final String BUNDLE_DATA_NAVI_TYPE = "aroundType";
    /**
     * locName and hosCity get no conversion and pass through as strings.
     */
    private static final String BUNDLE_DATA_NAVI_NAME = "locName";
    /**
     * latitude and longitude are passed as double extras.
     */
    private static final String BUNDLE_DATA_NAVI_LAT = "latitude";
    private static final String BUNDLE_DATA_NAVI_LON = "longitude";
    private static final String BUNDLE_DATA_NAVI_CITY = "hosCity";

    /**
     * Only the LOGIN module reads returnUrl, handing it to the host's login callback.
     */
    private static final String BUNDLE_DATA_LOGIN_RETURNURL = "returnUrl";

    static {
        fixHelper.fixfunc(new int[]{79, 1});
    }

    public CallNativeBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        JsNativeEntity entity;
        Intent intent = new Intent();
        String target;
        try {// {module, param}
            entity = JSON.parseObject(data, JsNativeEntity.class);
            // A null module makes getModule return null, so the switch throws; an unknown name
            // throws from valueOf. Both land in the parameter-error reply.
            switch (entity.getModule()) {
                case LOGIN:
                    if (!(mParent instanceof IArticleLoginListener)) {
                        callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
                        return;
                    }
                    // 登录结果由所在界面的onActivityResult(请求码1666)交给function
                    ((IArticleLoginListener) mParent).setArticleLoginCallBack(function,
                            entity.getParam() == null ? null : entity.getParam().get(BUNDLE_DATA_LOGIN_RETURNURL));
                    mParent.openLoginActivityForResult(1666);
                    return;
                case MAIN:
                    target = "com.wellebex.main.v1.activity.MainActivity";
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    break;
                case WEB:
                    target = "com.wellebex.menu.v1.activity.StatementActivity";
                    break;
                case WIKI:
                    target = "com.wellebex.wiki.v1.activity.WikiMainActivity";
                    break;
                case NAVI:
                    target = "com.wellebex.hosnavi.v1.activity.HosMapActivity";
                    break;
                case AROUND:
                    target = "com.wellebex.hosnavi.v1.activity.HosAroundActivity";
                    break;
                case CLINICLIST:
                    target = "com.wellebex.hosinfo.v1.activity.HosOffListActivity";
                    break;
                // Only DOCMAIN reaches this branch, because every other module has its own case.
                default:
                    target = "com.wellebex.doctor.v1.activity.DocDetailActivity";
                    break;
            }
            if (entity.getParam() != null) {// 参数按界面读取的类型传入
                for (Map.Entry<String, String> e : entity.getParam().entrySet()) {
                    String key = e.getKey(), value = e.getValue();
                    // Typed keys are checked before the module, so even a WEB request turns docId
                    // into a long; a value such as "abc" throws NumberFormatException and fails
                    // the whole request.
                    if (BUNDLE_DATA_DOC_ID.equals(key) || BUNDLE_DATA_DOC_AREA_ID.equals(key)) {
                        intent.putExtra(key, Long.parseLong(value));
                    } else if (BUNDLE_DATA_DOC_APPOINTTYPE.equals(key) || BUNDLE_DATA_NAVI_TYPE.equals(key)) {
                        intent.putExtra(key, Integer.parseInt(value));
                    } else if (BUNDLE_DATA_NAVI_LAT.equals(key) || BUNDLE_DATA_NAVI_LON.equals(key)) {
                        intent.putExtra(key, Double.parseDouble(value));
                    } else if (entity.getModule() == JsNativeEntity.NativeModule.WEB) {
                        intent.putExtra("url".equals(key) ? MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL
                                : MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, value);
                    } else {
                        // Example: NAVI with {latitude:"30.5", locName:"Gate"} opens
                        // HosMapActivity with the double 30.5 and the string "Gate".
                        intent.putExtra(key, value);
                    }
                }
            }
        } catch (Exception e) {// 无法解析、未知模块或参数类型不对
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        try {
            // The class name is set only here, because target is known only after the switch;
            // success is sent only after startActivity returns.
            mParent.startActivity(intent.setClassName(mParent, target));
            callBackSuc(function, null);
        } catch (ActivityNotFoundException e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
        }
    }
}
