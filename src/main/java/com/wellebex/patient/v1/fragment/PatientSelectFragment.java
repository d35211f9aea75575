/*
 * Lets the user choose only a patient, with no card, and passes the choice to the host through
 * IPatientSelectListener.onSelectPatient with a null card. At start-up it requests the default
 * patient when a real login exists. The patient list screen can replace the choice, and a
 * PatientDeleteEvent for the patient on screen clears it and reloads the default. The
 * canAddCardFlag argument is forwarded to the patient list screen. The default-patient reply
 * arrives through PatientSelectFragmentClosure, which uses the static access helpers.
 */
package com.wellebex.patient.v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.activity.PatientListForSelectActivity;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.ui.textview.CustomTextView;

import de.greenrobot.event.EventBus;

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

	/**
	 * Defaults to true, and stays true when there are no arguments or the key is missing.
	 */
	private boolean canAddCardFlag = true; //定义用户选择就诊人时，能否新增本院卡

	/**
	 * Null until a patient is chosen. The search button refuses to go on without one.
	 */
	private PatientInfoEntity patientSelected;
	/**
	 * Null when the host does not implement IPatientSelectListener. The search button then does
	 * nothing, even with a patient chosen.
	 */
	private IPatientSelectListener patientSelectListener;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{3893, 3894, 3895, 3896, 3897, 3898, 3899});
	}

	/**
	 * Static helpers that let the separate callback classes in this package reach private members.
	 * Every helper that returns mParent returns the same host activity.
	 */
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
	protected int getLayoutId()
	{
		return R.layout.wellebex_fragment_patient_select_v1;
	}

	@Override
	protected void initLayout()
	{
		// Only a host that implements the listener customises the search button text and the
		// notice. A notice that Numeric.isEmptyString reports as empty hides the notice view.
		if (mParent instanceof IPatientSelectListener)
		{
			patientSelectListener = (IPatientSelectListener) mParent;
			patSelectBtnSearch.setButtonText(patientSelectListener.getSearchBtnText());
			String notice = patientSelectListener.getNoticeInfo();
			patSelectTvNotice.setVisibility(Numeric.isEmptyString(notice) ? View.GONE : View.VISIBLE);
			if (!Numeric.isEmptyString(notice))
			{
				patSelectTvNotice.setContent(notice);
			}
		}
		if (getArguments() != null)
		{
			canAddCardFlag = getArguments().getBoolean(PatientContants.BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG, true);
		}
		// Balanced by the unregister in onDestroy. PatientDeleteEvent is only delivered between
		// the two calls.
		EventBus.getDefault().register(this);
		patSelectBtnSelect.setOnClickListener(viewOnCliclListener);
		patSelectBtnSearch.setOnClickListener(viewOnCliclListener);
		// Shows the hint first. If the login is not real, getInitData sends nothing and the hint
		// stays.
		setPatientInfo(null);
		getInitData();
	}

	/** 已登录时加载默认就诊人，返回是否发出请求 */
	private boolean getInitData()
	{
		if (!WellebexUserManager.isUserRealLogined())
		{
			return false;
		}
		PatientRequestManager.getDefaultPatientRes(mParent, new PatientSelectFragmentClosure(this));
		return true;
	}

	private void setPatientInfo(PatientBaseRes patientInfo)
	{
		// Unlike the card fragment, changing the patient starts no further request; only the name
		// label changes.
		patientSelected = patientInfo == null ? null : new PatientInfoEntity(patientInfo);
		if (patientInfo == null)
		{
			patSelectTvName.setText(R.string.patient_select_hint);
		}
		else
		{
			patSelectTvName.setText(patientInfo.getPatName());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result with data replaces the patient, and the extra must be a PatientListRes
		// Parcelable.
		if (requestCode == PatientContants.REQUEST_CODE_SELECT_PAT && resultCode == Activity.RESULT_OK && data != null)
		{
			setPatientInfo((PatientListRes) data.getParcelableExtra(PatientContants.BUNDLE_DATA_PAT_DETAIL));
		}
	}

	@Override
	public void onDestroy()
	{
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(PatientDeleteEvent event)
	{
		// 选中的就诊人被删除：改用默认就诊人
		if (patientSelected != null && patientSelected.getPatId() == event.getPatId())
		{
			// Clearing and then reloading makes the screen fall back to the account's default
			// patient. It shows the hint instead if the request fails or the login is not real.
			setPatientInfo(null);
			getInitData();
		}
	}

	OnClickEffectiveListener viewOnCliclListener = new OnClickEffectiveListener()
	{
		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{3640, 1});
		}

		@Override
		public void onClickEffective(View v)
		{
			// The select button always opens the list, passing -1 when nothing is selected. The
			// other button needs both a patient and a host listener.
			if (v == patSelectBtnSelect)
			{
				Intent intent = new Intent(mParent, PatientListForSelectActivity.class);
				intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patientSelected == null ? -1L : patientSelected.getPatId());
				intent.putExtra(PatientContants.BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG, canAddCardFlag);
				startActivityForResult(intent, PatientContants.REQUEST_CODE_SELECT_PAT);
			}
			else if (patientSelected == null)
			{
				Handler_Prompt.showToast(R.string.patient_select_hint);
			}
			else if (patientSelectListener != null)
			{
				// The card argument is always null, because this fragment never selects a card.
				patientSelectListener.onSelectPatient(patientSelected, null);
			}
		}
	};
}
