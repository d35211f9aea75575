/*
 * Click handler bound to one banner page position that passes the matching server banner to the
 * adapter's item listener.
 */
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
	public void onClick(View view) {
		// 服务端banner才有链接
		BannerPagerAdatper.OnItemClickListener listener = BannerPagerAdatper.access$000(adapter);
		// The bounds check skips clicks on local images, where bannerInfos is empty, and positions
		// left over after a shorter list was loaded.
		if (listener != null && currentPosition < BannerPagerAdatper.access$100(adapter).size()) {
			listener.OnItemClick(BannerPagerAdatper.access$100(adapter).get(currentPosition));
		}
	}
}
