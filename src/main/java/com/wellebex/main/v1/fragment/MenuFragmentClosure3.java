/*
 * Handles the reply to an upgrade check made for a MenuFragment. The typed onSuccess shows a newer
 * version and may open an upgrade prompt. The front flag decides whether failures and up-to-date
 * replies are shown to the user as toasts.
 */
package com.wellebex.main.v1.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.main.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

import java.util.List;

class MenuFragmentClosure3 implements IHttpRequestListener {
    final MenuFragment fragment;
    final boolean front;

    static {
        fixHelper.fixfunc(new int[]{3868, 3869, 3870});
    }

    MenuFragmentClosure3(MenuFragment fragment, boolean front) {
        this.fragment = fragment;
        this.front = front;
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        if (front) {
            Toast.makeText(MenuFragment.access$1000(fragment), errorInfo, Toast.LENGTH_SHORT).show();
        }
    }

    /** 有新版本：提示版本号；前台检查或强制更新时弹出更新框(已弹出则不重复) */
    public void onSuccess(UpgradeMsgRes data, List<UpgradeMsgRes> dataList, String errorMsg) {
        // Null data, or any getIsUpNum value other than 1, takes the no-update branch.
        if (data != null && data.getIsUpNum() == 1) {
            fragment.showNewVersion(data);
            // Example: front false with type "2" shows the version but opens no prompt.
            if (!MenuFragment.access$1600(fragment) && (front || "1".equals(data.getType()))) {
                MenuFragment.access$1700(fragment, data);
            }
        } else if (front) {
            Toast.makeText(MenuFragment.access$1100(fragment), R.string.home_menu_latest, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Object data, List dataList, String errorMsg) {
        // A non-null data of another type throws ClassCastException. Null data reaches the
        // no-update branch.
        onSuccess((UpgradeMsgRes) data, (List<UpgradeMsgRes>) dataList, errorMsg);
    }
}
