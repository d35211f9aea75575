package com.wellebex.patient.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.ui.textview.CustomTextView;

public class PatientSelectFragment extends WellebexBaseFragment
{
	@InjectView
	private CustomTextView patSelectTvName;
	@InjectView
	private CustomNoticeView patSelectTvNotice;
	@InjectView
	private TextView patSelectBtnSelect;
	@InjectView
	private RoundCornerButton patSelectBtnSearch;

	private boolean canAddCardFlag = true; //定义用户选择就诊人时，能否新增本院卡

	private PatientInfoEntity patientSelected;
	private IPatientSelectListener patientSelectListener;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{3893, 3894, 3895, 3896, 3897, 3898, 3899});
	}

	static CustomTextView access$000(PatientSelectFragment fragment)
	{
		return fragment.patSelectTvName;
	}

	static void access$100(PatientSelectFragment fragment, PatientBaseRes patientInfo)
	{
		fragment.setPatientInfo(patientInfo);
	}

	static WellebexBaseActivity access$200(PatientSelectFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$300(PatientSelectFragment fragment)
	{
		return fragment.mParent;
	}

	static PatientInfoEntity access$400(PatientSelectFragment fragment)
	{
		return fragment.patientSelected;
	}

	static boolean access$500(PatientSelectFragment fragment)
	{
		return fragment.canAddCardFlag;
	}

	static WellebexBaseActivity access$600(PatientSelectFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$700(PatientSelectFragment fragment)
	{
		return fragment.mParent;
	}

	static IPatientSelectListener access$800(PatientSelectFragment fragment)
	{
		return fragment.patientSelectListener;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void setPatientInfo(PatientBaseRes patientInfo);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onDestroy();

	public native void onEventMainThread(PatientDeleteEvent event);

	OnClickEffectiveListener viewOnCliclListener = new OnClickEffectiveListener()
	{
		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{3640, 1});
		}

		@Override
		public native void onClickEffective(View v);
	};
}
