package com.wellebex.patient.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.event.PatientCardDeleteEvent;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

public class PatientSelectCardFragment extends WellebexBaseFragment
{
	@InjectView
	protected TextView patSelectTvCard;
	@InjectView
	protected View patSelectBtnCard;

	@InjectView
	private CustomTextView patSelectTvName;
	@InjectView
	private LinearLayout patSelectBtnContainer;
	@InjectView
	protected CustomNoticeView patSelectTvNotice;

	@InjectView
	protected TextView patSelectBtnSelect;
	@InjectView
	protected View patSelectBtnSearch;
	@InjectView
	protected View patSelectContainerCard;

	private String isNeedBindPatCard;

	protected PatientInfoEntity patientSelected;
	protected PatientCardInfoEntity patientCardSelected;

	private boolean shouldRefreshCard = false;

	private IPatientSelectListener patientSelectListener;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174, 8175, 8176, 8177, 8178,
				8179, 8180, 8181, 8182, 8183});
	}

	static CustomTextView access$000(PatientSelectCardFragment fragment)
	{
		return fragment.patSelectTvName;
	}

	static void access$100(PatientSelectCardFragment fragment, PatientBaseRes patientInfo)
	{
		fragment.setPatientInfo(patientInfo);
	}

	static void access$1000(PatientSelectCardFragment fragment, long pcId, long patId, boolean needReloadData)
	{
		fragment.loadPatientCardDetail(pcId, patId, needReloadData);
	}

	static void access$1100(PatientSelectCardFragment fragment, int msgId, boolean bindFlag, String phoneNo)
	{
		fragment.showAuthenticateDialog(msgId, bindFlag, phoneNo);
	}

	static IPatientSelectListener access$1200(PatientSelectCardFragment fragment)
	{
		return fragment.patientSelectListener;
	}

	static WellebexBaseActivity access$1300(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static void access$1400(PatientSelectCardFragment fragment, PatientCardListRes patientCardInfo, long patId, boolean bindFlag)
	{
		fragment.gotoIdentityAuthenticate(patientCardInfo, patId, bindFlag);
	}

	static WellebexBaseActivity access$1500(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1600(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1700(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1800(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1900(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$200(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2000(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2100(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2200(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2300(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2400(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static void access$2600(PatientSelectCardFragment fragment)
	{
		fragment.showBindingCardDialog();
	}

	static WellebexBaseActivity access$2700(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2800(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$2900(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static void access$300(PatientSelectCardFragment fragment, PatientCardListRes patientCardData)
	{
		fragment.setPatCardInfo(patientCardData);
	}

	static WellebexBaseActivity access$400(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$500(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$600(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$700(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static WellebexBaseActivity access$800(PatientSelectCardFragment fragment)
	{
		return fragment.mParent;
	}

	static String access$900(PatientSelectCardFragment fragment)
	{
		return fragment.isNeedBindPatCard;
	}

	@Override
	protected native void initLayout();

	@Override
	protected native int getLayoutId();

	private native boolean getInitData();

	protected native List<PatientCardListRes> filterPatientCardList(List<PatientCardListRes> cardList);

	private native void setPatCardInfo(PatientCardListRes patientCardData);

	private native void setPatientInfo(PatientBaseRes patientInfo);

	protected native void initPatientExtraInfo(PatientBaseRes patientInfo);

	private native void loadPatientCardDetail(long pcId, long patId, boolean needReloadData);

	protected native void loadPatientCardList(long patId, boolean autoSelectRandom);

	private native void gotoIdentityAuthenticate(PatientCardListRes patientCardInfo, long patId, boolean bindFlag);

	private native void showAuthenticateDialog(int msgId, boolean bindFlag, String phoneNo);

	private native void showBindingCardDialog();

	protected native String getBindingCardDialogContent();

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onResume();

	@Override
	public native void onDestroy();

	public native void onEventMainThread(PatientCardDeleteEvent event);

	public native void onEventMainThread(PatientDeleteEvent event);

	public native void onEventMainThread(PatientCardRefreshEvent event);

	private class SelectPatCardCallBack implements IWheelDialogSelectListener
	{
		private List<PatientCardListRes> patCardList;

		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{6557, 1});
		}

		private SelectPatCardCallBack(List<PatientCardListRes> patCardList)
		{
			this.patCardList = patCardList;
		}

		@Override
		public native void onConfirmed(String selectedVal, String[] selectedValues);
	}

	OnClickEffectiveListener viewOnCliclListener = new OnClickEffectiveListener()
	{
		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{6695, 1});
		}

		@Override
		public native void onClickEffective(View v);
	};

}
