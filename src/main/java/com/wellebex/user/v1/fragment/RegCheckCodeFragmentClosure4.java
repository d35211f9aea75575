/*
 * Receives the hotline list and renders each entry as a row inside userVoiceCodeContainer; a
 * failed request is ignored.
 */
package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;
import android.widget.LinearLayout;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;

/**
 * 获取拨打电话列表
 */
class RegCheckCodeFragmentClosure4 implements IHttpRequestListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3558, 3559, 3560});
    }

    RegCheckCodeFragmentClosure4(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> resultList, String msg) {
        // 语音验证码区域下方列出客服热线, 点击拨号
        ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<CallPhoneMsgRes>(new RegCheckCodeFragmentClosure4x1(this));
        // The adapter keeps the list and is stored in the fragment as mAdapter; the rows are built
        // directly from it and added to a LinearLayout rather than shown in a list view.
        adapter.refreshDataList(resultList);
        RegCheckCodeFragment.access$702(fragment, adapter);
        // The container is looked up by id through the fragment's root view, not through the
        // injected field.
        LinearLayout container = (LinearLayout) fragment.getView().findViewById(R.id.userVoiceCodeContainer);
        container.setOrientation(LinearLayout.VERTICAL);
        // A null list adds no rows.
        for (int i = 0; resultList != null && i < resultList.size(); i++) {
            container.addView(adapter.getView(i, null, container));
        }
    }

    @Override
    public void onSuccess(Object data, List dataList, String msg) {
        onSuccess((CallPhoneMsgRes) data, (List<CallPhoneMsgRes>) dataList, msg);
    }

    @Override
    public void onFail(String responseCode, String responseMsg) {
        // 热线只是补充: 取不到时不提示
    }
}
