/*
 * Follows up GravidaMainActivity's due-date query. A null result opens GravidaInfoActivity on top
 * of the main screen, which is neither finished nor cleared. A set date or any failure leaves
 * things as they are.
 */
package com.wellebex.gravida.v1.activity;

import com.wellebex.core.util.UtilHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;

import java.util.List;

class GravidaMainActivityClosure4 implements IHttpRequestListener<GravidaSetRes> {
    final GravidaMainActivity activity;

    GravidaMainActivityClosure4(GravidaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GravidaSetRes dbs, List<GravidaSetRes> df, String msg) {
        // 无数据表示未设置预产期
        if (dbs == null) {
            // 设置预产期
            UtilHelper.launchActivity(activity, GravidaInfoActivity.class);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
    }
}
