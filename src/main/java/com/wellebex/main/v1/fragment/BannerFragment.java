/*
 * Shows an auto-rotating banner on the home screen. initLayout first fills it from local drawables
 * named in a string array, then requests server banners, whose callback calls initBanner again to
 * rebuild the adapter and indicator dots from the server list. A static handler advances the pager
 * by one page every bannerInterval milliseconds by re-posting message 0 to itself. Page scrolls,
 * onResume and onPause reset or stop that timer, and onDestroy clears it. The static access
 * methods let the callback and click classes in this package reach private state.
 */
package com.wellebex.main.v1.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.main.R;
import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.ui.loopviewpager.InfiniteLoopViewPager;
import com.wellebex.ui.loopviewpager.InfiniteLoopViewPagerAdapter;
import com.wellebex.ui.loopviewpager.LoopPagerObject;
import com.wellebex.ui.loopviewpager.MyViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**名称：首页的banner
 *  */
public class BannerFragment extends WellebexBaseFragment {
	private LoopPagerObject loopPagerObject;
	
	@InjectView
	private InfiniteLoopViewPager bannerViewPager;
	@InjectView
	private LinearLayout bannerIndicator;
	
	private BannerPagerAdatper bannerPagerAdapter;
	
	private InfiniteLoopViewPagerAdapter pagerAdapter;
	
	private ImageView[] mIndicatorImages;
	
	private int mCurrentPosition = 0;
	
	/*banner 的轮播间隔*/
	private static int bannerInterval;

	static void access$000(BannerFragment fragment, String[] bannerImageUrls, List bannerDBList) {
		fragment.initBanner(bannerImageUrls, bannerDBList);
	}

	static WellebexBaseActivity access$100(BannerFragment fragment) {
		return fragment.mParent;
	}

	static int access$200(BannerFragment fragment) {
		return fragment.mCurrentPosition;
	}

	static int access$202(BannerFragment fragment, int position) {
		fragment.mCurrentPosition = position;
		return position;
	}

	static ImageView[] access$300(BannerFragment fragment) {
		return fragment.mIndicatorImages;
	}

	static void access$400(BannerFragment fragment, int index) {
		fragment.setBannerIndicator(index);
	}

	static InfiniteLoopViewPager access$500(BannerFragment fragment) {
		return fragment.bannerViewPager;
	}

	static LoopPagerObject access$600(BannerFragment fragment) {
		return fragment.loopPagerObject;
	}

	static int access$700() {
		return bannerInterval;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.main_fragment_banner;
	}

	@Override
	protected void initLayout() {
		// Passing null makes initBanner use the local drawables, so something shows before a
		// server reply arrives, and also when none arrives.
		initBanner(null, null);
		// 服务端的banner，获取到后替换本地图片
		MainRequestManager.getBannerRes(mParent, new BannerFragmentClosure(this));
	}
	
