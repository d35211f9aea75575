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
	public native void onFail(String errorNo, String errorInfo);

	@Override
	public native void onSuccess(HosNaviInnerRes bean, List<HosNaviInnerRes> list,
			String rawData);
	
}
