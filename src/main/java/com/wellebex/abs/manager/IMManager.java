/*
 * Keeps one process-wide instant-messaging manager, created reflectively from subClassName on the
 * first getInstance call, so subClassName must be set first.
 */
package com.wellebex.abs.manager;

import android.content.Context;

/**
 * 即时通讯管理-抽象类
 *
 * 
 */
public abstract class IMManager {

	public static String subClassName;
	/**
	 * 初始化
	 *
	 * @param context
	 */
	public abstract void init(Context context);

	private static IMManager imManager;

	@SuppressWarnings("unused")
	public static IMManager getInstance() {
		if (imManager == null) {
			synchronized (IMManager.class) {
				if (imManager == null) {
					try {
						imManager = (IMManager) Class.forName(subClassName)
								.newInstance();
					} catch (Exception e) {
						// Any loading failure, including an unset name, is swallowed and a no-op
						// instance is kept permanently.
						imManager = new IMManager() {
							@Override
							public void init(Context context) {

							}

						};
					}
				}
			}
		}
		return imManager;
	}
}
