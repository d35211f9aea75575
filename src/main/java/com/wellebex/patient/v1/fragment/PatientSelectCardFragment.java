/*
 * Lets the user pick a patient and then one of that patient's cards, and fetches the card's latest
 * detail when the user confirms. At start-up, if a real login exists, the default patient is
 * requested. Every patient change clears the card, asks for the default card, and falls back to
 * the card list with auto-selection (Closure2, then Closure6). Network and dialog replies arrive
 * in separate callback classes, which reach private members through the static access helpers.
 * EventBus events about deleted patients or cards reset the selection, and a refresh flag defers
 * the card-list reload until onResume.
 */
package com.wellebex.patient.v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;
import com.wellebex.patient.v1.activity.PatientListForSelectActivity;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.event.PatientCardDeleteEvent;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.textview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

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
	/**
	 * Card row. It is hidden while no patient is selected, so the card cannot be chosen before a
	 * patient is.
	 */
	@InjectView
	protected View patSelectContainerCard;

	/**
	 * Argument string passed unchanged to the patient list screen. It is null when the fragment
	 * has no arguments.
	 */
	private String isNeedBindPatCard;

	/**
	 * Null until a patient is chosen. Every click path except the select button checks it first.
	 */
	protected PatientInfoEntity patientSelected;
	/**
	 * Reset to null inside setPatientInfo, so it never refers to a card of an earlier patient.
	 */
	protected PatientCardInfoEntity patientCardSelected;

	/**
	 * Set by the card events while the screen may be hidden. onResume consumes it and reloads the
	 * card list with auto-selection.
	 */
	private boolean shouldRefreshCard = false;

	/**
	 * Null when the host activity does not implement IPatientSelectListener. The search button
	 * text, notice and extra button then keep their layout state.
	 */
	private IPatientSelectListener patientSelectListener;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174, 8175, 8176, 8177, 8178,
				8179, 8180, 8181, 8182, 8183});
	}

	/**
	 * Static helpers through which the separate callback classes in this package reach private
	 * members. Every helper that returns mParent returns the same host activity.
	 */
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
	protected void initLayout()
	{
		// Only a host that implements the listener customises the search button text, the notice
		// and the extra button.
		if (mParent instanceof IPatientSelectListener)
		{
			patientSelectListener = (IPatientSelectListener) mParent;
			((TextView) patSelectBtnSearch).setText(patientSelectListener.getSearchBtnText());
			String notice = patientSelectListener.getNoticeInfo();
			// The notice view is hidden when Numeric.isEmptyString reports the text as empty, and
			// its content is set only when the text is not empty.
			patSelectTvNotice.setVisibility(Numeric.isEmptyString(notice) ? View.GONE : View.VISIBLE);
			if (!Numeric.isEmptyString(notice))
			{
				patSelectTvNotice.setContent(notice);
			}
			View extra = patientSelectListener.getExtraBtnView();
			if (extra != null)
			{
				patSelectBtnContainer.addView(extra);
			}
		}
		// Without arguments this is null, and the null is forwarded to the patient list screen as
		// it is.
		isNeedBindPatCard = getArguments() == null ? null : getArguments().getString(PatientContants.BUNDLE_DATA_NEED_BIND_CARD);
		// The onEventMainThread methods are only called between this call and the unregister in
		// onDestroy.
		EventBus.getDefault().register(this);
		patSelectBtnSelect.setOnClickListener(viewOnCliclListener);
		patSelectBtnCard.setOnClickListener(viewOnCliclListener);
		patSelectBtnSearch.setOnClickListener(viewOnCliclListener);
		// Puts the name, card and card row into the empty state before the default-patient
		// request, which may never be sent.
		setPatientInfo(null);
		getInitData();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.wellebex_fragment_patient_select_card_v1;
	}

	/** 已登录时加载默认就诊人，返回是否发出请求 */
	private boolean getInitData()
	{
		// Without a real login no request is made, so the screen keeps the empty state set by
		// setPatientInfo(null).
		if (!WellebexUserManager.isUserRealLogined())
		{
			return false;
		}
		PatientRequestManager.getDefaultPatientRes(mParent, new PatientSelectCardFragmentClosure(this));
		return true;
	}

	/** 可选的就诊卡：去掉已注销的卡，子类可再筛选 */
	protected List<PatientCardListRes> filterPatientCardList(List<PatientCardListRes> cardList)
	{
		// A null list yields an empty list, never null, so callers can call isEmpty directly.
		List<PatientCardListRes> result = new ArrayList<PatientCardListRes>();
		for (int i = 0; cardList != null && i < cardList.size(); i++)
		{
			// Keeps a card whose reStatus is null or anything other than 1. For example, statuses
			// [null, 0, 1, 2] keep the first, second and fourth cards.
			if (cardList.get(i).getReStatus() == null || cardList.get(i).getReStatus() != 1)
			{
				result.add(cardList.get(i));
			}
		}
		return result;
	}

	private void setPatCardInfo(PatientCardListRes patientCardData)
	{
		// Building the entity from the card-list response keeps the card type. A null argument
		// clears the selection.
		patientCardSelected = patientCardData == null ? null : new PatientCardInfoEntity(patientCardData);
		if (patientCardData == null)
		{
			// The hint appears whenever the card is cleared, which includes every patient change.
			patSelectTvCard.setText(R.string.patient_select_card_hint);
		}
		else
		{
			// The display text is the name, a space, then the number: a card named "Outpatient"
			// numbered "0012" shows "Outpatient 0012". SelectPatCardCallBack matches wheel values
			// against this same format.
			patSelectTvCard.setText(patientCardData.getPatCardName() + " " + patientCardData.getPatCardNo());
		}
	}

	private void setPatientInfo(PatientBaseRes patientInfo)
	{
		// The card is cleared before the default-card request, so a new patient never shows the
		// previous patient's card, even if that request fails.
		patientSelected = patientInfo == null ? null : new PatientInfoEntity(patientInfo);
		setPatCardInfo(null);
		patSelectContainerCard.setVisibility(patientInfo == null ? View.GONE : View.VISIBLE);
		if (patientInfo == null)
		{
			patSelectTvName.setText(R.string.patient_select_hint);
			return;
		}
		// initPatientExtraInfo may replace this plain name with one that includes an ID suffix.
		patSelectTvName.setText(patientInfo.getPatName());
		initPatientExtraInfo(patientInfo);
		// 先取默认就诊卡，没有时从卡列表自动选一张
		PatientRequestManager.getDefaultCardRes(mParent, patientInfo.getPatId(), new PatientSelectCardFragmentClosure2(this));
	}

	/** 就诊人的附加信息：姓名后加证件号尾号 */
	protected void initPatientExtraInfo(PatientBaseRes patientInfo)
	{
		String idCard = patientInfo.getIdCardNo();
		// Only IDs longer than four characters get a suffix: for "A12345678" the format string
		// receives "5678". An ID of exactly four characters leaves just the name.
		if (!Numeric.isEmptyString(idCard) && idCard.length() > 4)
		{
			patSelectTvName.setText(patientInfo.getPatName() + " (" + getString(R.string.patient_select_idcard_tail, idCard.substring(idCard.length() - 4)) + ")");
		}
	}

	/** 查询就诊卡最新状态：needReloadData 为 true 时是确认选择(状态可用则回调宿主) */
	private void loadPatientCardDetail(long pcId, long patId, boolean needReloadData)
	{
		// The progress dialog goes up before the request. needReloadData and patId travel with the
		// request to the reply handler.
		mParent.showProgressDialog();
		PatientRequestManager.getCardNewDetail(mParent, patId, pcId, new PatientSelectCardFragmentClosure4(this, needReloadData, patId));
	}

	/** 加载就诊卡列表：autoSelectRandom 为 true 时自动选中(默认卡或第一张)，否则弹出选择 */
	protected void loadPatientCardList(long patId, boolean autoSelectRandom)
	{
		// autoSelectRandom reaches Closure6 as autoFill. True picks the default-flagged or the
		// first card. False shows the wheel dialog, or the binding dialog if no cards are left
		// after filtering.
		PatientRequestManager.getPatientCardListRes(mParent, patId, new PatientSelectCardFragmentClosure6(this, autoSelectRandom));
	}

	private void gotoIdentityAuthenticate(PatientCardListRes patientCardInfo, long patId, boolean bindFlag)
	{
		Intent intent = new Intent(mParent, PatientAuthenticateActivity.class);
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patId);
		intent.putExtra(PatientContants.BUNDLE_DATA_PC_ID, patientCardInfo.getPcId());
		intent.putExtra(PatientContants.BUNDLE_DATA_PC_PHONE, patientCardInfo.getPhoneNo());
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDENTITY_FLAG, bindFlag);
		// Started for result, so that onActivityResult reloads the selected card's detail when
		// this request code returns.
		startActivityForResult(intent, PatientContants.REQUEST_CODE_AUTH_CARD);
	}

	private void showAuthenticateDialog(int msgId, boolean bindFlag, String phoneNo)
	{
		// msgId must name a format string with one argument, which receives phoneNo. Confirming
		// goes to Closure5 together with bindFlag and the phone number.
		new MaterialDialog.Builder(mParent).title(R.string.patient_select_card_auth_title).content(getString(msgId, phoneNo))
				.positiveText(R.string.patient_select_card_auth_btn).negativeText(R.string.patient_common_cancel)
				.callback(new PatientSelectCardFragmentClosure5(this, bindFlag, phoneNo)).show();
	}

	private void showBindingCardDialog()
	{
		// The content comes from the overridable getBindingCardDialogContent. Confirming opens the
		// card-adding screen through Closure7.
		new MaterialDialog.Builder(mParent).title(R.string.patient_select_card_bind_title).content(getBindingCardDialogContent())
				.positiveText(R.string.patient_select_card_bind_btn).negativeText(R.string.patient_common_cancel)
				.callback(new PatientSelectCardFragmentClosure7(this)).show();
	}

	protected String getBindingCardDialogContent()
	{
		return getString(R.string.patient_select_card_bind_content);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A chosen patient replaces the current one and restarts the default-card lookup. A
		// cancelled result or one without data leaves the selection as it was.
		if (requestCode == PatientContants.REQUEST_CODE_SELECT_PAT && resultCode == Activity.RESULT_OK && data != null)
		{
			setPatientInfo((PatientListRes) data.getParcelableExtra(PatientContants.BUNDLE_DATA_PAT_DETAIL));
		}
		else if (requestCode == PatientContants.REQUEST_CODE_AUTH_CARD && patientSelected != null && patientCardSelected != null)
		{
			// After the authenticate screen returns, with any result code, the card's status is
			// reloaded with needReloadData false, so this is not a confirmation.
			loadPatientCardDetail(patientCardSelected.getPcId(), patientSelected.getPatId(), false);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (shouldRefreshCard && patientSelected != null)
		{
			// The flag is cleared before the reload, so a later onResume does not repeat it unless
			// a new event sets it again.
			shouldRefreshCard = false;
			loadPatientCardList(patientSelected.getPatId(), true);
		}
	}

	@Override
	public void onDestroy()
	{
		// Pairs with the register call in initLayout, so no events reach the fragment after it is
		// destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(PatientCardDeleteEvent event)
	{
		// Only a deletion of the card on screen matters here. The card is cleared now, and a
		// replacement is picked automatically on the next onResume.
		if (patientCardSelected != null && patientCardSelected.getPcId() == event.getPcId())
		{
			setPatCardInfo(null);
			shouldRefreshCard = true;
		}
	}

	public void onEventMainThread(PatientDeleteEvent event)
	{
		// 选中的就诊人被删除：改用默认就诊人
		if (patientSelected != null && patientSelected.getPatId() == event.getPatId())
		{
			// setPatientInfo(null) hides the card row first. If the login is not real, getInitData
			// sends nothing and the screen stays empty.
			setPatientInfo(null);
			getInitData();
		}
	}

	public void onEventMainThread(PatientCardRefreshEvent event)
	{
		// A refresh is marked only when the event is for the patient on screen and no card is
		// selected, so an existing choice is never replaced.
		if (patientSelected != null && patientSelected.getPatId() == event.getPatId() && patientCardSelected == null)
		{
			shouldRefreshCard = true;
		}
	}

	/**
	 * As an inner class it calls loadPatientCardDetail directly. It keeps the same filtered list
	 * that the wheel shows, so it can map the confirmed value back to a card.
	 */
	class SelectPatCardCallBack implements IWheelDialogSelectListener
	{
		private List<PatientCardListRes> patCardList;

		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{6557, 1});
		}

		SelectPatCardCallBack(List<PatientCardListRes> patCardList)
		{
			this.patCardList = patCardList;
		}

		@Override
		public void onConfirmed(String selectedVal, String[] selectedValues)
		{
			// 选中项：滚轮的值为卡对象的文字或卡的显示文字
			for (PatientCardListRes card : patCardList)
			{
				String text = card.getPatCardName() + " " + card.getPatCardNo();
				// When selectedValues is null, the single selectedVal is tried instead. The first
				// card whose String.valueOf or "name number" text equals any value wins, and
				// nothing happens if none match.
				for (String value : selectedValues == null ? new String[]{selectedVal} : selectedValues)
				{
					if (String.valueOf(card).equals(value) || text.equals(value))
					{
						// Uses the card's own patId with needReloadData false, so picking from the
						// wheel refreshes the card without confirming it.
						loadPatientCardDetail(card.getPcId(), card.getPatId(), false);
						return;
					}
				}
			}
		}
	}

	OnClickEffectiveListener viewOnCliclListener = new OnClickEffectiveListener()
	{
		// binds the native method implementations
		static
		{
			fixHelper.fixfunc(new int[]{6695, 1});
		}

		@Override
		public void onClickEffective(View v)
		{
			// The checks run in this order. The select button always works; every other button
			// needs a patient. The card button then lists the cards, and the remaining button
			// either offers binding when no card is chosen or confirms the chosen card.
			if (v == patSelectBtnSelect)
			{
				Intent intent = new Intent(mParent, PatientListForSelectActivity.class);
				// -1 tells the list screen that no patient is currently selected.
				intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patientSelected == null ? -1L : patientSelected.getPatId());
				intent.putExtra(PatientContants.BUNDLE_DATA_NEED_BIND_CARD, isNeedBindPatCard);
				startActivityForResult(intent, PatientContants.REQUEST_CODE_SELECT_PAT);
			}
			else if (patientSelected == null)
			{
				Handler_Prompt.showToast(R.string.patient_select_hint);
			}
			else if (v == patSelectBtnCard)
			{
				loadPatientCardList(patientSelected.getPatId(), false);
			}
			else if (patientCardSelected == null)
			{
				showBindingCardDialog();
			}
			else
			{
				loadPatientCardDetail(patientCardSelected.getPcId(), patientSelected.getPatId(), true);
			}
		}
	};

}
