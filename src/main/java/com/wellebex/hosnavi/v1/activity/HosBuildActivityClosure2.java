/*
 * Receives the floor-list response. A failure goes to doFailEvent, which offers a retry. A null or
 * empty list ends progress and shows the empty view. Any other list goes to doSuccessEvent. bean
 * and rawData are ignored.
 */
package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;

import java.util.List;

class HosBuildActivityClosure2 implements IHttpRequestListener<HosNaviFloorRes> {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7874, 7875, 7876});
    }

    HosBuildActivityClosure2(HosBuildActivity activity) {
        this.activity = activity;
    }
  
	@Override
	public void onFail(String errorNo, String errorInfo) {
		HosBuildActivity.access$1200(activity);
	}

	@Override
	public void onSuccess(HosNaviFloorRes bean, List<HosNaviFloorRes> list,
			String rawData) {
		if (list == null || list.isEmpty()) {
			// doSuccessEvent, which normally ends progress, is skipped on this path, so progress
			// must be ended here.
			HosBuildActivity.access$700(activity);
			HosBuildActivity.access$900(activity, HosBuildActivity.access$800());
			return;
		}
		HosBuildActivity.access$600(activity, list);
	}
	
}
