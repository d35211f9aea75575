/*
 * Shows a statement screen titled from title. A CustomWebView loads statementUrl when that is set;
 * otherwise statementContent is rendered from HTML in a padded TextView, and when both are empty
 * the base empty view is shown. initBundle restores the three values from a saved bundle, and
 * onSaveInstanceState writes them under the same MenuContants keys, so they survive recreation.
 * Only the URL path creates a web view, which onDestroy releases.
 */
package com.wellebex.menu.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import android.text.Html;
import android.text.TextUtils;
import com.wellebex.R;
import com.wellebex.menu.v1.contants.MenuContants;

public class StatementActivity extends WellebexBaseActivity
{

    @InjectView
    private LinearLayout wellebexWholeView;
    @InjectView
    private Toolbar wellebexToolBar;
    private String title;
    private String statementContent;
    private TextView statementContentTv;
    private String statementUrl;
    private CustomWebView statementContentWebview;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{3155, 3156, 3157, 3158, 3159, 3160});
    }

    /**
     * True when there is something to show; a URL alone or content alone is enough.
     */
    private boolean getInitData()
    {
        return !TextUtils.isEmpty(statementUrl) || !TextUtils.isEmpty(statementContent);
    }

    @Override
    protected void initLayout()
    {
        setToolBar(wellebexToolBar);
        setTitle(title == null ? "" : title);
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        // 有网址时用网页显示, 否则显示文字内容
        if (!TextUtils.isEmpty(statementUrl)) {
            statementContentWebview = new CustomWebView(this);
            // -1 is MATCH_PARENT for both width and height, so the page fills the parent layout.
            wellebexWholeView.addView(statementContentWebview, new LinearLayout.LayoutParams(-1, -1));
            statementContentWebview.loadUrl(statementUrl);
        } else {
            statementContentTv = new TextView(this);
            // 16 dp in pixels, for example 32 at density 2.0; Html.fromHtml then turns tags in the
            // content into styled text.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            statementContentTv.setPadding(padding, padding, padding, padding);
            statementContentTv.setText(Html.fromHtml(statementContent));
            wellebexWholeView.addView(statementContentTv);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.menu_statement_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState)
    {
        super.initBundle(savedInstanceState);
        // Only a saved bundle overwrites the three fields; without one they keep the values they
        // already hold.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE);
            statementUrl = savedInstanceState.getString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL);
            statementContent = savedInstanceState.getString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_CONTENT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, title);
        outState.putString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, statementUrl);
        outState.putString(MenuContants.BUNDLE_DATA_MENU_STATEMENT_CONTENT, statementContent);
    }

    @Override
    public void onDestroy()
    {
        // Null unless the URL path ran, so the web view is destroyed only when it exists.
        if (statementContentWebview != null) {
            statementContentWebview.onDestroy();
        }
        super.onDestroy();
    }
}
