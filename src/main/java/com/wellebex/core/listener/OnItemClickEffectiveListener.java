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
		
		
		@Override
		public native void onItemClick(AdapterView<?> parent, View view, int position, long id) ;


		public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);

		
		
		private native boolean isFastDoubleClick() ;
		
		
}
