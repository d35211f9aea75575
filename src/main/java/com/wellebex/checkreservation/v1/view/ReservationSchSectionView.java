/*
 * Shows the header of a scheduling section: the project name, an optional notice and an optional
 * body-part line. The notice label and the more arrow share one NoticeExpandClickListener. It
 * flips isNoticeSingle and applies the new value, so a click on either view expands or collapses
 * the notice and keeps the arrow rotation in step.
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
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 描述：预约档期项目信息section<br>
 *
 */
public class ReservationSchSectionView extends LinearLayout {
	private TextView reservationSchProjectName;
	private TextView reservationSchProjectNotice;
	private ImageView reservationSchInfoMore;
	private TextView reservationSchProjectBody;
	/**
	 * True means the notice is collapsed to one line. It starts true, but init does not apply it
	 * to the TextView, so the first click sets single-line to false and turns the arrow to 180.
	 */
	private boolean isNoticeSingle = true;

	static {
		fixHelper.fixfunc(new int[]{10240, 10241, 10242, 10243});
	}

	static boolean access$000(ReservationSchSectionView view) {
		return view.isNoticeSingle;
	}

	static boolean access$002(ReservationSchSectionView view, boolean single) {
		view.isNoticeSingle = single;
		return single;
	}

	static ImageView access$100(ReservationSchSectionView view) {
		return view.reservationSchInfoMore;
	}

	static TextView access$200(ReservationSchSectionView view) {
		return view.reservationSchProjectNotice;
	}

	public ReservationSchSectionView(Context context) {
		super(context);
		init();
	}

	public ReservationSchSectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	/**
	 * 初始化控件
	 */
	private void init(){
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View secRootView = inflater.inflate(R.layout.layout_reservationsch_section, this,true);
		reservationSchProjectName = (TextView)secRootView.findViewById(R.id.reservationSchProjectName);
		reservationSchProjectNotice = (TextView)secRootView.findViewById(R.id.reservationSchProjectNotice);
		reservationSchInfoMore = (ImageView)secRootView.findViewById(R.id.reservationSchInfoMore);
		reservationSchProjectBody = (TextView) secRootView.findViewById(R.id.reservationSchProjectBody);
		// Both views use the same listener, so a click on either the notice or the arrow toggles
		// the same flag.
		OnClickListener listener = new NoticeExpandClickListener(this);
		reservationSchProjectNotice.setOnClickListener(listener);
		reservationSchInfoMore.setOnClickListener(listener);
	}

	/**
	 * 设置项目的名称
	 * @param projectName 项目名称
	 */
	public void setReservationProjectName(CharSequence projectName){
		reservationSchProjectName.setText(projectName);
	}
	/**
	 * 设置预约的注意事项
	 * @param reservationNotice 预约须知
	 */
	public void setReservationNotice(CharSequence reservationNotice){
		// Null or empty text hides the notice label; otherwise the label is shown with the text.
		if(reservationNotice==null || TextUtils.isEmpty(reservationNotice)){
			reservationSchProjectNotice.setVisibility(GONE);
		}else {
			reservationSchProjectNotice.setVisibility(VISIBLE);
			reservationSchProjectNotice.setText(reservationNotice);
		}
	}

	public void setReservationBodyName(CharSequence bodyName){
		// Null or empty hides both the body value and the view with id
		// reservationSchProjectBodyTv; a non-empty call only sets the text and does not make them
		// visible again.
		if(TextUtils.isEmpty(bodyName)){
			findViewById(R.id.reservationSchProjectBody).setVisibility(GONE);
			findViewById(R.id.reservationSchProjectBodyTv).setVisibility(GONE);
		}
		else
			reservationSchProjectBody.setText(bodyName);
	}

	static class NoticeExpandClickListener extends OnClickEffectiveListener
	{
		final ReservationSchSectionView this$0;

		static
		{
			fixHelper.fixfunc(new int[]{3702, 1});
		}

		NoticeExpandClickListener(ReservationSchSectionView outer)
		{
			super();
			this.this$0 = outer;
		}

		@Override
		public void onClickEffective(View v) {
			// 注意事项展开/收起
			boolean single = !ReservationSchSectionView.access$000(this$0);
			ReservationSchSectionView.access$002(this$0, single);
			ReservationSchSectionView.access$200(this$0).setSingleLine(single);
			ReservationSchSectionView.access$100(this$0).setRotation(single ? 0 : 180);
		}
	}
}
