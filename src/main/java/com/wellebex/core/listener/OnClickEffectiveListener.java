/*
 * Filters repeat clicks: a click on the same view within 500 ms of the previous click is dropped,
 * and every other click goes to onClickEffective. The timing state is static, so all instances
 * share it.
 */
package com.wellebex.core.listener;

import android.view.View;

import com.ali.fixHelper;

/**
 * 重复点击过滤监听器,防止多次触发点击
 * 
 * 
 * 
 */
public abstract class OnClickEffectiveListener implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{6607, 6608});
		}

		private static long lastClickTime = 0;
		/** 上次点击的控件（identityHashCode）：只过滤同一控件的连续点击 */
		private static int lastClickView = 0;
		
		
		@Override
		public void onClick(View v) {
			// Example: view A at 0 ms, then A at 300 ms is dropped, while B at 300 ms passes.
			boolean fast = isFastDoubleClick() && lastClickView == System.identityHashCode(v);
			lastClickView = System.identityHashCode(v);
			if (!fast) {
				onClickEffective(v);
			}
		}


		public abstract void onClickEffective(View view);

		
		
		private boolean isFastDoubleClick() {
			long time = System.currentTimeMillis();
			long interval = time - lastClickTime;
			lastClickTime = time;
			return interval >= 0 && interval < 500;
		}
		
		
}
