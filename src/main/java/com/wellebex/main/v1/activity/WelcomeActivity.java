/*
 * Shows the welcome pages in a swipeable pager and goes to MainActivity when the skip button is
 * tapped. initLayout builds one page per entry of the titles array, taking the image at the same
 * index. It hands the pages to WelcomePagerAdapter and links the circle indicator to the pager.
 * The page-change listener shows the skip button only on the last page, so the button acts as a
 * finish button.
 */
package com.wellebex.main.v1.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.indicator.CirclePageIndicator;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;

/**
 * 系统欢迎界面
 */
public class WelcomeActivity extends WellebexBaseActivity {

	@InjectView
	private View welcomeBtnSkip;

	@InjectView
	private CirclePageIndicator welcomeViewIndicator;

	@InjectView
	private JazzyViewPager welcomeViewPager;

	/**
	 * Page count, set in initLayout and read by the listener to spot the last page.
	 */
	private int wholeSize = 0;

	static {
		fixHelper.fixfunc(new int[]{4349, 4350});
	}

	/**
	 * Finishing after starting MainActivity keeps the welcome screen out of the back stack.
	 */
	OnClickEffectiveListener openMainBtnClickListener = new OnClickEffectiveListener() {
		@Override
		public void onClickEffective(View v) {
			startActivity(new android.content.Intent(WelcomeActivity.this, MainActivity.class));
			finish();
		}
	};

	ViewPager.OnPageChangeListener pageChanerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {

			// wholeSize - 1 is the last index; e.g. with 4 pages the button appears at position 3
			// and hides again if the user swipes back.
			if (position == wholeSize - 1) {
				welcomeBtnSkip.setVisibility(View.VISIBLE);
			} else {
				welcomeBtnSkip.setVisibility(View.GONE);
			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	};

	@Override
	protected int getLayoutId() {
		return com.wellebex.main.R.layout.main_welcome_activity;
	}

	@Override
	protected void initLayout() {
		// 每个引导页一张图和一行说明
		String[] titles = getResources().getStringArray(com.wellebex.main.R.array.welcome_titles);
		android.content.res.TypedArray images = getResources().obtainTypedArray(com.wellebex.main.R.array.welcome_images);
		java.util.List<View> views = new java.util.ArrayList<View>();
		for (int i = 0; i < titles.length; i++) {
			View page = getLayoutInflater().inflate(com.wellebex.main.R.layout.main_welcome_page, null);
			((android.widget.TextView) page.findViewById(com.wellebex.main.R.id.welcomeTvTitle)).setText(titles[i]);
			((android.widget.ImageView) page.findViewById(com.wellebex.main.R.id.welcomeIvImage)).setImageResource(images.getResourceId(i, 0));
			views.add(page);
		}
		// The TypedArray is returned once the loop has read every id and must not be used
		// afterwards.
		images.recycle();
		wholeSize = views.size();
		welcomeViewPager.setAdapter(new com.wellebex.main.v1.adapter.WelcomePagerAdapter(views));
		welcomeViewIndicator.setViewPager(welcomeViewPager);
		welcomeViewIndicator.setOnPageChangeListener(pageChanerListener);
		// With one page or none, the button is shown at once, since onPageSelected will not fire
		// to reveal it.
		welcomeBtnSkip.setVisibility(wholeSize > 1 ? View.GONE : View.VISIBLE);
		welcomeBtnSkip.setOnClickListener(openMainBtnClickListener);
	}

}
