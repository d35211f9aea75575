/*
 * Handles the unfollow response. On success it marks the button unfollowed, then posts
 * AttentionDocNumEvent, which DocBaseFragment uses to lower its count by one, and
 * AttentionDocUpdateEvent. On failure it only shows the returned message as a toast.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 取消关注监听
 */
class DocBaseFragmentClosure4 implements IHttpRequestListener<HosDocFollowRes>{
	
	final DocBaseFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{5523, 5524, 5525});
	}
	
	DocBaseFragmentClosure4(DocBaseFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onFail(String methodId, String msg) {
		Handler_Prompt.showToast(msg);
	}
	
	@Override
	public void onSuccess(HosDocFollowRes res, List<HosDocFollowRes> list,
			String method_id) {
		DocBaseFragment.access$700(fragment);
		// The count here is lowered locally through this event, because this handler does not read
		// a count from the response.
		de.greenrobot.event.EventBus.getDefault().post(new com.wellebex.doctor.v1.event.AttentionDocNumEvent());
		de.greenrobot.event.EventBus.getDefault().post(new com.wellebex.doctor.v1.event.AttentionDocUpdateEvent());
	}
	
}
