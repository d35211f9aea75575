/*
 * Shows a static HTML page that the system request manager fetches by the key "gravidaGuide".
 * initLayout installs the toolbar and then starts the request. On success the page's title becomes
 * the activity title and its content is loaded into the CustomWebView; on failure the base
 * activity's fail view is shown.
 */
package com.wellebex.gravida.v1.activity;

import android.support.v7.widget.Toolbar;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

/**
 * 孕期指南网页(医院的静态网页 gravidaGuide)
 */
public class GravidaWebViewActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomWebView gravidaWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.gravida_web_view_activity;
    }

    @Override
    protected void initLayout() {
        setSupportActionBar(wellebexToolBar);
        setMToolbar(wellebexToolBar);
        SystemRequestManager.getStaticHtmlRes(this, "gravidaGuide", new IHttpRequestListener<StaticHtmlRes>() {
            @Override
            public void onSuccess(StaticHtmlRes res, List<StaticHtmlRes> list, String msg) {
                setTitle(res.getTitle());
                gravidaWebView.loadData(res.getContent());
            }

            @Override
            public void onFail(String code, String msg) {
                // Unlike HosNaviDetailFragment, no retry listener is attached to the fail view
                // here.
                setViewByStatus(FAIL_VIEW);
            }
        });
    }
}
