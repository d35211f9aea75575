/*
 * Handles the follow request response. On success it marks the button as followed, sets the count
 * from the response and posts AttentionDocUpdateEvent for other subscribers. On failure it only
 * shows the returned message as a toast, leaving isFocused and the count unchanged.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 关注医生监听
 */
class DocBaseFragmentClosure3 implements IHttpRequestListener<HosDocFollowRes>{
	
	final DocBaseFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{5560, 5561, 5562});
	}
	
	DocBaseFragmentClosure3(DocBaseFragment fragment){
		this.fragment = fragment;
	}
	

	@Override
	public void onFail(String methodId, String msg) {
		Handler_Prompt.showToast(msg);
	}
	
	@Override
	public void onSuccess(HosDocFollowRes res, List<HosDocFollowRes> list,
			String method_id) {
		DocBaseFragment.access$600(fragment);
		DocBaseFragment.access$900(fragment, res.getStoreupNum());
		de.greenrobot.event.EventBus.getDefault().post(new com.wellebex.doctor.v1.event.AttentionDocUpdateEvent());
	}
	
}
