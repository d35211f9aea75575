/*
 * Handles the doctor share-info response. A non-null result goes to DocDetailActivity.access$300,
 * which builds the share manager and shows the share dialog; a null result is ignored. A failure
 * shows the server's error message as a toast.
 */
package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;

import java.util.List;

/**
 * 获取医生分享信息的请求
 *
 */

class DocShareRequestListener implements IHttpRequestListener {
    final Toolbar.OnMenuItemClickListener outer;

    static {
        fixHelper.fixfunc(new int[]{40, 41, 42});
    }

DocShareRequestListener(Toolbar.OnMenuItemClickListener outer){this.outer=outer;}
    /** 监听所在的医生主页(outer 为其标题栏监听) */
    private DocDetailActivity activity;

    DocShareRequestListener(Toolbar.OnMenuItemClickListener outer, DocDetailActivity activity) {
        this(outer);
        this.activity = activity;
    }

    public void onSuccess(HosDocShareRes result, List<HosDocShareRes> resultList, String responseId) {
        // A null response body shows nothing and gives no message.
        if (result != null) {
            DocDetailActivity.access$300(activity, result);
        }
    }

    @Override
    public void onSuccess(Object result, List resultList, String responseId) {
        onSuccess((HosDocShareRes) result, (List<HosDocShareRes>) resultList, responseId);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // The message is shown as it arrives from the request layer.
        com.wellebex.core.util.Handler_Prompt.showToast(errorMessage);
    }
}
