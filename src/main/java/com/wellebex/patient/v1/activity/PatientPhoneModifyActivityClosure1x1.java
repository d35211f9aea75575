/*
 * Handles the phone-update response. A failure shows the server's message and keeps the screen
 * open. A success calls the activity's menu listener with a null item, which treats it as saved
 * and closes with RESULT_OK.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

/**
 * 更新联系电话
 */
class PatientPhoneModifyActivityClosure1x1 implements IHttpRequestListener<PatientDetailRes> {
    final Toolbar.OnMenuItemClickListener menuItemClickListener;

    static {
        fixHelper.fixfunc(new int[]{6271, 6272, 6273});
    }

    PatientPhoneModifyActivityClosure1x1(Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Handler_Prompt.showToast(errorMsg);
    }

    @Override
    public void onSuccess(PatientDetailRes object, List<PatientDetailRes> list, String message) {
        // 交回菜单监听(无菜单项表示已保存)
        menuItemClickListener.onMenuItemClick(null);
    }
}
