package com.wellebex.office.v1.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;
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
	private SparseArray<List<HosClinicListRes>> childListGroup = new SparseArray<>();
	private int currentParentPosition = 0;

	private long hosAreaId = 0L;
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
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native void initViewData();

	private native void initParentListView();

	private native void initChildListView();

	private native boolean getInitData();

	private native void loadParentListData();

	private native void doSuccessEvent(final List<HosOffCategoryRes> offCategoryReses);

	private native void doFailEvent();

	AdapterView.OnItemClickListener parentListItemClickListener = new AdapterView.OnItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{6670, 1});
		}

		public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
	};
	SwipeRefreshLayout.OnRefreshListener onChildListRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		static {
			fixHelper.fixfunc(new int[]{6514, 1});
		}

		public native void onRefresh();
	};
	AbsListView.OnScrollListener parentListScrollListener = new AbsListView.OnScrollListener() {
		static {
			fixHelper.fixfunc(new int[]{6532, 6533});
		}

		public native void onScrollStateChanged(AbsListView absListView, int scrollState);

		public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	};
}
