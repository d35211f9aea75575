/*
 * Loads the hospital areas for a section and a range of clinic dates, then fills two spinners with
 * them. With the chosen date, area and doctor as arguments, it places a DocSchFragment in
 * docClinicContainer. Loading is a chain: loadClinicDeptList requests the areas, then the date
 * response, each time returning until the data arrives and the chain is called again. Once both
 * are present, isDataInited is set and doSuccessEvent shows or hides the area spinner and calls
 * initExtraData. Spinner choices go through DocClinicFragmentClosure5 and
 * DocClinicFragmentClosure6, which update clinicDate or hosAreaId and post events.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.StringUtil;
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.doctor.v1.event.DocClinicLoadEvent;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.netbus.v1.request.hos.HosClinicDateReq;
import com.wellebex.netbus.v1.request.hos.HosClinicReq;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.util.WellebexHttpClientUtil;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 门诊科室
 */
public class DocClinicFragment extends WellebexBaseFragment {

	private long offId;

	private String clinicName;
	private String clinicDate;

	private long clinicId;

	/**
	 * Id of the area currently selected; DocClinicFragmentClosure6 compares against it so that
	 * choosing the same area again posts nothing.
	 */
	private long hosAreaId;

	private String hosDistName;

	/**
	 * Guards the one-time spinner styling and listener setup, so a repeated initLayout does not
	 * redo it.
	 */
	private boolean isInited = false;

	/**
	 * Set only after both area and date data are ready; doSuccessEvent does nothing until then.
	 */
	private boolean isDataInited = false;

	/**
	 * Index into hosAreaList of the area shown in the area spinner. -1 means none chosen yet, and
	 * initExtraData turns it into 0.
	 */
	private int position = -1;

	/**
	 * Read from the "appointmentDayType" argument, sent in the date request and passed on to
	 * DocSchFragment.
	 */
	private int regType = -1;

	private long docId;

	private FragmentManager fragmentManager;

	@InjectView
	private CustomSpinnper docClinicSpnDate;

	@InjectView
	private CustomSpinnper docClinicSpnClinic;

	@InjectView
	private View docClinicDevideClinic;

	@InjectView
	private View docClinicSpnContainer;

	/**
	 * In hosAreaList, hosClinicDate and clinicDateList, null means not loaded yet.
	 * loadClinicDeptList checks them in that order to decide which request to send next.
	 */
	private List<HosAreaListRes> hosAreaList = null;

	private HosClinicDateRes hosClinicDate = null;

	private List<HosClinicDateEntity> clinicDateList = null;

	private List<HosClinicListRes> clinicList = null;

	static {
		fixHelper.fixfunc(new int[]{246, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259});
	}

	/**
	 * Static accessors let the listener classes read and write private fields and call private
	 * methods; the variants ending in 2 assign the value and return it.
	 */
	static List access$000(DocClinicFragment fragment) {
		return fragment.hosAreaList;
	}

	static List access$002(DocClinicFragment fragment, List hosAreaList) {
		fragment.hosAreaList = hosAreaList;
		return hosAreaList;
	}

	static void access$100(DocClinicFragment fragment) {
		fragment.loadClinicDateList();
	}

	static List access$1000(DocClinicFragment fragment) {
		return fragment.clinicList;
	}

	static List access$1002(DocClinicFragment fragment, List clinicList) {
		fragment.clinicList = clinicList;
		return clinicList;
	}

	static void access$1100(DocClinicFragment fragment) {
		fragment.doSuccessEvent();
	}

	static void access$1200(DocClinicFragment fragment) {
		fragment.initExtraData();
	}

	static List access$1300(DocClinicFragment fragment) {
		return fragment.clinicDateList;
	}

	static String access$1400(DocClinicFragment fragment) {
		return fragment.clinicDate;
	}

	static String access$1402(DocClinicFragment fragment, String clinicDate) {
		fragment.clinicDate = clinicDate;
		return clinicDate;
	}

	static long access$1500(DocClinicFragment fragment) {
		return fragment.clinicId;
	}

	static long access$1502(DocClinicFragment fragment, long clinicId) {
		fragment.clinicId = clinicId;
		return clinicId;
	}

	static long access$1600(DocClinicFragment fragment) {
		return fragment.hosAreaId;
	}

	static long access$1602(DocClinicFragment fragment, long hosAreaId) {
		fragment.hosAreaId = hosAreaId;
		return hosAreaId;
	}

	static void access$200(DocClinicFragment fragment) {
		fragment.doFailEvent();
	}

	static HosClinicDateRes access$302(DocClinicFragment fragment, HosClinicDateRes hosClinicDate) {
		fragment.hosClinicDate = hosClinicDate;
		return hosClinicDate;
	}

	static void access$400(DocClinicFragment fragment) {
		fragment.loadClinicDeptList();
	}

	static void access$500(DocClinicFragment fragment) {
		fragment.endProgress();
	}

	static TextView access$600(DocClinicFragment fragment) {
		return fragment.getEmptyTextView();
	}

