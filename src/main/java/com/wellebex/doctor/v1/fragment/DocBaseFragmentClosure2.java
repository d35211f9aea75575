/*
 * Handles the follow-status query response. It copies the follower count into the fragment, then
 * sets the button to followed or unfollowed from the response flag. A null response or a failure
 * leaves the fragment as it was, and no message is shown.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.util.StringUtil;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 医生关注状态监听
 */
class DocBaseFragmentClosure2 implements IHttpRequestListener<HosDocFollowRes>{
	
	final DocBaseFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{5556, 5557, 5558});
	}
	
	DocBaseFragmentClosure2(DocBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFail(String methodId, String msg) {
	}
	
	@Override
	public void onSuccess(HosDocFollowRes res, List<HosDocFollowRes> list,
			String method_id) {
		// Count and button state both come from this same response; the count is applied first.
		if (res != null){
			DocBaseFragment.access$900(fragment, res.getStoreupNum());
			if (res.isIfShoreUp()){
				DocBaseFragment.access$600(fragment);
			}else{
				DocBaseFragment.access$700(fragment);
			}
		}
	}
	
}
