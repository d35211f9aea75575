package com.wellebex.net.callback;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

public class CommonCallBack<T> implements IHttpResponseListener {

	/**结果监听器**/
	private IHttpRequestListener<T> listener = null;
	private IHttpRequestTimeListener<T> timeListener = null;
	
	static {
		fixHelper.fixfunc(new int[]{2328, 2329});
	}
	
	public CommonCallBack(IHttpRequestListener<T> listener) {
		super();
		this.listener = listener;
	}
	
	public CommonCallBack(IHttpRequestTimeListener<T> listener) {
		super();
		this.timeListener = listener;
	}
	
	private static String TAG = CommonCallBack.class.getSimpleName();

	@Override
	public native void onResSuccess(ResponseEntity res);
				

	@Override
	public native void onResFail(ResponseEntity res);

}