	/**
	 * 
	 * 设置banner和indicator
	 * */
	private void initBanner(String[] bannerImageUrls, List<BannerItemDB> bannerDBList){
		List<Integer> bannerImageResIds = new ArrayList<Integer>();
		// Set before any message is posted or any page listener is registered, so none of the
		// delays below uses the zero default.
		bannerInterval = 3000;
		if(bannerDBList == null || bannerDBList.isEmpty()){ //使用本地banner图片
			String[] localBannerUrls = getResources().getStringArray(R.array.banner_urls);
			for(int i = 0; i < localBannerUrls.length; i++){
				// getIdentifier returns 0 for a name with no matching drawable, and that 0 is
				// still added to the list.
				bannerImageResIds.add(getResources().getIdentifier(localBannerUrls[i], "drawable",
						mParent.getPackageName()));
			}
		}
		initBannerAdapter(bannerImageResIds, bannerDBList);
		// The dot count follows whichever source is in use: the server items when that list is
		// non-empty, otherwise the local drawables.
		int bannerCount = bannerImageResIds.size();
		if(bannerDBList != null && !bannerDBList.isEmpty()){
			bannerCount = bannerDBList.size();
		}
		initIndicator(bannerCount);
		//开始轮播
		loopPagerObject = new LoopPagerObject();
		// Removing before sending keeps a single pending advance, even when initBanner runs a
		// second time after the server reply.
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageDelayed(0, bannerInterval);
	}
	private void initBannerAdapter(List<Integer> bannerImageResIds, List<BannerItemDB> bannerDBList){
		pagerAdapter = new InfiniteLoopViewPagerAdapter(mParent.getAppContext2());
		bannerPagerAdapter = new BannerPagerAdatper(mParent, bannerDBList, bannerImageResIds, bannerViewPager);
		//设置banner的点击监听
		bannerPagerAdapter.setItemClickListener(new BannerFragmentClosure2(this));
	
		pagerAdapter.setPagerAdapter(bannerPagerAdapter);//轮播生成的那个PagerAdapter加入到InfiniteLoopViewPagerAdapter中
		bannerViewPager.setAdapter(pagerAdapter);//设定 bannerViewPager 的轮播图（banner）对象（adapter）
		bannerViewPager.setOnPageChangeListener(bannerChangedListener);
		bannerViewPager.setCurrentItem(0);
	}
	private void initIndicator(int outterSize){
		int size = outterSize;
		// With size zero the array is empty, and setBannerIndicator and onPageSelected then do
		// nothing.
		mIndicatorImages = new ImageView[size];
		bannerIndicator.removeAllViews();
		
		for(int i = 0; i < size; i++){
			View indicator = LayoutInflater.from(mParent).inflate(R.layout.main_banner_indicator, null);
			ImageView imageView = (ImageView)indicator.findViewById(R.id.mainBannerIndex);
			mIndicatorImages[i] = imageView;
			bannerIndicator.addView(indicator);
		}
		mCurrentPosition = 0;
		setBannerIndicator(0);
	}
	
	/**
	 * 选中的指示点为实心(level 1)，其余为空心(level 0)
	 * */
	private void setBannerIndicator(int index){
		for(int i = 0; i < mIndicatorImages.length; i++){
			if(mIndicatorImages[i] != null){
				mIndicatorImages[i].setImageLevel(i == index ? 1 : 0);
			}
		}
	}
	
	Handler mHandler = new MyHandler(this);
	
	/**以弱引用防止内存泄漏*/
	static class MyHandler extends Handler{
		WeakReference<BannerFragment> mFragmentReference;
		MyHandler(BannerFragment fragment){
			mFragmentReference = new WeakReference<BannerFragment>(fragment);
		}
		@Override
		public void handleMessage(Message msg) {
			final BannerFragment fragment = mFragmentReference.get();
			/*执行自动轮播*/
			if(fragment == null || fragment.loopPagerObject == null || fragment.bannerViewPager == null){
				// Returns without re-posting when the fragment is gone or not yet set up, so the
				// rotation loop ends by itself.
				return;
			}
			// Moves one page forward with animation; onPageSelected then moves the dot.
			fragment.bannerViewPager.setCurrentItem(fragment.bannerViewPager.getCurrentItem() + 1, true);
			removeMessages(0);
			sendEmptyMessageDelayed(0, bannerInterval);
		}
	} 
	
	@Override
	public void onDestroy() {
		// A null token removes every pending message and callback of this handler, so no advance
		// runs after destruction.
		mHandler.removeCallbacksAndMessages(null);
		pagerAdapter = null;
		bannerPagerAdapter = null;
		super.onDestroy();
	}
	@Override
	public void onResume() {
		// 开始轮播
		if(mHandler != null && loopPagerObject != null) {
			// Restarts only once initBanner has created loopPagerObject; before that there is
			// nothing to rotate.
			mHandler.removeMessages(0);
			mHandler.sendEmptyMessageDelayed(0, bannerInterval);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if(mHandler != null) {
			mHandler.removeMessages(0);
		}
		super.onPause();
	}

	MyViewPager.OnPageChangeListener bannerChangedListener = new MyViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
			if (mHandler != null) {
				// Any scroll, including a user's drag, pushes the next automatic advance a full
				// interval away.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessageDelayed(0, bannerInterval);
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (mIndicatorImages == null || mIndicatorImages.length == 0) {
				return;
			}
			mCurrentPosition = position;
			// Pager positions can exceed the banner count, so the modulo maps them onto a dot:
			// with 3 banners, position 7 selects dot 7 % 3 = 1, the second one.
			setBannerIndicator(mCurrentPosition % mIndicatorImages.length);
		}
	};
}
