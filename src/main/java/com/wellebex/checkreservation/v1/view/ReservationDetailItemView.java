/*
 * Shows one reserved check item and lets the user expand its visit details. init inflates the
 * child layout into this LinearLayout, caches the sub-views and attaches two toggle listeners;
 * callers then fill the item through the setters. setReservationStatus also decides whether the
 * status label and the cancel button are shown, using the EnumResources status checks. The notice
 * label and the more arrow both flip the visit-info container between VISIBLE and GONE. The notice
 * label tracks the open state with setSelected and the arrow with a 180-degree rotation; the
 * listeners reach the private views through the static access methods.
 */
package com.wellebex.checkreservation.v1.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.bridge.enums.EnumResources;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 描述：检查预约档期内项目信息<br>
 *
 */
public class ReservationDetailItemView extends LinearLayout {
	/**
	 * Arrow image: clicking it toggles the visit-info container, and it sits at 180 degrees when
	 * the container is open and 0 when closed.
	 */
	private ImageView reservationDetailInfoMore;
	/**
	 * Cancel button: its listener comes from setOnCancelListener, and setReservationStatus may
	 * hide or show it.
	 */
	private View reservationDetailCancelBtn;
	private TextView reservationDetailProjectName;
	private TextView reservationHisBillNo;
	private TextView reservationHisBillDate;
	private TextView reservationHisCheckStatus;
	private TextView reservationHisBillDoc;
	private TextView reservationHisBillSect;
	private TextView reservationHisCheckPlace;
	/**
	 * Wrapper around the body-part text, hidden as a whole when setReservationBodyName receives
	 * null.
	 */
	private View reservationHisBodyPartContainer;
	private TextView reservationHisBodyPart;
	/**
	 * Visit-info container toggled by both the notice label and the more arrow; its visibility is
	 * the only open or closed state the listeners read.
	 */
	private View reservationHisMornInfoContainer;
	private TextView reservationHisRegNo;
	private TextView reservationHisRegTime;
	private TextView reservationHisNoticeDetail;
	/**
	 * Notice label: after a click on it, its selected state mirrors whether the visit-info
	 * container is visible.
	 */
	private TextView reservationHisNotice;

	static {
		fixHelper.fixfunc(new int[]{3493, 3494, 3495, 3496, 3497, 3498, 3499, 3500, 3501, 3502, 3503, 3504});
	}

	/**
	 * Static accessor so the nested listeners, which hold only a reference to this view, can read
	 * the private visit-info container.
	 */
	static View access$000(ReservationDetailItemView view) {
		return view.reservationHisMornInfoContainer;
	}

	static TextView access$100(ReservationDetailItemView view) {
		return view.reservationHisNotice;
	}

	static ImageView access$200(ReservationDetailItemView view) {
		return view.reservationDetailInfoMore;
	}

	public ReservationDetailItemView(Context context) {
		super(context);
		init();
	}

	public ReservationDetailItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Inflating with attachToRoot true makes the layout a child of this view and returns this view
	 * itself, so every findViewById below searches that subtree.
	 */
	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View detailRootView = inflater.inflate(
				R.layout.layout_reservationdetail_child, this, true);
		reservationDetailInfoMore = (ImageView) detailRootView
				.findViewById(R.id.reservationDetailInfoMore);
		reservationDetailCancelBtn = detailRootView
				.findViewById(R.id.reservationDetailCancelBtn);
		reservationDetailProjectName = (TextView) detailRootView
				.findViewById(R.id.reservationDetailProjectName);
		reservationHisBillNo = (TextView) detailRootView
				.findViewById(R.id.reservationHisBillNo);
		reservationHisBillDate = (TextView) detailRootView
				.findViewById(R.id.reservationHisBillDate);
		reservationHisCheckStatus = (TextView) detailRootView
				.findViewById(R.id.reservationHisCheckStatus);
		reservationHisBillDoc = (TextView) detailRootView
				.findViewById(R.id.reservationHisBillDoc);
		reservationHisBillSect = (TextView) detailRootView
				.findViewById(R.id.reservationHisBillSect);
		reservationHisCheckPlace = (TextView) detailRootView
				.findViewById(R.id.reservationHisCheckPlace);
		reservationHisBodyPartContainer = detailRootView
				.findViewById(R.id.reservationHisBodyPartContainer);
		reservationHisBodyPart = (TextView) detailRootView
				.findViewById(R.id.reservationHisBodyPart);
		reservationHisMornInfoContainer = detailRootView
				.findViewById(R.id.reservationHisMornInfoContainer);
		reservationHisRegNo = (TextView) detailRootView
				.findViewById(R.id.reservationHisRegNo);
		reservationHisRegTime = (TextView) detailRootView
				.findViewById(R.id.reservationHisRegTime);
		reservationHisNoticeDetail = (TextView) detailRootView
				.findViewById(R.id.reservationHisNoticeDetail);
		reservationHisNotice = (TextView) detailRootView
				.findViewById(R.id.reservationHisNotice);

