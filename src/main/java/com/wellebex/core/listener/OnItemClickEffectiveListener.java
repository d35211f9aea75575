/*
 * Applies the same 500 ms repeat filter to list items. An item click is dropped when it comes
 * within 500 ms of the previous item click on any instance and hits the same adapter view and
 * position.
 */
package com.wellebex.core.listener;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * 重复点击过滤监听器,防止多次触发点击
 * 
 * 
 * 
 */
public abstract class OnItemClickEffectiveListener implements AdapterView.OnItemClickListener {
	
		static {
			fixHelper.fixfunc(new int[]{910, 911});
		}

		private static long lastClickTime = 0;
		/** 上次点击的列表项：只过滤同一项的连续点击 */
		private static int lastClickItem = 0;
		
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The key mixes the adapter view's identity with the position. For example, hash h and
			// position 2 give h*31+2, and int overflow simply wraps.
			int item = System.identityHashCode(parent) * 31 + position;
			boolean fast = isFastDoubleClick() && lastClickItem == item;
			lastClickItem = item;
			if (!fast) {
				onItemClickEffective(parent, view, position, id);
			}
		}


		public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);

		
		
		private boolean isFastDoubleClick() {
			long time = System.currentTimeMillis();
			long interval = time - lastClickTime;
			lastClickTime = time;
			return interval >= 0 && interval < 500;
		}
		
		
}
