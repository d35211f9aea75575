package com.wellebex.main.v1.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {

	private List<View> views = null;

	static {
		fixHelper.fixfunc(new int[]{4431, 4432, 4433, 4434});
	}

	public WelcomePagerAdapter(List<View> views) {
		this.views = views;
		if (this.views == null) {
			this.views = new ArrayList<View>();
		}
	}

	@Override
	public native boolean isViewFromObject(View view, Object object);
	
	@Override
	public native int getCount();

	@Override
	public native void destroyItem(View container, int position, Object object);

	@Override
	public native Object instantiateItem(View container, int position);

}
