/*
 * Consumes an ACTION_DOWN that comes within 500 ms of the previous down seen by any instance.
 * Every other event is passed to onTouchEffective.
 */
package com.wellebex.core.listener;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * 异常触屏过滤监听器,防止多次触发触屏事件
 * 
 * 
 * 
 */
public abstract class OnTouchEffectiveListener implements View.OnTouchListener {
		
		static {
			fixHelper.fixfunc(new int[]{8369, 8370});
		}

		private static long lastClickTime = 0;
		
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// 过滤过快的连续按下
			if (event.getAction() == MotionEvent.ACTION_DOWN && isFastDoubleClick()) {
				return true;
			}
			return onTouchEffective(v, event);
		}


		public abstract boolean onTouchEffective(View v, MotionEvent event);

		
		
		private boolean isFastDoubleClick() {
			// Only down events reach this method, so the timestamp tracks downs. For example, with
			// downs at 0 and 200 ms, the second is consumed.
			long time = System.currentTimeMillis();
			long interval = time - lastClickTime;
			lastClickTime = time;
			return interval >= 0 && interval < 500;
		}
		
		
}
