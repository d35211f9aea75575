/*
 * Receives the agreement text and caches it in the fragment; when the fetch was user-triggered, it
 * also hides the dialog and opens the agreement screen.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

/**
 * 注册协议
 */
class RegFillInNumFragmentClosure2 implements IHttpRequestListener {
    final RegFillInNumFragment fragment;
    final boolean isBackGround;

    static {
        fixHelper.fixfunc(new int[]{3641, 3642, 3643});
    }

    RegFillInNumFragmentClosure2(RegFillInNumFragment fragment, boolean isBackGround) {
        this.fragment = fragment;
        this.isBackGround = isBackGround;
    }

    public void onSuccess(StaticHtmlRes result, List<StaticHtmlRes> resultList, String msg) {
        // A null result resets the cache to null, so the next tap on the link fetches again in the
        // foreground.
        RegFillInNumFragment.access$002(fragment, result == null ? null : result.getContent());
        // A background fetch ends here silently; only a foreground fetch hides the dialog and
        // opens the screen.
        if (!isBackGround) {
            RegFillInNumFragment.access$400(fragment).hideProgressDialog();
            RegFillInNumFragment.access$100(fragment, RegFillInNumFragment.access$000(fragment));
        }
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((StaticHtmlRes) data, (List<StaticHtmlRes>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // Background failures are silent and regProtocol keeps its previous value, so a later tap
        // on the link fetches again while it is null.
        if (!isBackGround) {
            RegFillInNumFragment.access$500(fragment).hideProgressDialog();
            Handler_Prompt.showToast(responseMsg);
        }
    }
}
