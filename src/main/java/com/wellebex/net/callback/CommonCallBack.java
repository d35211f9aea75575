/*
 * Adapts a network response listener to one of two result listeners chosen at construction.
 * onResSuccess unpacks a ResponseEntity into a single bean and a bean list, and onResFail logs the
 * failure and forwards its kind and message. Each constructor sets only its own field, so the
 * other one stays null.
 */
package com.wellebex.net.callback;

import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

import java.util.List;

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

	/**
	 * A plain listener takes precedence when set; the time listener also receives the response's
	 * sub code and sub message.
	 */
	@Override
	public void onResSuccess(ResponseEntity res) {
		// data为对象时结果在第一个参数, 为数组时在第二个参数
		T result = (T) res.getClassBean();
		List<T> results = (List<T>) res.getClassBeanList();
		if (listener != null) {
			listener.onSuccess(result, results, res.getMessage());
		} else if (timeListener != null) {
			timeListener.onSuccess(result, results, res.getMessage(), res.getSubCode(), res.getSubMsg());
		}
	}
				

	@Override
	public void onResFail(ResponseEntity res) {
		Log.e(TAG, res.getUrl() + " " + res.getKind() + " " + res.getMessage());
		if (listener != null) {
			listener.onFail(res.getKind(), res.getMessage());
		} else if (timeListener != null) {
			timeListener.onFail(res.getKind(), res.getMessage());
		}
	}

}
