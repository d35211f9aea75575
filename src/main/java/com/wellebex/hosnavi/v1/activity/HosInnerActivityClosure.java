/*
 * Receives the area-graph response. A failure goes to doFailEvent, which offers a retry. A null
 * bean ends progress and shows the empty view. Any other bean goes to doSuccessEvent, which checks
 * its area list. list and rawData are ignored.
 */
package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosNaviInnerRes;

import java.util.List;

class HosInnerActivityClosure implements IHttpRequestListener<HosNaviInnerRes> {
    final HosInnerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5567, 5568, 5569});
    }

    HosInnerActivityClosure(HosInnerActivity activity) {
        this.activity = activity;
    }
 
	@Override
	public void onFail(String errorNo, String errorInfo) {
		HosInnerActivity.access$400(activity);
	}

	@Override
	public void onSuccess(HosNaviInnerRes bean, List<HosNaviInnerRes> list,
			String rawData) {
		if (bean == null) {
			HosInnerActivity.access$100(activity);
			HosInnerActivity.access$300(activity, HosInnerActivity.access$200());
			return;
		}
		HosInnerActivity.access$000(activity, bean);
	}
	
}
