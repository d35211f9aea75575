/*
 * Network callback for GravidaMainActivity's option grid. On success it ends progress and shows
 * the returned list. On failure it ends progress, switches to the FAIL_VIEW status and makes the
 * failure view rebuild the grid on click.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;

import java.util.List;

/**
 * 孕期管理选项网络请求回调
 */
class GravidaMainActivityClosure implements IHttpRequestListener<GravidaHomeRes> {

    final GravidaMainActivity activity;

    GravidaMainActivityClosure(GravidaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GravidaHomeRes dbs, List<GravidaHomeRes> df, String msg) {
        GravidaMainActivity.access$000(activity);
        // The list argument df, not the single item dbs, feeds the grid.
        GravidaMainActivity.access$100(activity, df);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        GravidaMainActivity.access$200(activity);
        View failView = GravidaMainActivity.access$500(activity, GravidaMainActivity.access$400());
        if (failView != null) {
            // 点击失败页面重新加载
            failView.setOnClickListener(new GravidaMainActivityClosure1x1(this));
        }
    }
}