		// 扩充页面布局
		reservationHisNotice.setOnClickListener(new NoticeToggleClickListener(this));
		reservationDetailInfoMore.setOnClickListener(new MoreToggleClickListener(this));
	}

	/**
	 * 设置取消预约按钮的点击监听
	 */
	public void setOnCancelListener(OnClickListener listener){
		// A View holds one click listener, so this replaces any earlier one; only clicks are
		// routed here, and visibility is left to setReservationStatus.
		reservationDetailCancelBtn.setOnClickListener(listener);
	}

	/**
	 * 设置项目的名称
	 * @param projectName 项目名称
	 */
	public void setReservationProjectName(CharSequence projectName){
		reservationDetailProjectName.setText(projectName);
	}

	/**
	 * 设置预约号
	 * @param reservationNo 预约号（【门诊号：29587522期】）
	 */
	public void setReservationNo(CharSequence reservationNo){
		reservationHisBillNo.setText(reservationNo);
	}

	/**
	 * 设置预约时间
	 * @param reservationDate 预约时间（2016-06-30 11:00）
	 */
	public void setReservationDate(CharSequence reservationDate){
		reservationHisBillDate.setText(reservationDate);
	}
	/**
	 * 设置预约状态
	 * @param reservationStatusName 预约状态显示文字（待执行）
	 * @param reservationStatusID 预约状态常量
	 */
	public void setReservationStatus(CharSequence reservationStatusName,Integer reservationStatusID){
		// The status ID is tested in order. Enable shows the label and leaves the cancel button as
		// it was; disable shows the label and hides the button; special hides the label, shows the
		// button and enables the label. An ID matching none of the three changes nothing, so the
		// previous call's state stays.
		if(EnumResources.ReservationStatus.isStatusEnable(reservationStatusID)){
			reservationHisCheckStatus.setVisibility(VISIBLE);
			reservationHisCheckStatus.setEnabled(false);
			reservationHisCheckStatus.setText(reservationStatusName);
		} else if(EnumResources.ReservationStatus.isStatusDisable(reservationStatusID)){
			reservationHisCheckStatus.setVisibility(VISIBLE);
			reservationDetailCancelBtn.setVisibility(GONE);
			reservationHisCheckStatus.setEnabled(false);
			reservationHisCheckStatus.setText(reservationStatusName);
		} else if(EnumResources.ReservationStatus.isStatusSpecial(reservationStatusID)){
			reservationHisCheckStatus.setVisibility(GONE);
			reservationDetailCancelBtn.setVisibility(VISIBLE);
			reservationHisCheckStatus.setEnabled(true);
			reservationHisCheckStatus.setText(reservationStatusName);
		}
	}
	/**
	 * 设置检查预约的医院
	 * @param reservationHospitalName 预约医院名称
	 */
	public void setReservationBillDoc(CharSequence reservationHospitalName){
		reservationHisBillDoc.setText(reservationHospitalName);
	}
	/**
	 * 设置检查预约的科室
	 * @param reservationDeptName 预约科室名称
	 */
	public void setReservationBillSect(CharSequence reservationDeptName){
		reservationHisBillSect.setText(reservationDeptName);
	}

	/**
	 * 设置检查预约的地点
	 * @param reservationCheckPlace 预约检查的地点
	 */
	public void setReservationCheckPlace(CharSequence reservationCheckPlace){
		reservationHisCheckPlace.setText(reservationCheckPlace);
	}

	/**
	 * 设置体位
	 * @param reservationBodyName 体位名称
	 */
	public void setReservationBodyName(CharSequence reservationBodyName){
		// Only null hides the row; an empty but non-null sequence still shows the container with
		// blank text.
		if(reservationBodyName==null){
			reservationHisBodyPartContainer.setVisibility(GONE);
		}
		else{
			reservationHisBodyPartContainer.setVisibility(VISIBLE);
			reservationHisBodyPart.setText(reservationBodyName);
		}

	}

	/**
	 * 设置预约号
	 * @param reservationBillNo 预约号
	 */
	public void setReservationBillNo(CharSequence reservationBillNo){
		// TextUtils.isEmpty treats null and zero length alike, so both show the placeholder "无"
		// instead of blank text.
		if(TextUtils.isEmpty(reservationBillNo)){
			reservationHisRegNo.setText("无");
		}
		else
			reservationHisRegNo.setText(reservationBillNo);
	}
	/**
	 * 设置预约时间
	 * @param reservationBillDate 预约时间
	 */
	public void setReservationBillDate(CharSequence reservationBillDate){
		// Same rule as setReservationBillNo: null or empty shows "无".
		if(TextUtils.isEmpty(reservationBillDate)){
			reservationHisRegTime.setText("无");
		}else
			reservationHisRegTime.setText(reservationBillDate);
	}

	/**
	 * 设置预约的注意事项
	 * @param reservationNotice 预约须知
	 */
	public void setReservationNotice(CharSequence reservationNotice){
		// Fills the notice detail text without changing any visibility.
		reservationHisNoticeDetail.setText(reservationNotice);
	}

	/**
	 * Click handler for the notice label: it flips the shared visit-info container and marks the
	 * label selected when the container ends up visible.
	 */
	static class NoticeToggleClickListener extends OnClickEffectiveListener
	{
		final ReservationDetailItemView this$0;

		static
		{
			fixHelper.fixfunc(new int[]{7014, 1});
		}

		NoticeToggleClickListener(ReservationDetailItemView outer)
		{
			super();
			this.this$0 = outer;
		}

		@Override
		public void onClickEffective(View v) {
			// 点注意事项：展开/收起就诊信息
			View info = ReservationDetailItemView.access$000(this$0);
			// Reads the current visibility and writes the opposite; a container that is INVISIBLE
			// counts as not visible and becomes VISIBLE.
			info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			// The selected state is read after the flip, so it is true exactly when the container
			// is now shown.
			ReservationDetailItemView.access$100(this$0).setSelected(info.getVisibility() == View.VISIBLE);
		}
	}

	/**
	 * Click handler for the arrow: it flips the same container and rotates the arrow to match.
	 */
	static class MoreToggleClickListener extends OnClickEffectiveListener
	{
		final ReservationDetailItemView this$0;

		static
		{
			fixHelper.fixfunc(new int[]{7035, 1});
		}

		MoreToggleClickListener(ReservationDetailItemView outer)
		{
			super();
			this.this$0 = outer;
		}

		@Override
		public void onClickEffective(View v) {
			// 更多：展开/收起就诊信息
			View info = ReservationDetailItemView.access$000(this$0);
			info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			// Example: a GONE container becomes VISIBLE and the arrow turns to 180; the next click
			// hides it and returns the arrow to 0. The notice label's selected state is not
			// touched here.
			ReservationDetailItemView.access$200(this$0).setRotation(info.getVisibility() == View.VISIBLE ? 180 : 0);
		}
	}
}
