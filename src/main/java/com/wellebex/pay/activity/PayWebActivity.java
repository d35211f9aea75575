/*
 * Hosts a payment page in a WebView and turns its outcome into one PayResultEvent plus an activity
 * result. initLayout loads the pay URL taken from the intent and watches each navigation; a URL
 * that starts with the return address ends the flow, and a back press ends it as cancelled. Both
 * paths go through finishPay, whose finished flag lets the event be posted only once.
 */
package com.wellebex.pay.activity;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.event.PayResultEvent;

import de.greenrobot.event.EventBus;

/**
 * 网页支付：打开支付平台的收银台页面(payUrl)；页面回到支付返回地址时按其 payResult=1 为支付成功，
 * 离开页面(返回)按用户取消；结果以 PayResultEvent 交给发起支付的 PayFactory
 */
public class PayWebActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private WebView payWebView;

    private boolean finished;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_web_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.wellebex_pay_web_title);
        // The toolbar stays visible unless the intent explicitly passes false; a missing extra
        // defaults to true.
        if (!getIntent().getBooleanExtra(PayContants.BUNDLE_DATA_PAY_TOOLBAR, true)) {
            wellebexToolBar.setVisibility(android.view.View.GONE);
        }
        payWebView.getSettings().setJavaScriptEnabled(true);
        payWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(PayContants.BUNDLE_DATA_PAY_RETURN_URL)) {
                    // Example: a return URL ending in ?payResult=1 counts as paid, while
                    // payResult=0 or no such parameter counts as not paid.
                    finishPay("1".equals(Uri.parse(url).getQueryParameter("payResult")));
                    // Returning true stops the WebView from loading the return page itself.
                    return true;
                }
                return false;
            }
        });
        payWebView.loadUrl(getIntent().getStringExtra(PayContants.BUNDLE_DATA_PAY_URL));
    }

    @Override
    protected void backConfirmEvent() {
        finishPay(false);
    }

    /** 结束网页支付：成功，或按用户取消 */
    private void finishPay(boolean paid) {
        // Prevents a second event when the return URL and a back press both arrive; finish() still
        // runs every time.
        if (!finished) {
            finished = true;
            EventBus.getDefault().post(paid ? new PayResultEvent(null, true) : new PayResultEvent(null, true, true));
            setResult(paid ? RESULT_OK : RESULT_CANCELED);
        }
        finish();
    }
}