	static TextView access$700(DocClinicFragment fragment) {
		return fragment.getEmptyTextView();
	}

	static int access$800() {
		return EMPTY_VIEW;
	}

	static View access$900(DocClinicFragment fragment, int status) {
		return fragment.setViewByStatus(status);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.f_doc_clinic;
	}

	@Override
	protected void initLayout() {
		if (!getInitData()) {
			return;
		}
		if (!isInited) {
			docClinicSpnDate
					.setBackgroundResource(R.drawable.common_list_container_bg);
			docClinicSpnDate
					.setPopBackgroundResource(R.drawable.common_list_container_popwindow_bg);
			docClinicSpnDate.setLeftTextColor(R.color.common_text_gray);
			docClinicSpnDate.setRightTextColor(R.color.common_text_gray);
			docClinicSpnDate.setLeftImage(R.drawable.common_list_item_bg);
			docClinicSpnDate
					.setRightArrowImage(R.drawable.common_arrow_gray_bg);
			docClinicSpnDate.setPopShowMode(true);
			docClinicSpnDate.setPopHeightHalfWindow(false);
			docClinicSpnDate
					.setOnItemSeletedListener(new DocClinicFragmentClosure5(this));
			docClinicSpnClinic
					.setBackgroundResource(R.drawable.common_list_container_bg);
			docClinicSpnClinic
					.setPopBackgroundResource(R.drawable.common_list_container_popwindow_bg);
			docClinicSpnClinic.setLeftTextColor(R.color.common_text_gray);
			docClinicSpnClinic.setRightTextColor(R.color.common_text_gray);
			docClinicSpnClinic.setLeftImage(R.drawable.common_list_item_bg);
			docClinicSpnClinic
					.setRightArrowImage(R.drawable.common_arrow_gray_bg);
			docClinicSpnClinic.setPopShowMode(true);
			docClinicSpnClinic.setPopHeightHalfWindow(false);
			docClinicSpnClinic
					.setOnItemSeletedListener(new DocClinicFragmentClosure6(this));
			isInited = true;
		}
		// initFragment depends on this manager; before initLayout has run it is null, and
		// initFragment then commits nothing.
		fragmentManager = getFragmentManager();
		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		// When both lists remain from an earlier layout, the views are rebuilt from them and no
		// request is sent.
		if (hosAreaList == null || clinicDateList == null) {
			loadClinicDeptList();
		} else {
			doSuccessEvent();
		}
	}

	/**
	 * 获取门诊列表，依次加载院区和门诊日期
	 */
	private void loadClinicDeptList() {
		// Each branch returns after starting a request. DocClinicFragmentClosure2 stores the date
		// response and calls this method again, so each call advances to the next missing piece.
		// Example: first call fetches areas; once they are stored, a call fetches dates; the next
		// call parses the dates and shows the data.
		if (hosAreaList == null) {
			loadHosAreaList();
			return;
		}
		if (hosClinicDate == null) {
			loadClinicDateList();
			return;
		}
		// Passing true puts today first, so a count of n yields n + 1 selectable dates.
		if (clinicDateList == null) {
			// 转换所需的科室日历数据
			clinicDateList = HosClinicDateEntity.parseData(hosClinicDate, true);
		}
		isDataInited = true;
		doSuccessEvent();
	}

	/**
	 * 获取初始化数据
	 */
	private boolean getInitData() {
		Bundle bundle = getArguments();
		this.docId = bundle.getLong("docId");
		//特需排班过滤
		this.regType = bundle.getInt("appointmentDayType");
		// The area spinner and its divider start hidden; doSuccessEvent later decides whether to
		// show them.
		this.docClinicSpnContainer.setVisibility(View.GONE);
		this.docClinicDevideClinic.setVisibility(View.GONE);
		// Sent in the area request. A non-zero value keeps the area spinner hidden in
		// doSuccessEvent, and a missing key gives 0.
		this.offId = bundle.getLong("sectionId");
		return true;
	}

	/**
	 * 初始化点击等扩展功能
	 */
	private void initExtraData() {

		// A null list and an empty list show different toasts, and both return before the spinners
		// are filled, so no schedule is loaded.
		if (hosAreaList == null) {
			Handler_Prompt.showToast(R.string.common_toast_hoswrong);
			return;
		}
		if (hosAreaList.size() == 0) {
			Handler_Prompt.showToast(R.string.common_toast_noclinic);
			return;
		}
		// 默认选中第一个院区
		if (position < 0) {
			// Areas are shown in hosAreaList order. The name and id of the area at position are
			// stored for the schedule arguments.
			position = 0;
		}
		// 加载科室列表
		docClinicSpnClinic.setAdapter(new android.widget.ArrayAdapter<String>(mParent, R.layout.spinner_item, HosAreaListRes.parseData(hosAreaList)));
		docClinicSpnClinic.setLeftTextView(hosAreaList.get(position)
				.getDistName());
		hosDistName = hosAreaList.get(position).getDistName();
		hosAreaId = hosAreaList.get(position).getHosDistId();
		// 加载日历列表
		if (clinicDateList != null && !clinicDateList.isEmpty()) {
			// With no dates, clinicDate keeps its previous value, and loadDocSchFragment shows a
			// toast if that value is blank.
			docClinicSpnDate.setAdapter(new android.widget.ArrayAdapter<String>(mParent, R.layout.spinner_item, HosClinicDateEntity.parseData(clinicDateList)));
			docClinicSpnDate.setLeftTextView(clinicDateList.get(0).getTxt());
			// Every call resets the selection to the first date, whatever was chosen in the date
			// spinner before.
			clinicDate = clinicDateList.get(0).getValue();
		}
		// 加载挂号列表
		loadDocSchFragment();
	}

