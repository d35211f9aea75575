/*
 * Shows a two-level department picker for one hospital area: a parent list of categories loaded
 * from the server, and a child list with the clinics of the selected category. initLayout reads
 * the arguments and starts the category request. On success, position 0 is selected, which either
 * shows that category's cached clinics or asks the child list to load; the refresh listener then
 * requests the clinics, and its callback caches them by position. A header TextView repeats the
 * selected category name while that row is scrolled out of view. The static access methods let the
 * separate callback classes read and change the fragment's private state.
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
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;
import com.wellebex.office.v1.adapter.OffCateParentListViewAdapter;
import com.wellebex.office.v1.listener.IDeptListListener;

import java.util.List;

public class DeptCateListFragment extends WellebexBaseFragment {
	private ListViewDataAdapter<HosClinicListRes> childAdapter;
	private IDeptListListener deptListListener;
	private View childEmptyView = null;
	@InjectView
	private RefreshListView offChildLv;
	@InjectView
	private View offParentContainer;
	@InjectView
	private TextView offParentListItem;
	@InjectView
	private ListView offParentLv;
	private List<HosOffCategoryRes> parentOffList;
	/**
	 * Clinic lists cached by category position; the cache is cleared whenever a new category list
	 * arrives, because the positions then refer to different categories.
	 */
	private SparseArray<List<HosClinicListRes>> childListGroup = new SparseArray<>();
	/**
	 * Index into parentOffList of the selected category; the refresh listener and its callback
	 * both read it to decide which category to load and where to cache the result.
	 */
	private int currentParentPosition = 0;

	private long hosAreaId = 0L;
	/**
	 * isExpert and hasShift stay null unless the arguments contain them, and they are passed to
	 * the clinic request as given.
	 */
	private Integer isExpert = null;
	private Integer hasShift = null;


	static {
		fixHelper.fixfunc(new int[]{470, 471, 472, 473, 474, 475, 476, 477, 478});
	}

	static void access$000(DeptCateListFragment fragment, List offCategoryReses) {
		fragment.doSuccessEvent(offCategoryReses);
	}

	static void access$100(DeptCateListFragment fragment) {
		fragment.endProgress();
	}

	static IDeptListListener access$1000(DeptCateListFragment fragment) {
		return fragment.deptListListener;
	}

	static View access$1100(DeptCateListFragment fragment) {
		return fragment.childEmptyView;
	}

	static ListView access$1200(DeptCateListFragment fragment) {
		return fragment.offParentLv;
	}

	static WellebexBaseActivity access$1300(DeptCateListFragment fragment) {
		return fragment.mParent;
	}

	static long access$1400(DeptCateListFragment fragment) {
		return fragment.hosAreaId;
	}

	static List access$1500(DeptCateListFragment fragment) {
		return fragment.parentOffList;
	}

	static Integer access$1600(DeptCateListFragment fragment) {
		return fragment.isExpert;
	}

	static Integer access$1700(DeptCateListFragment fragment) {
		return fragment.hasShift;
	}

	static void access$1800(DeptCateListFragment fragment) {
		fragment.loadParentListData();
	}

	static TextView access$1900(DeptCateListFragment fragment) {
		return fragment.offParentListItem;
	}

	static int access$200() {
		return EMPTY_VIEW;
	}

	static View access$300(DeptCateListFragment fragment, int status) {
		return fragment.setViewByStatus(status);
	}

	static void access$400(DeptCateListFragment fragment) {
		fragment.doFailEvent();
	}

	static int access$500(DeptCateListFragment fragment) {
		return fragment.currentParentPosition;
	}

	static int access$502(DeptCateListFragment fragment, int position) {
		fragment.currentParentPosition = position;
		return position;
	}

	static ListViewDataAdapter access$600(DeptCateListFragment fragment) {
		return fragment.childAdapter;
	}

	static SparseArray access$700(DeptCateListFragment fragment) {
		return fragment.childListGroup;
	}

	static RefreshListView access$800(DeptCateListFragment fragment) {
		return fragment.offChildLv;
	}

	static View access$900(DeptCateListFragment fragment) {
		return fragment.offParentContainer;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.hos_dept_cate_list_fragment;
	}

	@Override
	protected void initLayout() {
		// Without arguments or a positive hosAreaId, only the empty view is shown, and no
		// listeners or requests are set up.
		if (!getInitData()) {
			setViewByStatus(EMPTY_VIEW);
			return;
		}
		initViewData();
		loadParentListData();
	}

	private void initViewData() {
		initParentListView();
		initChildListView();
	}

	private void initParentListView() {
		offParentLv.setOnItemClickListener(parentListItemClickListener);
		offParentLv.setOnScrollListener(parentListScrollListener);
	}

	private void initChildListView() {
		childAdapter = new ListViewDataAdapter<HosClinicListRes>(new DeptCateListFragmentClosure3(this));
		offChildLv.setAdapter(childAdapter);
		offChildLv.setOnRefreshListener(onChildListRefreshListener);
		offChildLv.setOnItemClickListener(new DeptCateListFragmentClosure4(this));
	}

	private boolean getInitData() {
		// Null when the host activity does not implement IDeptListListener; clinic taps are then
		// ignored.
		deptListListener = mParent instanceof IDeptListListener ? (IDeptListListener) mParent : null;
		Bundle args = getArguments();
		if (args == null) {
			return false;
		}
		hosAreaId = args.getLong("hosAreaId", 0L);
		// containsKey tells an absent flag, which stays null, apart from an explicit value,
		// because getInt would return 0 for a missing key.
		if (args.containsKey("isExpert")) {
			isExpert = args.getInt("isExpert");
		}
		if (args.containsKey("hasShift")) {
			hasShift = args.getInt("hasShift");
		}
		return hosAreaId > 0;
	}

	private void loadParentListData() {
		startProgress();
		HosRequestManager.getDefCategoryRes(mParent, hosAreaId, new DeptCateListFragmentClosure(this));
	}

	private void doSuccessEvent(final List<HosOffCategoryRes> offCategoryReses) {
		parentOffList = offCategoryReses;
		// The cache is cleared before the new adapter is set, so clinics cached for old positions
		// are never shown under new categories.
		childListGroup.clear();
		// Position 0 is then selected by calling the click listener directly with a null view,
		// which also sets the header text and loads that category's clinics.
		offParentLv.setAdapter(new OffCateParentListViewAdapter(mParent, parentOffList));
		// 默认选中第一个科室
		parentListItemClickListener.onItemClick(offParentLv, null, 0, 0);
	}

	private void doFailEvent() {
		View failView = setViewByStatus(FAIL_VIEW);
		if (failView != null) {
			failView.setOnClickListener(new DeptCateListFragmentClosure6(this));
		}
	}

	AdapterView.OnItemClickListener parentListItemClickListener = new AdapterView.OnItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{6670, 1});
		}

		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// Guards against clicks that arrive before any data or that point to a position past
			// the list; for example, with no list yet, the click returns at once.
			if (parentOffList == null || position >= parentOffList.size()) {
				return;
			}
			currentParentPosition = position;
			((OffCateParentListViewAdapter) offParentLv.getAdapter()).setSelectedPosition(position);
			offParentListItem.setText(parentOffList.get(position).getSectTypeName());
			// 已加载过的门诊直接显示，否则请求
			List<HosClinicListRes> cached = childListGroup.get(position);
			// A cached list, even an empty one stored after a null response, is shown without
			// sending a new request.
			if (cached != null) {
				childAdapter.refreshDataList(cached);
			} else {
				childAdapter.clearList();
				offChildLv.autoLoadData();
			}
		}
	};
	SwipeRefreshLayout.OnRefreshListener onChildListRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		static {
			fixHelper.fixfunc(new int[]{6514, 1});
		}

		public void onRefresh() {
			// With no categories, the refresh indicator is stopped at once instead of waiting for
			// a request that is never sent.
			if (parentOffList == null || currentParentPosition >= parentOffList.size()) {
				offChildLv.stopRefreshing();
				return;
			}
			// 科室（分类）下的门诊
			Long sectId = Long.valueOf(parentOffList.get(currentParentPosition).getSectTypeId());
			// getSectTypeId is parsed with Long.valueOf, so a non-numeric id throws
			// NumberFormatException here.
			HosRequestManager.getOffClinicListRes(mParent, sectId, hosAreaId, null, isExpert, hasShift,
					new DeptCateListFragmentClosure5x1(DeptCateListFragment.this));
		}
	};
	AbsListView.OnScrollListener parentListScrollListener = new AbsListView.OnScrollListener() {
		static {
			fixHelper.fixfunc(new int[]{6532, 6533});
		}

		public void onScrollStateChanged(AbsListView absListView, int scrollState) {
			if (scrollState == SCROLL_STATE_IDLE) {
				onScroll(absListView, absListView.getFirstVisiblePosition(), absListView.getChildCount(), absListView.getCount());
			}
		}

		public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 选中的科室滚出可见区域时在顶部显示
			boolean out = currentParentPosition < firstVisibleItem || currentParentPosition >= firstVisibleItem + visibleItemCount;
			offParentListItem.setVisibility(out && totalItemCount > 0 ? View.VISIBLE : View.GONE);
		}
	};
}
