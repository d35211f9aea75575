/*
 * Shows one registration's details: district, doctor, patient, visit time, fees, insurance split,
 * take-number password with its QR code, and status buttons. initLayout registers with
 * WellebexUserManager and EventBus, then requests the details when regId is positive.
 * RegDetailActivityClosure receives the reply, switches the view status and calls showRegInfo
 * through the static access$ bridges. The request reruns on login, on a matching MyRegUpdateEvent
 * and on an OK activity result; logout or a matching MyRegDeleteEvent closes the screen.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.text.TextUtils;
import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.zxing.task.CreateQrCodeTask;
import com.wellebex.register.v1.contants.RegContants;
import com.wellebex.register.v1.config.OrderStatusConfig;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.register.v1.event.MyRegDeleteEvent;
import com.wellebex.register.v1.event.MyRegUpdateEvent;
import com.wellebex.register.v1.view.CustomRegInfoView;
import com.wellebex.ui.textview.CustomTextView;

import java.text.NumberFormat;

/**
 * 挂号详情
 */
public class RegDetailActivity extends WellebexBaseActivity implements IUserStatusListener {
	@InjectView
	private Toolbar wellebexToolBar;

	// 挂号相关信息
	@InjectView
	private CustomRegInfoView regDetailTvClinicRoom;// 诊疗室
	@InjectView
	private CustomRegInfoView regDetailTvVisitArea;// 就诊院区
	@InjectView
	private CustomRegInfoView regDetailTvAreaAddr;// 院区位置
	@InjectView
	private CustomRegInfoView regDetailTvDoc;// 医生
	@InjectView
	private TextView regDetailTvRemark;// 备注
	@InjectView
	private CustomTextView regDetailTvNotice;// 挂号须知
	@InjectView
	private View regDetailDivideOne;

	// 患者信息
	@InjectView
	private CustomRegInfoView regDetailTvPatName;// 患者姓名
	@InjectView
	private CustomRegInfoView regDetailTvTreatNo;// 就诊序号
	@InjectView
	private CustomRegInfoView regDetailTvVisitDate;// 就诊日期
	@InjectView
	private CustomRegInfoView regDetailTvVisitPatCard;// 就诊卡
	@InjectView
	private CustomRegInfoView regDetailTvWaitPatPhone;// 就诊人手机
	@InjectView
	private CustomRegInfoView regDetailTvWaitArea;// 等叫位置
	@InjectView
	private CustomRegInfoView regDetailTvOrderNum;// 预约号
	@InjectView
	private CustomRegInfoView regDetailTvOrderTime;// 预约时间
	// 挂号费用
	@InjectView
	private CustomRegInfoView regDetailTvOrderFee;// 挂号费
	@InjectView
	private CustomRegInfoView regDetailTvOrderFou;// 诊疗费
	@InjectView
	private CustomRegInfoView regDetailTvOtherFee;// 其他费用
	@InjectView
	private CustomRegInfoView regDetailTvPlatformCost;// 平台费
	@InjectView
	private CustomRegInfoView regDetailTvDiscountCost;// 挂号优惠
	@InjectView
	private CustomRegInfoView regDetailTvPrimeCost;// 物价等级

	// 医保信息
	@InjectView
	private CustomRegInfoView regDetailTvHealCost;// 医保费用
	@InjectView
	private CustomRegInfoView regDetailTvHealTcbxFee;// 统筹报销
	@InjectView
	private CustomRegInfoView regDetailTvHealGzzfFee;// 个账支付

