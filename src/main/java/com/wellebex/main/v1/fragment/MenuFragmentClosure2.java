/*
 * Handles the response of a request for call numbers. On failure it shows the error text in a
 * short toast. On success it fills a list adapter with the returned entries, stores that adapter
 * on the fragment through MenuFragment.access$302, and shows a titled dialog whose rows open the
 * phone dialer. The untyped onSuccess casts its arguments and forwards them to the typed one, so
 * the response must carry CallPhoneMsgRes items.
 */
package com.wellebex.main.v1.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.main.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

class MenuFragmentClosure2 implements IHttpRequestListener {
    final MenuFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3881, 3882, 3883});
    }

    MenuFragmentClosure2(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        android.widget.Toast.makeText(MenuFragment.access$000(fragment), errorInfo, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** 客服电话列表弹窗，点击拨号 */
    public void onSuccess(CallPhoneMsgRes data, List<CallPhoneMsgRes> dataList, String errorMsg) {
        final ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<>(new MenuFragmentClosure2x1(this));
        MenuFragment.access$302(fragment, adapter);
        adapter.refreshDataList(dataList);
        new AlertDialog.Builder(MenuFragment.access$100(fragment)).setTitle(R.string.home_menu_phone_title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills the dialer with "tel:" plus the clicked row's
                        // getCateValue(). Since which is the row index, tapping row 0 dials the
                        // first entry of dataList.
                        MenuFragment.access$200(fragment).startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(which).getCateValue())));
                    }
                }).setNegativeButton(R.string.home_menu_cancel, null).show();
    }

    @Override
    public void onSuccess(Object data, List dataList, String errorMsg) {
        onSuccess((CallPhoneMsgRes) data, (List<CallPhoneMsgRes>) dataList, errorMsg);
    }
}
