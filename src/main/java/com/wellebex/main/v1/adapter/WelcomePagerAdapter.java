/*
 * Pager adapter over a fixed list of prebuilt views, in which each page's key object is the view
 * itself.
 */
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
		// A null list becomes an empty one, which gives zero pages.
		if (this.views == null) {
			this.views = new ArrayList<View>();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((android.view.ViewGroup) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = views.get(position);
		((android.view.ViewGroup) container).addView(view, 0);
		return view;
	}

}
