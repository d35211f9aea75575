package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSetDefaultListener;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

/**
 * 就诊人详情
 */
public class PatientDetailActivity extends WellebexBaseActivity implements IPatientSetDefaultListener, IUserStatusListener {
	@InjectView
	private Toolbar		wellebexToolBar;
	@InjectView
	private TextView	patTvDetailName;
	@InjectView
	private TextView	patTvDetailSex;
	@InjectView
	private TextView	patTvDetailRelation;
	@InjectView
	private TextView	patTvDetailBirth;
	@InjectView
	private TextView	patTvDetailGuardianName;
	@InjectView
	private CustomTextView	patTvDetailGuardianIdNum;
	@InjectView
	private CustomTextView	patTvDetailPhone;
	@InjectView
	private CustomTextView	patTvDetailIdNum;
	@InjectView
	private TextView	patTvDetailIdNumLabel;
	@InjectView
	private LinearLayout	patCardListLllist;
	@InjectView
	private LinearLayout	patLlDetailPhone;
	@InjectView
	private LinearLayout	patLlDetailIdNum;
	@InjectView
	private LinearLayout	patLlDetailBirth;
	@InjectView
	private LinearLayout	patLlDetailGuardian;
	@InjectView
	private ToggleButton	patSwbDetailDefault;
	@InjectView
	private View	  	    patLlDetailBottom;

	private long			patientId;
	private PatientDetailRes	patientData;

	private OnClickEffectiveListener onToggleChangeListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{5170, 1});
		}

		@Override
		public native void onClickEffective(View view);
	};
	

	OnClickEffectiveListener	viewOnClickListener	= new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{5177, 1});
		}

		@Override
		public native void onClickEffective(View view);

	};
	//menu item点击事件
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{5183, 1});
		}

		@Override
		public native boolean onMenuItemClick(MenuItem item);
	};

	//绑定native方法实现
	static {
		fixHelper.fixfunc(new int[]{5676, 5677, 5678, 5679, 5680, 5681, 5682, 5683, 5684, 5685, 5686, 5687, 5688, 5689,
				5690, 5691});
	}

	static void access$000(PatientDetailActivity activity) {
		activity.endProgress();
	}

	static int access$100() {
		return SUCCESS_VIEW;
	}

	static View access$1000(PatientDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static ToggleButton access$1100(PatientDetailActivity activity) {
		return activity.patSwbDetailDefault;
	}

	static void access$1200(PatientDetailActivity activity, PatientCardListRes card) {
		activity.onItemClickListener(card);
	}

	static void access$1300(PatientDetailActivity activity) {
		activity.getPatCardList();
	}

	static IHttpRequestListener access$1400(PatientDetailActivity activity) {
		return activity.operationDefaultCardListener;
	}

	static View access$200(PatientDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static PatientDetailRes access$300(PatientDetailActivity activity) {
		return activity.patientData;
	}

	static PatientDetailRes access$302(PatientDetailActivity activity, PatientDetailRes data) {
		activity.patientData = data;
		return data;
	}

	static void access$400(PatientDetailActivity activity) {
		activity.initViewData();
	}

	static int access$500() {
		return EMPTY_VIEW;
	}

	static View access$600(PatientDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static void access$700(PatientDetailActivity activity) {
		activity.endProgress();
	}

	static void access$800(PatientDetailActivity activity) {
		activity.getHttpPatDetail();
	}

	static int access$900() {
		return FAIL_VIEW;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	//绑定数据
	private native void initViewData();

	private native boolean getInitData();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	
	//获取就诊人卡列表
	private native void getPatCardList();
	
	//卡列表绑定数据
	protected native void doResultEvent(List<PatientCardListRes> obj2);
	
	//卡列表点击事件
	private native void onItemClickListener(PatientCardListRes card);
	
	//获取就诊人详情
	private native void getHttpPatDetail();
	
	//就诊人设为默认卡
	@Override
	public native void setDefault(PatientCardListRes card);
	
	//就诊人取消默认卡
	@Override
	public native void cancelDefault(PatientCardListRes card);
	
	private IHttpRequestListener<Boolean> operationDefaultCardListener = new IHttpRequestListener<Boolean>() {
		static {
			fixHelper.fixfunc(new int[]{6337, 6338, 6339});
		}

		@Override
		public native void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc);

		@Override
		public native void onFail(String errorCode, String errorMsg);
	};

	public native void onEventMainThread(PatientCardRefreshEvent event);

	@Override
	protected native void onDestroy();

	private native String getChkRelation(String un);

	@Override
	public native void onUserLogout();

	@Override
	public native void onUserLogin();
}
