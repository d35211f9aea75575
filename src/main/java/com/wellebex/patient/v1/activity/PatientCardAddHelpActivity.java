/*
 * Shows add-card help in a web view, taken from one serializable extra that may be a URL or HTML
 * content and is saved again on state save. An empty or missing extra finishes the page with a
 * prompt, and the isFinishing check in initLayout then skips the web view.
 */
package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.util.Numeric;
import com.wellebex.patient.v1.contants.PatientContants;

/**
 * 添加就诊卡时，帮助信息协议
 */
public class PatientCardAddHelpActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomWebView protocolContentWebview;

    private String helpUrl;//帮助页内容内容

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{2820, 2821, 2822, 2823, 2824, 2825});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_card_add_help_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        if (!getInitData()) {
            transferToast(R.string.patcard_bundle_null);
            finish();
        }
    }

    @Override
    protected void initLayout() {
        if (isFinishing()) {
            return;
        }
        setToolBar(wellebexToolBar);
        setTitle(R.string.patcard_help_title);
        // 帮助可为网址或网页内容
        if (helpUrl.startsWith("http://") || helpUrl.startsWith("https://")) {
            // Only an explicit http or https prefix loads as a page; anything else, including a
            // relative path, is passed to loadData as content.
            protocolContentWebview.loadUrl(helpUrl);
        } else {
            protocolContentWebview.loadData(helpUrl);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PC_HELP, helpUrl);
    }

    @Override
    public void onDestroy() {
        // Releases the web view before the activity's own teardown.
        protocolContentWebview.onDestroy();
        super.onDestroy();
    }

    private boolean getInitData() {
        helpUrl = (String) getSerializable(PatientContants.BUNDLE_DATA_PC_HELP);
        // A null or empty value fails here, so the startsWith calls in initLayout are never
        // reached with it.
        return !Numeric.isEmptyString(helpUrl);
    }
}
