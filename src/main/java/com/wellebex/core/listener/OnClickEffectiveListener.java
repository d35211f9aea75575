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
		
		
		@Override
		public native void onClick(View v) ;


		public abstract void onClickEffective(View view);

		
		
		private native boolean isFastDoubleClick() ;
		
		
}
