/*
 * Lists the time slots of one scheduling entry as selectable rows and reports the chosen slot.
 * setReservationSchs picks the first entry with a non-empty arrange-item name as the default
 * selection, creates any missing rows, tags each row with its slot and highlights the selected
 * one. It then sets the row texts, visibility and backgrounds. Clicking a row stores that row's
 * tag as reservationSchItem through the static accessor and highlights only that row among its
 * siblings. getReservatiuonSchEntity converts the stored selection to a CheckReservationSchItem.
 */
package com.wellebex.checkreservation.v1.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationSchItem;
import com.wellebex.core.util.StringUtils;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingItemRes;

import java.util.List;
import android.view.ViewGroup;

/**
 * 描述：预约档期内项目信息<br>
 *
 */
public class ReservationSchItemView extends LinearLayout {
	private LinearLayout reservationSchContainer;
	private List<Long> itemIds;
	/**
	 * Currently selected slot: it is null until setReservationSchs finds a named entry or a row is
	 * clicked, and getReservatiuonSchEntity returns null while it is null.
	 */
	private CheckReservationSchedulingItemRes reservationSchItem;

	static {
		fixHelper.fixfunc(new int[]{1131, 1132, 1133});
	}

	static CheckReservationSchedulingItemRes access$000(ReservationSchItemView view) {
		return view.reservationSchItem;
	}

	static CheckReservationSchedulingItemRes access$002(ReservationSchItemView view, CheckReservationSchedulingItemRes item) {
		view.reservationSchItem = item;
		return item;
	}

	public ReservationSchItemView(Context context) {
		super(context);
		init();
	}

	public ReservationSchItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	/**
	 * 设置检查项目Id
	 * @param itemIds 检查项目Id列表
	 */
	public void setItemIds(List<Long> itemIds){
		this.itemIds = itemIds;
	}
	/**
	 *初始化这个View
	 */
	private void init(){
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View schRootView = inflater.inflate(R.layout.layout_reservationschedule_child, this,true);
		reservationSchContainer = (LinearLayout)schRootView.findViewById(R.id.reservationSchContainer);
		// A click on the container reaches the listener with the container as v; unless it carries
		// a CheckReservationSchedulingItemRes tag, the listener returns at once.
		reservationSchContainer.setOnClickListener(new RowSelectClickListener(this));
	}
	/**
	 * 设置数据
	 * @param itemRes 档期项目列表
	 */
	public void setReservationSchs(List<CheckReservationSchedulingItemRes> itemRes){
		// A null or empty list returns early, leaving earlier rows, tags and selection as they
		// were.
		if(itemRes==null||itemRes.size()==0)
			return;
		// The default selection is the first non-null entry whose arrange-item name is non-empty;
		// if none qualifies, the previous selection is kept.
		for(CheckReservationSchedulingItemRes item:itemRes){
			if((item!=null && !TextUtils.isEmpty(item.getArrangeItemName()))){
				this.reservationSchItem = item;
				break;
			}
		}

		// 号源行（id 为其序号）：没有的先建，行上带其号源，选中的高亮
		for (int i = 0; i < itemRes.size(); i++) {
			// Rows use ids 0, 1, 2 and so on, equal to their list index; a row is created only
			// when no view with that id exists, so repeated calls reuse rows.
			if (findViewById(i) == null) reservationSchContainer.addView(newRow(i));
			findViewById(i).setTag(itemRes.get(i));
			// This is an identity comparison: a row is highlighted only if it holds the very
			// object chosen as the selection.
			findViewById(i).setSelected(itemRes.get(i) == reservationSchItem);
		}
		// Rows past the list size are hidden. For example, after a 5-item list, a 3-item call
		// hides ids 3 and 4; the loop stops at the first missing id.
		for (int i = itemRes.size(); findViewById(i) != null; i++) {
			findViewById(i).setVisibility(GONE);
		}
		LinearLayout layout = null;
		CheckReservationSchItem checkReservationSchItem = null;
		for(int i=0;i<itemRes.size();i++){
			layout = (LinearLayout)findViewById(i);
			// Null entries and those StringUtils.hasNull rejects are hidden; the others get the
			// time text from CheckReservationSchItem in their first child.
			if(itemRes.get(i)==null || StringUtils.hasNull(itemRes.get(i).getArrangeItemName())){
				layout.setVisibility(GONE);
			}
			else{
				layout.setVisibility(VISIBLE);
				checkReservationSchItem = CheckReservationSchItem.valueOf(itemRes.get(i));
				((TextView)layout.getChildAt(0)).setText(checkReservationSchItem.getReservationTime());
				// Background by position: index 0 gets the top drawable, the last index gets the
				// bottom one, and the rest get the middle one; a one-item list gets only the top
				// drawable.
				if(i==0){
					layout.setBackgroundResource(R.drawable.hshealth_bg_sch_top);
				}else if(i==itemRes.size()-1){
					layout.setBackgroundResource(R.drawable.ic_bg_sch_bottom);
				}else
					layout.setBackgroundResource(R.drawable.hshealth_bg_sch);
			}
		}
	}
	/**
	 * Builds a row whose child 0 is the TextView that setReservationSchs fills, with its own click
	 * listener; the padding is in pixels.
	 */
	private View newRow(int id) {
		LinearLayout row = new LinearLayout(getContext());
		row.setId(id);
		row.setPadding(24, 16, 24, 16);
		row.addView(new TextView(getContext()));
		row.setOnClickListener(new RowSelectClickListener(this));
		return row;
	}

	/**
	 * Builds a new CheckReservationSchItem from the current selection on each call.
	 */
	public CheckReservationSchItem getReservatiuonSchEntity(){
		if(reservationSchItem==null)
			return null;
		return CheckReservationSchItem.valueOf(reservationSchItem);
	}

	static class RowSelectClickListener
		implements View.OnClickListener
	{
		final ReservationSchItemView this$0;

		static
		{
			fixHelper.fixfunc(new int[]{4542, 1});
		}

		RowSelectClickListener(ReservationSchItemView outer)
		{
			this.this$0 = outer;
		}

		@Override
		public void onClick(View v) {
			// 点选号源行：选中其号源
			if (!(v.getTag() instanceof CheckReservationSchedulingItemRes)) return;
			ReservationSchItemView.access$002(this$0, (CheckReservationSchedulingItemRes) v.getTag());
			ViewGroup rows = (ViewGroup) v.getParent();
			// Highlights exactly the clicked row among its siblings and clears the rest.
			for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).setSelected(rows.getChildAt(i) == v);
		}
	}
}
