package com.wellebex.article.v1.web.handler.function;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * 调用主app的相应模块，例底部tab等
 */

public class CallNativeBridgeHandler extends BaseBridgeHandler {
    private static final String BUNDLE_DATA_DOC_ID = "docId";
    private static final String BUNDLE_DATA_DOC_AREA_ID = "hosAreaId";
    private static final String BUNDLE_DATA_DOC_APPOINTTYPE = "appointmentDayType";

    private static final String BUNDLE_DATA_NAVI_TYPE = "aroundType";
    private static final String BUNDLE_DATA_NAVI_NAME = "locName";
    private static final String BUNDLE_DATA_NAVI_LAT = "latitude";
    private static final String BUNDLE_DATA_NAVI_LON = "longitude";
    private static final String BUNDLE_DATA_NAVI_CITY = "hosCity";

    private static final String BUNDLE_DATA_LOGIN_RETURNURL = "returnUrl";

    static {
        fixHelper.fixfunc(new int[]{79, 1});
    }

    public CallNativeBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public native void handler(String data, WellebexCallBackFunction function);
}
