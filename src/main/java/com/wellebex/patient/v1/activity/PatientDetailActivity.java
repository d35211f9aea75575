/*
 * Shows one patient's details, looked up by a patient id from the launching intent. The user can
 * edit the phone, ID number and relation, switch the default-patient flag, delete the patient and
 * manage the patient's cards. getHttpPatDetail sends the detail request.
 * PatientDetailActivityClosure stores the reply, binds the views and then fetches the cards, which
 * doResultEvent renders. Confirm dialogs hand off to small callback classes that send the
 * requests; some report success by calling the toggle or menu listener here with null. EventBus
 * events keep other screens, and this one, in step after changes.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.event.PatientRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSetDefaultListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

import de.greenrobot.event.EventBus;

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

	/**
	 * Patient id taken from the intent; initLayout closes the screen unless it is above zero. The
	 * detail, card-list and relation-change requests and every posted event use it.
	 */
	private long			patientId;
	/**
	 * Last detail reply, null until the first successful load. PatientDetailActivityClosure writes
	 * it through access$302. The delete menu skips its dialog while it is null, and the
	 * default-patient, delete and add-card callbacks read it.
	 */
	private PatientDetailRes	patientData;

	/**
	 * A real click opens a confirm dialog whose wording depends on the switch state. A null view
	 * is the success signal that PatientDetailActivityClosure2x1x1 sends back once the server has
	 * applied the change.
	 */
	private OnClickEffectiveListener onToggleChangeListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{5170, 1});
		}

		@Override
		public void onClickEffective(View view) {
			if (view == null) {
				// 服务端已更改默认就诊人(无view)：重新加载并通知列表
				getHttpPatDetail();
				EventBus.getDefault().post(new PatientRefreshEvent(patientId));
			} else if (patSwbDetailDefault.isToggleOn()) {
				new MaterialDialog.Builder(PatientDetailActivity.this).content(R.string.patient_default_cancel_confirm)
						.positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
						.callback(new PatientDetailActivityClosure2x2(this)).show();
			} else {
				new MaterialDialog.Builder(PatientDetailActivity.this).content(R.string.patient_default_set_confirm)
						.positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
						.callback(new PatientDetailActivityClosure2x1(this)).show();
			}
		}
	};
	

	/**
	 * Each target opens for a result with its own request code, so onActivityResult can tell a
	 * relation pick from other edits. The phone and ID editors get the current value plus
	 * patientId; the relation list gets only the current relation. All three read patientData, so
	 * they depend on a finished detail load.
	 */
	OnClickEffectiveListener	viewOnClickListener	= new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{5177, 1});
		}

		@Override
		public void onClickEffective(View view) {
			Intent intent;
			if (view == patLlDetailPhone) {
				intent = new Intent(PatientDetailActivity.this, PatientPhoneModifyActivity.class)
						.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, patientData.getPhoneNo());
				startActivityForResult(intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patientId), PatientContants.REQUEST_CODE_MODIFY_PHONE);
			} else if (view == patLlDetailIdNum) {
				intent = new Intent(PatientDetailActivity.this, PatientIdCardModifyActivity.class)
						.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, patientData.getIdCardNo());
				startActivityForResult(intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patientId), PatientContants.REQUEST_CODE_MODIFY_IDNUM);
			} else if (view == patTvDetailRelation) {
				intent = new Intent(PatientDetailActivity.this, PatientRelationListActivity.class)
						.putExtra(PatientContants.BUNDLE_DATA_PAT_RELATION, patientData.getRelation());
				startActivityForResult(intent, PatientContants.REQUEST_CODE_MODIFY_RELATION);
			}
		}

	};
	//menu item点击事件
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{5183, 1});
		}

		// The item id is not checked. A null item is the success signal from
		// PatientDetailActivityClosure4x1x1 after the server deletes the patient. A real click,
		// once details are loaded, confirms with the patient's name, and
		// PatientDetailActivityClosure4x1 sends the delete.
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			if (item == null) {
				// 服务端已删除(无菜单项)：通知各页面并关闭
				Handler_Prompt.showToast(R.string.patient_delete_success);
				// Both a delete event and a refresh event carry the id, so listeners for either
				// kind react. The screen then closes because its patient is gone.
				EventBus.getDefault().post(new PatientDeleteEvent(patientId));
				EventBus.getDefault().post(new PatientRefreshEvent(patientId));
				finish();
			} else if (patientData != null) {
				new MaterialDialog.Builder(PatientDetailActivity.this).content(getString(R.string.patient_delete_confirm, patientData.getPatName()))
						.positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
						.callback(new PatientDetailActivityClosure4x1(this)).show();
			}
			return true;
		}
	};

	//绑定native方法实现
	static {
		fixHelper.fixfunc(new int[]{5676, 5677, 5678, 5679, 5680, 5681, 5682, 5683, 5684, 5685, 5686, 5687, 5688, 5689,
				5690, 5691});
	}

	/**
	 * Static accessors let the separate callback classes in this package reach private members.
	 * access$000 and access$700 both end the progress indicator that getHttpPatDetail starts.
	 */
	static void access$000(PatientDetailActivity activity) {
		activity.endProgress();
	}

	/**
	 * access$100, access$500 and access$900 return the SUCCESS_VIEW, EMPTY_VIEW and FAIL_VIEW
	 * states. access$200, access$600 and access$1000 pass a state to setViewByStatus and return
	 * the view it gives back.
	 */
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
	protected int getLayoutId() {
		return R.layout.wellebex_activity_patient_detail_v1;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(R.string.patient_detail_title);
		// With no usable id nothing can be loaded, so the screen closes before any menu item,
		// listener or registration is set up.
		if (!getInitData()) {
			finish();
			return;
		}
		wellebexToolBar.getMenu().add(0, R.id.patMenuDelete, 0, R.string.patient_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
		patSwbDetailDefault.setOnClickListener(onToggleChangeListener);
		patLlDetailPhone.setOnClickListener(viewOnClickListener);
		patLlDetailIdNum.setOnClickListener(viewOnClickListener);
		patTvDetailRelation.setOnClickListener(viewOnClickListener);
		// Registers for login/logout callbacks and for onEventMainThread; onDestroy undoes both.
		WellebexUserManager.getInstance().register(this);
		EventBus.getDefault().register(this);
		getHttpPatDetail();
	}

	//绑定数据
	private void initViewData() {
		patTvDetailName.setText(patientData.getPatName());
		// Sex code 1 shows male and any other non-null code shows female. A null code leaves the
		// field blank.
		patTvDetailSex.setText(patientData.getSex() == null ? "" : getString(patientData.getSex() == 1 ? R.string.patient_sex_male : R.string.patient_sex_female));
		patTvDetailRelation.setText(getChkRelation(patientData.getRelation()));
		patTvDetailBirth.setText(patientData.getBirthday());
		patTvDetailPhone.setPhoneText(patientData.getPhoneNo());
		// 无证件的儿童：显示监护人
		boolean noIdCard = Numeric.isEmptyString(patientData.getIdCardNo());
		patLlDetailIdNum.setVisibility(noIdCard ? View.GONE : View.VISIBLE);
		patLlDetailGuardian.setVisibility(noIdCard ? View.VISIBLE : View.GONE);
		patTvDetailIdNum.setIdCardText(patientData.getIdCardNo());
		patTvDetailGuardianName.setText(patientData.getGuardianName());
		patTvDetailGuardianIdNum.setIdCardText(patientData.getGuardianIdCardNo());
		// Only the exact string "1" turns the switch on; null or any other value, such as "0",
		// turns it off.
		if ("1".equals(patientData.getDefaultPatFlag())) {
			patSwbDetailDefault.setToggleOn();
		} else {
			patSwbDetailDefault.setToggleOff();
		}
	}

	private boolean getInitData() {
		// A missing extra yields -1, so absent, zero or negative ids all make this return false.
		patientId = getIntent().getLongExtra(PatientContants.BUNDLE_DATA_PAT_ID, -1L);
		return patientId > 0;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK or the relation list's own result code go further; a cancelled editor
		// changes nothing.
		if (resultCode != RESULT_OK && resultCode != PatientContants.RESULT_CODE_PATIENT_RELATION) {
			return;
		}
		// A relation pick comes back as a value, so it is saved here with only the relation
		// argument set. The reply goes to PatientDetailActivityClosure, which rebinds the views
		// from the returned detail and reloads the cards, as a normal load does.
		if (requestCode == PatientContants.REQUEST_CODE_MODIFY_RELATION && data != null) {
			// 修改关系：保存后以返回的详情刷新
			PatientRequestManager.modifyPatientRes(this, patientId, null, null, null,
					data.getStringExtra(PatientContants.BUNDLE_DATA_PAT_RELATION), null, new PatientDetailActivityClosure(this));
		} else {
			// Other accepted results only need a fresh load; PatientIdCardModifyActivity, for one,
			// has already saved before returning RESULT_OK. A relation result with no data also
			// ends up here.
			getHttpPatDetail();
		}
		// Posted for every accepted result; in the relation case this happens before the save
		// request has answered.
		EventBus.getDefault().post(new PatientRefreshEvent(patientId));
	}

	
	//获取就诊人卡列表
	private void getPatCardList() {
		// Runs after each successful detail load. PatientDetailActivityClosure5 passes the list to
		// doResultEvent, or null on failure.
		PatientRequestManager.getPatientCardListRes(this, patientId, new PatientDetailActivityClosure5(this));
	}
	
	//卡列表绑定数据
	protected void doResultEvent(List<PatientCardListRes> obj2) {
		// Rebuilds the rows from scratch on each call and then appends the add-card row. A null or
		// empty list, including one from a failed fetch, still leaves that row.
		patCardListLllist.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; obj2 != null && i < obj2.size(); i++) {
			PatientCardListRes card = obj2.get(i);
			View row = inflater.inflate(R.layout.wellebex_item_patient_detail_card_v1, patCardListLllist, false);
			((TextView) row.findViewById(R.id.patTvDetailCardName)).setText(card.getPatCardName() + " " + card.getPatCardNo());
			((TextView) row.findViewById(R.id.patTvDetailCardState)).setText("1".equals(card.getPsvFlag()) ? R.string.patient_card_verified : R.string.patient_card_unverified);
			boolean isDefault = "1".equals(card.getDefaultFlag());
			TextView defaultBtn = (TextView) row.findViewById(R.id.patTvDetailCardDefault);
			defaultBtn.setText(isDefault ? R.string.patient_card_default : R.string.patient_card_set_default);
			// The button shows for the default card or when canDefaultFlag is "1". For example,
			// defaultFlag "0" with canDefaultFlag "0" hides it.
			defaultBtn.setVisibility(isDefault || "1".equals(card.getCanDefaultFlag()) ? View.VISIBLE : View.GONE);
			// The default card's button offers to cancel its default status through
			// PatientDetailActivityClosure8; other cards get PatientDetailActivityClosure7.
			defaultBtn.setOnClickListener(isDefault ? new PatientDetailActivityClosure8(this, card) : new PatientDetailActivityClosure7(this, card));
			row.setOnClickListener(new PatientDetailActivityClosure6(this, card));
			patCardListLllist.addView(row);
		}
		View add = inflater.inflate(R.layout.wellebex_item_patient_detail_card_add_v1, patCardListLllist, false);
		add.setOnClickListener(new PatientDetailActivityClosure9(this));
		patCardListLllist.addView(add);
	}
	
	//卡列表点击事件
	private void onItemClickListener(PatientCardListRes card) {
		Intent intent = new Intent(this, PatientCardDetailActivity.class);
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patientId);
		intent.putExtra(PatientContants.BUNDLE_DATA_PC_ID, card.getPcId());
		startActivityForResult(intent, PatientContants.REQUEST_CODE_AUTH_CARD);
	}
	
	//获取就诊人详情
	private void getHttpPatDetail() {
		// PatientDetailActivityClosure ends this progress indicator on both success and failure.
		// Callers include initLayout, the fail-view retry, login, card refresh events and the
		// default-patient switch.
		startProgress();
		PatientRequestManager.getPatientDetailRes(this, patientId, new PatientDetailActivityClosure(this));
	}
	
	//就诊人设为默认卡
	@Override
	public void setDefault(PatientCardListRes card) {
		new MaterialDialog.Builder(this).content(getString(R.string.patient_card_default_set_confirm, card.getPatCardNo()))
				.positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
				.callback(new PatientDetailActivityClosure10(this, card)).show();
	}
	
	//就诊人取消默认卡
	@Override
	public void cancelDefault(PatientCardListRes card) {
		new MaterialDialog.Builder(this).content(getString(R.string.patient_card_default_cancel_confirm, card.getPatCardNo()))
				.positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
				.callback(new PatientDetailActivityClosure11(this, card)).show();
	}
	
	/**
	 * Reply listener shared by the set and cancel default-card requests. Both outcomes hide the
	 * progress dialog that the confirm callback opened.
	 */
	private IHttpRequestListener<Boolean> operationDefaultCardListener = new IHttpRequestListener<Boolean>() {
		static {
			fixHelper.fixfunc(new int[]{6337, 6338, 6339});
		}

		@Override
		public void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc) {
			// 默认卡已更改：本页及选择页刷新卡
			hideProgressDialog();
			// This activity receives the event too, in onEventMainThread, which reloads the
			// details and with them the card list.
			EventBus.getDefault().post(new PatientCardRefreshEvent(patientId));
		}

		@Override
		public void onFail(String errorCode, String errorMsg) {
			hideProgressDialog();
			Handler_Prompt.showToast(errorMsg);
		}
	};

	/**
	 * Events for other patients are ignored; a match reloads the details, and their success
	 * fetches the cards again.
	 */
	public void onEventMainThread(PatientCardRefreshEvent event) {
		if (event.getPatId() == patientId) {
			getHttpPatDetail();
		}
	}

	@Override
	protected void onDestroy() {
		WellebexUserManager.getInstance().unRegister(this);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/** 关系的显示文字：关系代码(关系列表中的序号)或名称 */
	private String getChkRelation(String un) {
		// A digit-only code below the array length picks that entry, e.g. "2" picks the third
		// entry of patient_relations. Larger codes and other text are shown as they are, and an
		// empty value shows patient_relation_none.
		String[] relations = getResources().getStringArray(R.array.patient_relations);
		if (!Numeric.isEmptyString(un) && un.matches("\\d+") && Numeric.toInt(un) < relations.length) {
			return relations[Numeric.toInt(un)];
		}
		return Numeric.isEmptyString(un) ? getString(R.string.patient_relation_none) : un;
	}

	@Override
	public void onUserLogout() {
		// 就诊人属于登录用户：退出后关闭
		finish();
	}

	@Override
	public void onUserLogin() {
		getHttpPatDetail();
	}
}
