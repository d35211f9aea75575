/*
 * Handles the reply to the support phone-list request. A non-empty list becomes the activity's
 * phone adapter, and the phone, service and spacer rows are shown or hidden to match. A failure
 * goes through the same method with a null list, which hides the phone rows.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;
import android.view.View;
import com.wellebex.core.adapter.ListViewDataAdapter;

class UserSettingActivityClosure implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {652, 653, 654});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public void onSuccess(CallPhoneMsgRes aoeRes, List<CallPhoneMsgRes> arrayList, String s) {
		// 有客服电话时显示电话行; 在线客服地址未配置时隐藏在线客服行
		boolean hasPhone = arrayList != null && !arrayList.isEmpty();
		// An empty or null list keeps any earlier adapter, but the phone rows below are still
		// hidden.
		if (hasPhone) {
			ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<CallPhoneMsgRes>(new UserSettingActivityClosure1x1(this));
			adapter.refreshDataList(arrayList);
			UserSettingActivity.access$302(activity, adapter);
		}
		int phone = hasPhone ? View.VISIBLE : View.GONE, service = UserSettingActivity.access$1400(activity) == null ? View.GONE : View.VISIBLE;
		UserSettingActivity.access$400(activity).setVisibility(phone);
		UserSettingActivity.access$700(activity).setVisibility(phone);
		UserSettingActivity.access$800(activity).setVisibility(phone);
		// The spacer shows if either section does. For example, two phones with serviceUrl null
		// give visible phone rows and spacer, with the service rows gone.
		UserSettingActivity.access$600(activity).setVisibility(phone == View.VISIBLE || service == View.VISIBLE ? View.VISIBLE : View.GONE);
		UserSettingActivity.access$500(activity).setVisibility(service);
		UserSettingActivity.access$900(activity).setVisibility(service);
	}

	@Override
	public void onFail(String s, String s1) {
		onSuccess(null, null, s1);
	}

	@Override
	public void onSuccess(Object result, List resList, String message) {
		onSuccess((CallPhoneMsgRes) result, (List<CallPhoneMsgRes>) resList, message);
	}

}