	// 挂号存根
	@InjectView
	private CustomRegInfoView regDetailTvTreatDate;// 挂号时间
	@InjectView
	private CustomRegInfoView regDetailTvTakeCert;// 取证密码
	@InjectView
	private CustomRegInfoView regDetailTvOff;// 挂号科室
	@InjectView
	private TextView regDetailTvOrderStatus;// 挂号状态
	@InjectView
	private View regDetailContainerBRCode;// 二维码视图容器
	@InjectView
	private ImageView regDetailIvBRCode;// 二维码
	// 按钮
	@InjectView
	private View myRegBtnContainer;// 按钮容器
	@InjectView
	private TextView regDetailBtnDoc;// 医生提醒
	@InjectView
	private TextView myRegBtn1, myRegBtn2, myRegBtn3;// 三个按钮
	// 底部容器
	@InjectView
	private View regDetailNoticeContainer;
	@InjectView
	private View regDetailLlRemark;
	private ActionMenuItemView toolBarQrcodeBtn;// 二维码按钮
	/** 院区id */
	private long hosDistId;
	/** 预约挂号编号 */
	private long regId;
	/** 院区导航点击事件 */
	OnClickEffectiveListener hosNaviClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{7587, 1});
		}

		// hosDistId is read at click time, so the map opens the district stored by the latest
		// showRegInfo.
		@Override
		public void onClickEffective(View v) {
			// 到院区的导航地图
			startActivity(new Intent().setClassName(RegDetailActivity.this, "com.wellebex.hosnavi.v1.activity.HosMapActivity")
					.putExtra(RegContants.BUNDLE_DATA_AREA_ID, hosDistId));
		}
	};

	static {
		fixHelper.fixfunc(new int[]{5604, 5605, 5606, 5607, 5608, 5609, 5610, 5611, 5612, 5613, 5614, 5615, 5616, 5617});
	}

	/**
	 * The static access$ methods are the bridges the closure classes use to reach private members.
	 * Several map to the same member: access$200, access$500, access$800 and access$1100 all call
	 * setViewByStatus.
	 */
	static void access$000(RegDetailActivity activity) {
		activity.endProgress();
	}

	static int access$100() {
		return SUCCESS_VIEW;
	}

	static int access$1000() {
		return FAIL_VIEW;
	}

	static View access$1100(RegDetailActivity activity, int viewStatus) {
		return activity.setViewByStatus(viewStatus);
	}

	static ImageView access$1200(RegDetailActivity activity) {
		return activity.regDetailIvBRCode;
	}

	static long access$1300(RegDetailActivity activity) {
		return activity.hosDistId;
	}

	static View access$200(RegDetailActivity activity, int viewStatus) {
		return activity.setViewByStatus(viewStatus);
	}

	static void access$300(RegDetailActivity activity, RegisterDetailRes regInfo) {
		activity.showRegInfo(regInfo);
	}

	static int access$400() {
		return EMPTY_VIEW;
	}

	static View access$500(RegDetailActivity activity, int viewStatus) {
		return activity.setViewByStatus(viewStatus);
	}

	static void access$600(RegDetailActivity activity) {
		activity.endProgress();
	}

	static int access$700() {
		return EMPTY_VIEW;
	}

	static View access$800(RegDetailActivity activity, int viewStatus) {
		return activity.setViewByStatus(viewStatus);
	}

	static void access$900(RegDetailActivity activity) {
		activity.loadRegDetail();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.reg_detail_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(getString(R.string.reg_detail_title));
		// Both registrations happen before the regId check, so an empty screen still closes on
		// logout, and onDestroy undoes them in every case.
		WellebexUserManager.getInstance().register(this);
		EventBus.getDefault().register(this);
		// A regId that is not positive shows only the empty view and sends no request.
		if (!getInitData()) {
			setViewByStatus(EMPTY_VIEW);
			return;
		}
		loadRegDetail();
	}

	/**
	 * 处理默认参数.
	 * 
	 * @return 参数是否合法
	 */
	private boolean getInitData() {
		return regId > 0;
	}

	/**
	 * 显示就诊信息.
	 * 
	 * @param regInfo
	 *            挂号详情
	 */
	private void showRegInfo(RegisterDetailRes regInfo) {
		// hosDistId is stored before the navigation listener is attached, so the address row opens
		// this district.
		hosDistId = regInfo.getHosDistId();
		regDetailTvVisitArea.setValue(regInfo.getHosDistName());
		regDetailTvAreaAddr.setValue(regInfo.getDistAddr());
		regDetailTvAreaAddr.setOnClickListener(hosNaviClickListener);
		regDetailTvClinicRoom.setValue(regInfo.getClinicRoom());
		// An empty doctor name clears the row. Otherwise the name and title are joined by a space,
		// and a null title leaves a trailing space after the name.
		regDetailTvDoc.setValue(TextUtils.isEmpty(regInfo.getDocName()) ? null : regInfo.getDocName() + " " + txt(regInfo.getTitleShown()));
		regDetailTvOff.setValue(regInfo.getDeptName());
		regDetailTvPatName.setValue(regInfo.getPatName());
		regDetailTvTreatNo.setValue(regInfo.getTakeIndexStr());
		// Date D, day type T, start S and end E give "D T S-E"; with no end time the result is "D
		// T S".
		regDetailTvVisitDate.setValue(txt(regInfo.getExpectDate()) + " " + txt(regInfo.getDayType()) + " "
				+ txt(regInfo.getExpectStime()) + (TextUtils.isEmpty(regInfo.getExpectEtime()) ? "" : "-" + regInfo.getExpectEtime()));
		// The card row prefers the card name and falls back to the card number when the name is
		// empty.
		regDetailTvVisitPatCard.setValue(TextUtils.isEmpty(regInfo.getPatCardName()) ? regInfo.getPatCardNo() : regInfo.getPatCardName());
		regDetailTvWaitPatPhone.setValue(regInfo.getPhoneNo());
		regDetailTvWaitArea.setValue(regInfo.getWaitAddr());
		regDetailTvOrderNum.setValue(String.valueOf(regInfo.getRegId()));
		regDetailTvOrderTime.setValue(regInfo.getCreateTime());
		regDetailTvTreatDate.setValue(regInfo.getCreateTime());
		regDetailTvOrderStatus.setText(regInfo.getRegText());
		// 费用
		NumberFormat fee = NumberFormat.getInstance();
		fee.setMinimumFractionDigits(2);
		fee.setMaximumFractionDigits(2);
		// Boxed fees become strings, and null stays null so setCostViewInfo clears the row. Fees
		// already held as strings, such as the platform fee, pass straight through.
		setCostViewInfo("", fee, regInfo.getRegFee() == null ? null : String.valueOf(regInfo.getRegFee()), regDetailTvOrderFee);
		setCostViewInfo("", fee, regInfo.getServiceFee() == null ? null : String.valueOf(regInfo.getServiceFee()), regDetailTvOrderFou);
		setCostViewInfo("", fee, regInfo.getOtherFee() == null ? null : String.valueOf(regInfo.getOtherFee()), regDetailTvOtherFee);
		setCostViewInfo("", fee, regInfo.getPlatformFee(), regDetailTvPlatformCost);
		// Only the discount gets a minus prefix, so a discount of 3 shows "-" followed by
		// reg_money filled with "3.00".
		setCostViewInfo("-", fee, regInfo.getHosDiscount(), regDetailTvDiscountCost);
		setCostViewInfo("", fee, regInfo.getPrimeCost(), regDetailTvPrimeCost);
		setCostViewInfo("", fee, regInfo.getHealFee(), regDetailTvHealCost);
		setCostViewInfo("", fee, regInfo.getHealTcbxFee() == null ? null : String.valueOf(regInfo.getHealTcbxFee()), regDetailTvHealTcbxFee);
		setCostViewInfo("", fee, regInfo.getHealGzzfFee() == null ? null : String.valueOf(regInfo.getHealGzzfFee()), regDetailTvHealGzzfFee);
		// The remark block hides when the remark is empty, but the text view is still set either
		// way.
		regDetailLlRemark.setVisibility(TextUtils.isEmpty(regInfo.getAccessHandleRemark()) ? View.GONE : View.VISIBLE);
		regDetailTvRemark.setText(regInfo.getAccessHandleRemark());
		// 取号密码及二维码：预约中才显示
		boolean booked = regInfo.getRegStatus() != null && regInfo.getRegStatus() == 0 && !TextUtils.isEmpty(regInfo.getTakePassword());
		regDetailTvTakeCert.setValue(booked ? regInfo.getTakePassword() : null);
		regDetailContainerBRCode.setVisibility(booked ? View.VISIBLE : View.GONE);
		if (booked) {
			// The code is built from the password with type "1" and a logo.
			// RegDetailActivityClosure3 shows the bitmap, or clears the image on failure.
			new CreateQrCodeTask(this, new RegDetailActivityClosure3(this), regInfo.getTakePassword(), "1", R.drawable.qr_code_logo).execute();
			regDetailIvBRCode.setOnClickListener(new RegDetailActivityClosure2(this, regInfo.getTakePassword(), "1", getString(R.string.reg_detail_take_cert)));
		}
		// 操作按钮
		OrderStatusConfig config = new OrderStatusConfig(regInfo);
		config.setOrderTime(regInfo.getExpectDate() + " " + txt(regInfo.getExpectStime()));
		config.setContext(this);
		config.setViews(myRegBtn1, myRegBtn2, myRegBtn3, myRegBtnContainer, regDetailTvOrderStatus);
	}

	/**
	 * 设置费用信息
	 * 
	 * @param costdes
	 * @param feeNumberInstance
	 * @param costValue
	 * @param costView
	 */
	private void setCostViewInfo(String costdes,
			NumberFormat feeNumberInstance, String costValue,
			CustomRegInfoView costView) {
		// A null value throws NullPointerException and text like "abc" throws
		// NumberFormatException; both are caught and leave 0.
		double value = 0;
		try {
			value = Double.parseDouble(costValue);
		} catch (Exception e) {
		}
		// Only positive amounts are shown: "5" becomes the prefix plus reg_money filled with
		// "5.00". A value of 0, a negative value or unparsable text clears the row with null.
		costView.setValue(value > 0 ? costdes + getString(R.string.reg_money, feeNumberInstance.format(value)) : null);
	}

	private static String txt(String text) {
		return text == null ? "" : text;
	}

	/**
	 * The progress started here is ended by the reply through access$000 or access$600.
	 */
	private void loadRegDetail() {
		startProgress();
		RegisterRequestManager.getRegisterDetailRes(this, regId, new RegDetailActivityClosure(this));
	}

	@Override
	protected void initBundle(Bundle savedInstanceState) {
		super.initBundle(savedInstanceState);
		// Without saved state, regId and hosDistId keep their default of 0.
		if (savedInstanceState != null) {
			regId = savedInstanceState.getLong(RegContants.BUNDLE_DATA_REG_REGID, 0L);
			hosDistId = savedInstanceState.getLong(RegContants.BUNDLE_DATA_AREA_ID, 0L);
		}
	}

	/**
	 * 挂号记录删除
	 * 
	 * @param event
	 */
	public void onEventMainThread(MyRegDeleteEvent event) {
		// Events for other registrations are ignored; only this regId closes the screen.
		if (event.getRegId() == regId) {
			finish();
		}
	}

	/**
	 * 挂号记录更新
	 * 
	 * @param event
	 */
	public void onEventMainThread(MyRegUpdateEvent event) {
		if (event.getRegId() == regId) {
			loadRegDetail();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The keys match the ones initBundle reads, so a recreated screen loads the same
		// registration and district.
		outState.putLong(RegContants.BUNDLE_DATA_REG_REGID, regId);
		outState.putLong(RegContants.BUNDLE_DATA_AREA_ID, hosDistId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reloads the details, whatever the request code.
		if (resultCode == RESULT_OK) {
			loadRegDetail();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy keeps bus callbacks from reaching a destroyed
		// activity.
		WellebexUserManager.getInstance().unRegister(this);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onUserLogin() {
		loadRegDetail();
	}

	@Override
	public void onUserLogout() {
		finish();
	}

}
