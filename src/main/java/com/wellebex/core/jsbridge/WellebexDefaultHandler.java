package com.wellebex.core.jsbridge;

import com.ali.fixHelper;

public class WellebexDefaultHandler implements WellebexBridgeHandler {

	static {
		fixHelper.fixfunc(new int[]{3168, 3169});
	}

	@Override
	public native void handler(String data, WellebexCallBackFunction function) ;
	

	@Override
	public native void onDestroy() ;
	

}
