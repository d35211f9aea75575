/*
 * A TextView that works as a drop-down picker. It shows a PopupWindow holding a ListView, and the
 * list's adapter is supplied through setAdapter. The list view is built in init, either after
 * inflation or, when still missing, by the setters that need it. The popup is created on the first
 * initPopupWindow call and reused after that. While the popup is shown, the right compound
 * drawable switches to the up-arrow resource. The left drawable and arrow resources are stored as
 * ids and reapplied together whenever either changes.
 */
package com.wellebex.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public class CustomSpinnper extends TextView
{
	/**
	 * Callback with the same arguments as AdapterView.OnItemClickListener.onItemClick.
	 */
	public interface OnItemSeletedListener
	{
		void onItemSeleted(AdapterView<?> parent, View view, int position, long id);
	}

	private PopupWindow		   popupWindow	= null;			 // 列表弹出窗口
	private ListView		   mListView;
	private int				   radius;
	private OnItemSeletedListener changListener;
	private boolean			   showListDown	   = false;		 // ListView是否在下面
	private boolean			   animeArrow	   = false;		 // 箭头角度是否有动画
	/**
	 * Drawable resource ids for the right-hand arrow; 0 means no drawable when passed to
	 * setCompoundDrawablesWithIntrinsicBounds.
	 */
	private int				   upArrowDrawable;
	private int				   downArrowDrawable;
	private boolean			   showWholeWidth  = false;		 // ListView是否占满宽度
	/**
	 * Upper bound in pixels for the popup height; 0 or less lets the popup wrap its content.
	 */
	private int				   maxHeight	   = 0;

	/**
	 * Package-level static accessors that let helper classes reach private members of a given
	 * spinner.
	 */
	static void access$000(CustomSpinnper spinner)
	{
		spinner.dismissPopupWindow();
	}

	static OnItemSeletedListener access$100(CustomSpinnper spinner)
	{
		return spinner.changListener;
	}

	static int access$200(CustomSpinnper spinner)
	{
		return spinner.downArrowDrawable;
	}

	public CustomSpinnper(Context context)
	{
		super(context);
	}

	public CustomSpinnper(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setShowListDown(boolean showListDown)
	{
		this.showListDown = showListDown;
	}

	public void setAnimeArrow(boolean animeArrow)
	{
		this.animeArrow = animeArrow;
	}

	public void setShowWholeWidth(boolean showWholeWidth)
	{
		this.showWholeWidth = showWholeWidth;
	}

	public void setUpArrowDrawable(int upArrowDrawable)
	{
		this.upArrowDrawable = upArrowDrawable;
	}

	public void setDownArrowDrawable(int downArrowDrawable)
	{
		this.downArrowDrawable = downArrowDrawable;
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// init can run here because it needs no adapter yet: it only creates the ListView and
		// installs the item-click and view-click listeners.
		init();
	}

	/**
	 * Creates a fresh ListView each time it runs, so an adapter, background or hierarchy listener
	 * set on an earlier list would not carry over; the setters call it only while mListView is
	 * still null.
	 */
	private void init()
	{
		mListView = new ListView(getContext());
		mListView.setOnItemClickListener(new CustomSpinnperClosure(this));
		this.setOnClickListener(new CustomSpinnperClosure2(this));
	}

	/**
	 * Creates the popup on the first call, with the list as full-width, focusable content. It then
	 * shows the popup under this view unless it is already showing, so repeated taps while it is
	 * open do nothing.
	 */
	public void initPopupWindow()
	{
		if (popupWindow == null)
		{
			popupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setOnDismissListener(new CustomSpinnperClosure3(this));
		}

		if (!popupWindow.isShowing())
		{
			// 弹出列表时切换为向上箭头
			setCompoundDrawablesWithIntrinsicBounds(0, 0, upArrowDrawable, 0);
			// With a max height, the list is measured at most the screen width wide and at most
			// maxHeight tall, and the popup takes the measured height. For example, maxHeight 600
			// with rows totalling 900 px gives a 600 px popup, while rows totalling 300 px give
			// 300.
			if (maxHeight > 0)
			{
				mListView.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
						View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
				popupWindow.setHeight(mListView.getMeasuredHeight());
			}
			else
			{
				popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			// Anchors the popup's top-left corner to this view's bottom-left corner with no
			// offset.
			popupWindow.showAsDropDown(this, 0, 0);
		}
	}

	public void setListMaxHeight(int height)
	{
		this.maxHeight = height;
	}

	public void setAdapter(ArrayAdapter<String> adapter)
	{
		// The first item becomes the button text before the list is filled; a null or empty
		// adapter clears the text.
		setBtnText(adapter);

		if (mListView == null)
		{
			init();
		}
		mListView.setAdapter(adapter);
	}

	/**
	 * @param adapter 将adapter的第一个元素设为按钮内容
	 */
	private void setBtnText(ArrayAdapter<String> adapter)
	{
		if (adapter != null && adapter.getCount() > 0)
		{
			this.setText(adapter.getItem(0));
		}
		else
		{
			this.setText("");
		}
	}

	public void setOnItemSeletedListener(OnItemSeletedListener changListener)
	{
		this.changListener = changListener;
	}

	/**
	 * 弹出方式：true为在下方弹出且占满宽度
	 */
	public void setPopShowMode(boolean showListDown)
	{
		this.showListDown = showListDown;
		this.showWholeWidth = showListDown;
	}

	/**
	 * 列表最大高度是否为窗口高度的一半
	 */
	public void setPopHeightHalfWindow(boolean half)
	{
		// Half the window height in pixels, e.g. 1920 gives 960; false restores wrap-content
		// sizing.
		this.maxHeight = half ? getWindowHeight() / 2 : 0;
	}

	public void setPopBackgroundResource(int resId)
	{
		if (mListView == null)
		{
			init();
		}
		mListView.setBackgroundResource(resId);
	}

	/** 按钮文字 */
	public void setLeftTextView(String text)
	{
		setText(text);
	}

	public void setLeftTextColor(int colorResId)
	{
		setTextColor(getResources().getColor(colorResId));
	}

	/** 列表条目文字颜色 */
	public void setRightTextColor(int colorResId)
	{
		// The color is resolved once. The listener then applies it to each TextView child as the
		// list adds it; children of other view types keep their own color.
		final int color = getResources().getColor(colorResId);
		if (mListView == null)
		{
			init();
		}
		mListView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener()
		{
			public void onChildViewAdded(View parent, View child)
			{
				if (child instanceof TextView) ((TextView) child).setTextColor(color);
			}

			public void onChildViewRemoved(View parent, View child)
			{
			}
		});
	}

	public void setLeftImage(int drawableResId)
	{
		// leftDrawable is kept so that setRightArrowImage can redraw both sides together.
		leftDrawable = drawableResId;
		setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, downArrowDrawable, 0);
	}

	/** 右侧箭头（弹出前后同一图片） */
	public void setRightArrowImage(int drawableResId)
	{
		upArrowDrawable = downArrowDrawable = drawableResId;
		setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, downArrowDrawable, 0);
	}

	/** 选中第position项，显示其文字 */
	public void setSelection(int position)
	{
		// A missing list or adapter, or an out-of-range position, is ignored. The text comes from
		// String.valueOf, so a null item shows as "null".
		if (mListView != null && mListView.getAdapter() != null && position >= 0 && position < mListView.getAdapter().getCount())
		{
			setText(String.valueOf(mListView.getAdapter().getItem(position)));
			mListView.setSelection(position);
		}
	}

	private int				   leftDrawable;

	/**
	 * Reads the default display height in pixels through the Activity's WindowManager, which needs
	 * the view's context to be an Activity.
	 */
	private int getWindowHeight()
	{
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * 获取列表高度
	 */
	private int getListViewHeight()
	{
		// Estimates the height of five rows by measuring row 0 unconstrained, e.g. a 48 px row
		// gives 240. It returns -1 when there is no adapter or no items.
		int maxHeight = -1;
		if (mListView.getAdapter() != null)
		{
			int itemCount = mListView.getAdapter().getCount();
			if (itemCount > 0)
			{
				View element = (View) mListView.getAdapter().getView(0, null, mListView);
				element.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				maxHeight = element.getMeasuredHeight() * 5;
			}
		}
		return maxHeight;
	}

	/**
	 * 隐藏popupWindow
	 */
	private void dismissPopupWindow()
	{
		// Does nothing when the popup was never created or is already hidden.
		if (popupWindow != null&&popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
}
