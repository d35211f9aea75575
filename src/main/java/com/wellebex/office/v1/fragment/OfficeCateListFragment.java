/*
 * A two-level office picker. offParentLv lists the categories, and offChildLv lists the offices of
 * the selected category. initLayout reads hosAreaId from the arguments, wires the listeners and
 * requests the categories. The success callback installs them and selects position 0. A selection
 * shows the children cached in childListGroup, or clears the child list and asks it to auto-load,
 * and onChildListRefreshListener then requests that category's offices. Tapping an office forwards
 * it to the host activity when that activity implements IOfficeListListener.
 */
package com.wellebex.office.v1.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;
import com.wellebex.office.v1.adapter.OffCateParentListViewAdapter;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

import java.util.List;

/**
 * 功能描述：科室列表
 */
public class OfficeCateListFragment extends WellebexBaseFragment {

	/**
	 * Shared by every category: its contents are swapped on each selection instead of each
	 * category getting its own adapter.
	 */
	private ListViewDataAdapter<HosOffListRes> childAdapter;
	/**
	 * Null when the host activity does not implement IOfficeListListener. In that case office taps
	 * are ignored.
	 */
	private IOfficeListListener offListListener;
	private List<HosOffCategoryRes> parentOffList;
	private View childEmptyView = null;

	/**
	 * Caches office lists by category position. For example, after position 2 has loaded,
	 * selecting 2 again shows the cached list with no request. doSuccessEvent clears it, because
	 * positions from an earlier category list would point at the wrong categories.
	 */
	private SparseArray<List<HosOffListRes>> childListGroup = new SparseArray<List<HosOffListRes>>();
	/**
	 * Index into parentOffList of the selected category. The refresh listener and the child
	 * response callback both use it to decide which category they are working on.
	 */
	private int currentParentPosition = 0;
	/**
	 * 0 means no branch is chosen: loadParentListData and onRefresh then pass null instead of an
	 * id. A negative value makes getInitData fail.
	 */
	private long hosAreaId = 0l;// 分院id
	@InjectView
	private ListView offParentLv;
	@InjectView
	private RefreshListView offChildLv;
	@InjectView
	private TextView offParentListItem;

	// 方法实现由 fixHelper 在运行时注册
	static {
		fixHelper.fixfunc(new int[]{4067, 4068, 4069, 4070, 4071, 4072, 4073, 4074, 4075});
	}

	static void access$000(OfficeCateListFragment fragment, List list) {
		fragment.doSuccessEvent(list);
	}

	static void access$100(OfficeCateListFragment fragment) {
		fragment.endProgress();
	}

	static View access$1000(OfficeCateListFragment fragment) {
		return fragment.childEmptyView;
	}

	static ListView access$1100(OfficeCateListFragment fragment) {
		return fragment.offParentLv;
	}

	static WellebexBaseActivity access$1200(OfficeCateListFragment fragment) {
		return fragment.mParent;
	}

	static long access$1300(OfficeCateListFragment fragment) {
		return fragment.hosAreaId;
	}

	static List access$1400(OfficeCateListFragment fragment) {
		return fragment.parentOffList;
	}

	static void access$1500(OfficeCateListFragment fragment) {
		fragment.loadParentListData();
	}

	static TextView access$1600(OfficeCateListFragment fragment) {
		return fragment.offParentListItem;
	}

	static int access$200() {
		return EMPTY_VIEW;
	}

	static View access$300(OfficeCateListFragment fragment, int status) {
		return fragment.setViewByStatus(status);
	}

	static void access$400(OfficeCateListFragment fragment) {
		fragment.doFailEvent();
	}

	static int access$500(OfficeCateListFragment fragment) {
		return fragment.currentParentPosition;
	}

	static int access$502(OfficeCateListFragment fragment, int value) {
		fragment.currentParentPosition = value;
		return value;
	}

	static ListViewDataAdapter access$600(OfficeCateListFragment fragment) {
		return fragment.childAdapter;
	}

	static SparseArray access$700(OfficeCateListFragment fragment) {
		return fragment.childListGroup;
	}

	static RefreshListView access$800(OfficeCateListFragment fragment) {
		return fragment.offChildLv;
	}

	static IOfficeListListener access$900(OfficeCateListFragment fragment) {
		return fragment.offListListener;
	}

	@Override
	protected int getLayoutId() {
		// Layout resource that holds offParentLv, offChildLv and offParentListItem for injection.
		return R.layout.hos_dept_cate_list_fragment;
	}

	@Override
	protected void initLayout() {
		// A failed argument check shows the empty view and skips the listener setup and the
		// request.
		if (!getInitData()) {
			setViewByStatus(EMPTY_VIEW);
			return;
		}
		initViewData();
		loadParentListData();
	}

	private boolean getInitData() {
		// The instanceof check makes a host activity without the interface give a null listener
		// rather than a ClassCastException.
		offListListener = mParent instanceof IOfficeListListener ? (IOfficeListListener) mParent : null;
		Bundle args = getArguments();
		// Missing arguments, or a missing key, both end up as 0. For example, no Bundle gives 0,
		// which passes the check below, while -1 fails it.
		hosAreaId = args == null ? 0L : args.getLong("hosAreaId", 0L);
		return hosAreaId >= 0;
	}

