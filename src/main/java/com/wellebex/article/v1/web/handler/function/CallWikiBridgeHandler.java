/*
 * Opens the health wiki from a page: a positive articleId in the JSON body opens that article, and
 * anything else opens the wiki main screen.
 */
package com.wellebex.article.v1.web.handler.function;

import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.R;
import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

@Deprecated
public class CallWikiBridgeHandler extends BaseBridgeHandler {

    static {
        fixHelper.fixfunc(new int[]{8377, 1});
    }

    public CallWikiBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        // 打开健康百科：有文章id时打开该文章
        long articleId = 0;
        try {
            // Blank data means no parameters; malformed JSON or a non-numeric articleId throws and
            // gives the parameter-error reply.
            JSONObject param = data == null || data.trim().length() == 0 ? null : JSON.parseObject(data);
            // A missing articleId becomes 0, and {"articleId":42} gives 42.
            articleId = param == null || param.getLong("articleId") == null ? 0 : param.getLong("articleId");
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // A zero or negative id falls back to the main screen; the id goes in as a long extra only
        // for the detail screen.
        Intent intent = new Intent().setClassName(mParent, articleId > 0 ? "com.wellebex.wiki.v1.activity.WikiArticleDetailActivity"
                : "com.wellebex.wiki.v1.activity.WikiMainActivity");
        if (articleId > 0) {
            intent.putExtra("articleId", articleId);
        }
        // Success is replied before the launch, as in the main-screen handler.
        callBackSuc(function, null);
        mParent.startActivity(intent);
    }
}
