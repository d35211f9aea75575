package com.wellebex.main.v1.adapter;

import android.view.View;

import com.ali.fixHelper;

class BannerPagerAdatperClosure implements View.OnClickListener {
				
				final BannerPagerAdatper adapter;
				final int currentPosition;

				static {
					fixHelper.fixfunc(new int[]{3465, 1});
				}

				BannerPagerAdatperClosure(BannerPagerAdatper adapter, int currentPosition)
				  {
				    this.adapter = adapter;
				    this.currentPosition = currentPosition;
				  }

	@Override
	public native void onClick(View view);
}
