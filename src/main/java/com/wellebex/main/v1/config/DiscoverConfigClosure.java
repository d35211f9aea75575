package com.wellebex.main.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class DiscoverConfigClosure implements IHttpRequestListener<String> {
	final DiscoverConfig discoverConfig;

	static {
		fixHelper.fixfunc(new int[]{4741, 4742, 4743});
	}

	DiscoverConfigClosure(DiscoverConfig discoverConfig) {
		this.discoverConfig = discoverConfig;
	}

	@Override
	public native void onSuccess(String t, List<String> attachList, String msg);

	@Override
	public native void onFail(String error, String message);

}