	/**
	 * 科室加载数据.
	 */
	private void initViewData() {
		// The listeners and the child adapter must be installed before loadParentListData.
		// doSuccessEvent reads the adapter and the click listener as soon as the categories
		// arrive.
		initParentListView();
		initChildListView();
	}

	private void loadParentListData() {
		// Paired with endProgress, which OfficeCateListFragmentClosure calls first in both
		// onSuccess and onFail.
		startProgress();
		// hosAreaId 0 is sent as null and any positive id as itself. For example, 12 is sent as
		// 12.
		HosRequestManager.getOffCategoryRes(mParent, hosAreaId > 0 ? hosAreaId : null, new OfficeCateListFragmentClosure(this));
	}

	private void doSuccessEvent(List<HosOffCategoryRes> list) {
		parentOffList = list;
		childListGroup.clear();
		// A new adapter is created on every successful load, which drops any selection highlight
		// from the previous list.
		offParentLv.setAdapter(new OffCateParentListViewAdapter(mParent, parentOffList));
		// 默认选中第一个分类
		parentListItemClickListener.onItemClick(offParentLv, null, 0, 0);
	}

	private void doFailEvent() {
		// setViewByStatus may return null. The retry listener is attached only when a view comes
		// back, and a tap on it runs loadParentListData again.
		View failView = setViewByStatus(FAIL_VIEW);
		if (failView != null) {
			failView.setOnClickListener(new OfficeCateListFragmentClosure6(this));
		}
	}

	/**
	 * 初始化父科室
	 */
	private void initParentListView() {
		offParentLv.setOnItemClickListener(parentListItemClickListener);
		// The scroll listener keeps offParentListItem in sync with whether the selected category
		// is on screen.
		offParentLv.setOnScrollListener(parentListScrollListener);
	}

	/**
	 * 初始化子科室
	 */
	private void initChildListView() {
		// Built once. Selections only replace its data, through refreshDataList or clearList.
		childAdapter = new ListViewDataAdapter<HosOffListRes>(new OfficeCateListFragmentClosure3(this));
		offChildLv.setAdapter(childAdapter);
		// Refresh, both pulled by the user and started by autoLoadData on a category with nothing
		// cached, is what requests the offices of the current category.
		offChildLv.setOnRefreshListener(onChildListRefreshListener);
		offChildLv.setOnItemClickListener(new OfficeCateListFragmentClosure4(this));
	}

	// -------------------------------事件----------------------------------//
	/**
	 * 一级科室选中事件.
	 */
	AdapterView.OnItemClickListener parentListItemClickListener = new AdapterView.OnItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{875, 1});
		}

		@Override
		public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
			// Guards the simulated click on position 0 and any stale position left after the list
			// changes size.
			if (parentOffList == null || position >= parentOffList.size()) {
				return;
			}
			currentParentPosition = position;
			((OffCateParentListViewAdapter) offParentLv.getAdapter()).setSelectedPosition(position);
			offParentListItem.setText(parentOffList.get(position).getSectTypeName());
			// 已加载过的科室直接显示，否则请求
			List<HosOffListRes> cached = childListGroup.get(position);
			if (cached != null) {
				childAdapter.refreshDataList(cached);
			} else {
				childAdapter.clearList();
				// Nothing is cached here, so the list is emptied first to avoid showing the
				// previous category's offices while the new request runs.
				offChildLv.autoLoadData();
			}
		}
	};

	/**
	 * 二级科室列表刷新监听事件.
	 */
	SwipeRefreshLayout.OnRefreshListener onChildListRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		static {
			fixHelper.fixfunc(new int[]{954, 1});
		}

		@Override
		public void onRefresh() {
			// With no categories, or a stale position, there is nothing to request, so the spinner
			// is stopped here. Otherwise it would keep spinning with no callback left to stop it.
			if (parentOffList == null || currentParentPosition >= parentOffList.size()) {
				offChildLv.stopRefreshing();
				return;
			}
			// The second argument is always null here. The category comes from parentOffList at
			// currentParentPosition, and the callback gets this fragment, not the anonymous
			// listener.
			HosRequestManager.getOffListRes(mParent, hosAreaId > 0 ? hosAreaId : null, null, parentOffList.get(currentParentPosition).getSectTypeId(),
					new OfficeCateListFragmentClosure5x1(OfficeCateListFragment.this));
		}
	};

	/**
	 * 滑动事件.
	 */
	AbsListView.OnScrollListener parentListScrollListener = new AbsListView.OnScrollListener() {
		static {
			fixHelper.fixfunc(new int[]{928, 929});
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 选中的分类滚出可见区域时在顶部显示
			boolean out = currentParentPosition < firstVisibleItem || currentParentPosition >= firstVisibleItem + visibleItemCount;
			// Visible only when the selected row is out of view and the list has rows. An empty
			// list always hides the header.
			offParentListItem.setVisibility(out && totalItemCount > 0 ? View.VISIBLE : View.GONE);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == SCROLL_STATE_IDLE) {
				// Re-checks once scrolling stops, using the adapter view's current first position,
				// child count and item count. The header then matches the final resting position.
				onScroll(view, view.getFirstVisiblePosition(), view.getChildCount(), view.getCount());
			}
		}
	};
}
