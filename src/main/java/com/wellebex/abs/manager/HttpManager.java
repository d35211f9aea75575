/*
 * Holds one process-wide HTTP manager, built by reflection from the class named in subClassName,
 * so subClassName must be set before the first getInstance call.
 */
package com.wellebex.abs.manager;

import android.content.Context;

/** HTTP 管理接口定义
 */
public abstract class HttpManager {
	public static String subClassName;

	/**
	 * 取消全部请求
	 *
	 * @param context
	 */
	public abstract void cancelRequest(Context context);

	private static HttpManager httpManager;

	@SuppressWarnings("unused")
	public static HttpManager getInstance() {
		if (httpManager == null) {
			synchronized (HttpManager.class) {
				if (httpManager == null) {
					try {
						httpManager = (HttpManager) Class.forName(subClassName)
								.newInstance();
					} catch (Exception e) {
						e.printStackTrace();
						// When loading fails, a do-nothing instance is cached instead, so later
						// calls never retry.
						httpManager = new HttpManager() {
							@Override
							public void cancelRequest(Context context) {

							}
						};
					}
				}
			}
		}
		return httpManager;
	}
}
