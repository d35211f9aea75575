/*
 * Adds a button requested by the page to the host's toolbar. The body's type selects an
 * ActionItemType, whose text and icon build a menu item, and clicking that item shares the current
 * page. The click listener reads customWebView at click time, so after onDestroy a click does
 * nothing.
 */
package com.wellebex.article.v1.web.handler.function;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toolbar;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.article.v1.web.entity.request.JsToolBarActionBtnEntity;
import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

public class SetToolBarActionBtnBridgeHandler extends BaseBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{6098, 1});
    }

    public SetToolBarActionBtnBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        // 标题栏加一个按钮(分享：把本页分享出去)
        final JsToolBarActionBtnEntity.ActionItemType type;
        // The view is looked up before parsing but checked only after it, so a bad body reports a
        // parameter error even on hosts without a toolbar.
        View bar = mParent.findViewById(R.id.wellebexToolBar);
        try {
            type = JSON.parseObject(data, JsToolBarActionBtnEntity.class).getType();
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // The view must be a framework Toolbar; a missing view or any other type gets an
        // unsupported reply.
        if (!(bar instanceof Toolbar)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
            return;
        }
        Menu menu = ((Toolbar) bar).getMenu();
        // Removing the old item by the same id first stops repeated calls from stacking buttons;
        // on a menu with no such item this does nothing.
        menu.removeItem(R.id.wellebexToolBarAction);
        MenuItem item = menu.add(0, R.id.wellebexToolBarAction, 0, type.getTxtResId()).setIcon(type.getIcoResId());
        // The button always shows in the bar rather than in the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returning false leaves the click unhandled once the handler has been destroyed.
                if (customWebView == null) {
                    return false;
                }
                WebView web = customWebView.getWebView();
                // Shares plain text of the form "title url", with the title also as the subject;
                // the chooser heading reuses the button text.
                mParent.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, web.getTitle()).putExtra(Intent.EXTRA_TEXT, web.getTitle() + " " + web.getUrl()),
                        mParent.getString(type.getTxtResId())));
                return true;
            }
        });
        // Success is sent only after the button and its listener are in place.
        callBackSuc(function, null);
    }
}