	/**
	 * 加载门诊科室列表
	 */
	private void loadHosAreaList() {
		if (hosAreaList == null) {
			HosClinicReq hosClinicReq = new HosClinicReq(offId);
			WellebexHttpClientUtil.sendRequest("M651003", hosClinicReq,
					new DocClinicFragmentClosure(this), null);
		}
	}

	/**
	 * 加载当前医院科室时间
	 */
	private void loadClinicDateList() {
		if (this.hosClinicDate == null) {
			HosClinicDateReq hosClinicDateReq = new HosClinicDateReq(regType);
			WellebexHttpClientUtil.sendRequest("M651004", hosClinicDateReq,
					new DocClinicFragmentClosure2(this), null);
		} else {
			loadClinicDeptList();
		}
	}

	/**
	 * 加载门诊科室医生列表
	 */
	private void loadDocSchFragment() {
		// Without a date, no schedule fragment is created and no DocClinicLoadEvent is posted.
		if (StringUtil.isBlank(clinicDate)) {
			Handler_Prompt.showToast(R.string.common_toast_noclinicdate);
			return;
		}
		// 更改医生排班表
		Bundle arg = new Bundle();
		// Each value is read when this Bundle is built, so later changes to the fields do not
		// reach an already created DocSchFragment.
		arg.putString("clinicDate", clinicDate);
		arg.putLong("hosAreaId", hosAreaId);
		arg.putLong("clinicId", clinicId);
		arg.putInt("appointmentDayType", regType);
		arg.putString("hosDistName", hosDistName);
		arg.putLong("docId", docId);
		initFragment(R.id.docClinicContainer, 0, arg);
		// Posts a loading event. This fragment's own handler ignores it, because that handler
		// reacts only when isLoading is false.
		EventBus.getDefault().post(new DocClinicLoadEvent(true));
	}

	/**
	 * 数据加载失败执行方法
	 */
	private void doFailEvent() {
		// A non-loading event makes onEventMainThread end the progress indicator.
		EventBus.getDefault().post(new DocClinicLoadEvent(false));
	}

	/**
	 * 数据加载成功执行方法
	 */
	private void doSuccessEvent() {
		if (isDataInited) {
			// The area spinner is shown only when there are two or more areas and offId is 0. For
			// example, a single area, or a sectionId of 5, keeps it hidden.
			if ((this.hosAreaList != null && this.hosAreaList.size() <= 1)
					|| this.offId != 0) {
				this.docClinicSpnContainer.setVisibility(View.GONE);
				this.docClinicDevideClinic.setVisibility(View.GONE);
			} else {
				this.docClinicSpnContainer.setVisibility(View.VISIBLE);
				this.docClinicDevideClinic.setVisibility(View.VISIBLE);
			}
			initExtraData();
		}
	}

	/**
	 * 初始化fragment
	 */
	private void initFragment(int layoutId, int choice, Bundle args) {
		// Only choice 0 creates a fragment; any other value leaves fragment null and nothing is
		// committed.
		String tag = "";
		Fragment fragment = null;
		if (choice == 0) {
			tag = DocSchFragment.class.getName();
			fragment = new DocSchFragment();
		}

		if (fragment != null && fragmentManager != null) {
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragment.setArguments(args);
			// replace swaps out any schedule fragment already in the container.
			// commitAllowingStateLoss lets the commit proceed even after the state has been saved,
			// but that change may be lost when the state is restored.
			fragmentTransaction.replace(layoutId, fragment, tag);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	/**
	 * 排班加载结束后关闭进度
	 * 
	 * @param event
	 */
	public void onEventMainThread(DocClinicLoadEvent event) {
		if (event != null && !event.isLoading()) {
			// Any DocClinicLoadEvent whose isLoading is false ends the progress, including the one
			// posted by doFailEvent.
			endProgress();
		}
	}

	/**
	 * 扩展tab初始化
	 * 
	 * @param event
	 */
	public void onEventMainThread(DocExtrTabInitEvent event) {
		if (event != null) {
			// Restarts the load chain. If all data is already present, the chain goes straight to
			// doSuccessEvent without a request.
			loadClinicDeptList();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initLayout, so events stop reaching this fragment after
		// destruction.
		EventBus.getDefault().unregister(this);
	}

}
