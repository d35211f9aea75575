/*
 * Holds the state for a paged list of HosGeneralSchListRes rows shown in generalSchLv through
 * mAdapter and pageListDataModel. Beside it sit three CustomSpinnper filter views and the filter
 * values searchSchType, searchDate and searchTitle. As a PagedListDataHandler it gets
 * loadData(page, size, isRefresh) calls from the paging model. Its listeners live in the
 * DeptDocListFragmentClosure classes, which keep a reference to this fragment. They reach its
 * private fields and helper methods only through the static access methods below.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListPageRes;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListRes;
import com.wellebex.office.v1.entity.HosClinicDateEntity;
import com.wellebex.office.v1.entity.ScheduleTypeEntity;

import java.util.List;

/**
 * 功能描述：科室专家列表
 */
public class DeptDocListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
	private Long hosAreaId;// 医院id（分院id）
	private Long deptId;// 科室id
	private PagedListViewDataAdapter<HosGeneralSchListRes> mAdapter;
	private List<ScheduleTypeEntity> schTypeList;
	/**
	 * Starts at -1 and no shown code changes it, so any reader sees -1 until one of the native
	 * methods assigns it.
	 */
	private int regType = -1;
	/**
	 * The clinic date list and the doctor title list start null. Closure code reads them through
	 * access$1300 and access$000, and replaces the title list through access$002, so readers must
	 * allow for null before the first load finishes.
	 */
	private List<HosClinicDateEntity> clinicDateList = null;
	private List<HosDoctorTitleRes> docTitleList = null;
	private HosClinicDateRes clinicDate = null;
	/**
	 * The current filter values start null. Each has a read accessor and a write accessor
	 * (access$700/702, access$1400/1402, access$1100/1102), so spinner and response code elsewhere
	 * can change the values that a later loadData call may use.
	 */
	private Integer searchSchType = null;
	private String searchDate = null;
	private String searchTitle = null;

	// 分页参数
	private PagedListDataModel<HosGeneralSchListRes> pageListDataModel;

	@InjectView
	private RefreshAndMoreListView generalSchLv;

	// 筛选条件
	@InjectView
	private View offSchSpnDivide;
	@InjectView
	private View offSchSpnDivide2;
	@InjectView
	private CustomSpinnper offSchSpnDept;
	@InjectView
	private CustomSpinnper offSchSpnDate;
	@InjectView
	private CustomSpinnper offSchSpnTitle;

	// 方法实现由 fixHelper 在运行时注册
	static {
		// A static initializer runs once, when the class is first initialized, which is before any
		// static or instance method of the class can run.
		fixHelper.fixfunc(new int[]{9207, 9208, 9209, 9210, 9211, 9212, 9213, 9214, 9215, 9216, 9217, 9218});
	}

	/**
	 * Read accessors such as this one return the private field as it is at the moment of the call;
	 * they copy nothing.
	 */
	static List access$000(DeptDocListFragment fragment) {
		return fragment.docTitleList;
	}

	/**
	 * Write accessors, the ones ending in 02, assign the field and return the same value, so the
	 * caller can use the assignment inside a larger expression.
	 */
	static List access$002(DeptDocListFragment fragment, List value) {
		fragment.docTitleList = value;
		return value;
	}

	static void access$100(DeptDocListFragment fragment) {
		fragment.initClinicDateList();
	}

	static CustomSpinnper access$1000(DeptDocListFragment fragment) {
		return fragment.offSchSpnTitle;
	}

	static String access$1100(DeptDocListFragment fragment) {
		return fragment.searchTitle;
	}

	static String access$1102(DeptDocListFragment fragment, String value) {
		fragment.searchTitle = value;
		return value;
	}

	static CustomSpinnper access$1200(DeptDocListFragment fragment) {
		return fragment.offSchSpnDate;
	}

	static List access$1300(DeptDocListFragment fragment) {
		return fragment.clinicDateList;
	}

	static String access$1400(DeptDocListFragment fragment) {
		return fragment.searchDate;
	}

	static String access$1402(DeptDocListFragment fragment, String value) {
		fragment.searchDate = value;
		return value;
	}

	/**
	 * access$1500, access$1600 and access$1800 all return the same mParent activity.
	 */
	static WellebexBaseActivity access$1500(DeptDocListFragment fragment) {
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1600(DeptDocListFragment fragment) {
		return fragment.mParent;
	}

	static Long access$1700(DeptDocListFragment fragment) {
		return fragment.deptId;
	}

	static WellebexBaseActivity access$1800(DeptDocListFragment fragment) {
		return fragment.mParent;
	}

	static void access$1900(DeptDocListFragment fragment) {
		fragment.initSpinner();
	}

	static void access$200(DeptDocListFragment fragment) {
		fragment.doFailEvent();
	}

	static PagedListDataModel access$2000(DeptDocListFragment fragment) {
		return fragment.pageListDataModel;
	}

	/**
	 * Forwards the flag unchanged to enableSpinner, so closure code can turn the filter bar on or
	 * off.
	 */
	static void access$2100(DeptDocListFragment fragment, boolean initViewVisibility) {
		fragment.enableSpinner(initViewVisibility);
	}

	static HosClinicDateRes access$302(DeptDocListFragment fragment, HosClinicDateRes value) {
		fragment.clinicDate = value;
		return value;
	}

	static void access$400(DeptDocListFragment fragment) {
		fragment.doSuccessEvent();
	}

	static CustomSpinnper access$500(DeptDocListFragment fragment) {
		return fragment.offSchSpnDept;
	}

	static List access$600(DeptDocListFragment fragment) {
		return fragment.schTypeList;
	}

	static Integer access$700(DeptDocListFragment fragment) {
		return fragment.searchSchType;
	}

	static Integer access$702(DeptDocListFragment fragment, Integer value) {
		fragment.searchSchType = value;
		return value;
	}

	static PagedListViewDataAdapter access$800(DeptDocListFragment fragment) {
		return fragment.mAdapter;
	}

	static RefreshAndMoreListView access$900(DeptDocListFragment fragment) {
		return fragment.generalSchLv;
	}

	private native void doFailEvent();

	private native void doSuccessEvent();

	/**
	 * 启用spinner及显示分割线
	 * @param initViewVisibility
	 */
	private native void enableSpinner(boolean initViewVisibility);

	/**
	 * The isRefresh flag goes into the returned listener. DeptDocListFragmentClosure9 implements
	 * this same listener type and keeps an isRefresh value from its constructor.
	 */
	private native IHttpRequestListener<HosGeneralSchListPageRes> getHttpRequestListener(boolean isRefresh);

	/**
	 * 初始化数据
	 */
	private native boolean getInitData();

	/**
	 * 初始化门诊日期
	 */
	private native void initClinicDateList();

	/**
	 * 初始化职称列表
	 */
	private native void initDocTitleList();

	private native void initListView();

	/**
	 * 初始化筛选栏的过滤事件
	 */
	private native void initSpinner();

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	/**
	 * The PagedListDataHandler callback: page and size come from pageListDataModel, and isRefresh
	 * tells a reload apart from fetching the next page.
	 */
	@Override
	public native void loadData(int page, int size, boolean isRefresh);

}
