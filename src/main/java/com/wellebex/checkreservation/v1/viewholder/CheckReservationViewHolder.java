/*
 * Renders one section of the check-reservation list as a section title plus one
 * CheckReservationItemView for each CheckReservationListItemRes the section holds. createView
 * caches the title view and the child container, and showData rebuilds the container's children on
 * every call, so a recycled row never mixes entries from two sections.
 */
package com.wellebex.checkreservation.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.checkreservation.v1.view.CheckReservationItemView;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.util.ConvertUtils;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationListItemRes;

/**
 * 描述：检查预约视图填充器<br>
 *
 */
public class CheckReservationViewHolder extends ViewHolderBase<CheckReservationListItem> {

	private TextView reservationSectionName;
	private LinearLayout reservationItemsContainer;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{7633, 7634, 7635});
	}

	/**
	 * The context is kept because showData creates the child item views and divider views with it.
	 */
	public CheckReservationViewHolder(Context context){
		this.mContext = context;
	}
	@Override
	public View createView(LayoutInflater l) {
		View rootView = l.inflate(R.layout.layout_reservationlist_child, null);
		reservationSectionName = (TextView)rootView.findViewById(R.id.reservationSectionName);
		reservationItemsContainer = (LinearLayout)rootView.findViewById(R.id.reservationItemsContainer);
		return rootView;
	}

	@Override
	public void showData(int position, CheckReservationListItem itemData, View rootView) {
		// A null item returns before anything is set, so the row keeps whatever it showed from its
		// previous binding.
		if(itemData==null)
			return;
		setContent(reservationSectionName, itemData.getReservationSectionName());
		CheckReservationListItemRes[] itemRes = itemData.getReservationItemsRes();
		// The container is cleared before the empty check, so a section with no entries shows no
		// leftover children from an earlier binding.
		reservationItemsContainer.removeAllViews();
		if((itemRes==null || itemRes.length==0))
			return;
		for(CheckReservationListItemRes res:itemRes){
			CheckReservationItemView childView = new CheckReservationItemView(mContext,true);
			childView.setReservationItems(res.getItemNames());
			childView.setReservationProjectName(res.getArrangeName());
			// The validity range is the start and end values joined by "--".
			childView.setReservationDateRange(res.getValidStartDate()+"--"+res.getValidEndDate());
			childView.setReservationNotice(res.getArrangeNote());
			childView.setItemIds(res.getItemIds());
			childView.setArrangeId(res.getArrangeId());
			childView.setSectionId(res.getSectionId());
			reservationItemsContainer.addView(childView);
			View line=new View(mContext);
			// Each divider is full width and exactly 1 pixel high.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
			line.setLayoutParams(lp);
			line.setBackgroundResource(R.color.color_f4f0f0);
			// The divider is inserted at index 1 inside the child view, so it sits directly after
			// the child's first element rather than at the end of the container.
			childView.addView(line,1);
			CheckReservationListItem checkItem = ConvertUtils.toExistCast(itemData);
			childView.setSectionName(checkItem.getReservationSectionName());
		}
	}


}
