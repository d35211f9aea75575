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
	public native void onFail(String errorNo, String errorInfo);

	@Override
	public native void onSuccess(HosNaviFloorRes bean, List<HosNaviFloorRes> list,
			String rawData);
	
}
