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

	private int wholeSize = 0;

	static {
		fixHelper.fixfunc(new int[]{4349, 4350});
	}

	OnClickEffectiveListener openMainBtnClickListener = new OnClickEffectiveListener() {
		@Override
		public native void onClickEffective(View v);
	};

	ViewPager.OnPageChangeListener pageChanerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {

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
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

}
