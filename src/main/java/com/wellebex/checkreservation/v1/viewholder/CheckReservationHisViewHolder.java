/*
 * Binds one check-reservation history row: createView inflates the row layout and caches its three
 * text views, and showData later fills them from a CheckReservationHisItemRes. createView must
 * therefore run before showData on the same holder. The context kept by the constructor is used
 * only for the row background colour.
 */
package com.wellebex.checkreservation.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;

/**
 * 描述：检查预约历史记录视图填充器<br>
 *
 */
public class CheckReservationHisViewHolder extends ViewHolderBase<CheckReservationHisItemRes> {

	private TextView reservationHisItemName;
	private TextView reservationHisItemTime;
	private TextView reservationHisItemCount;
	private Context context;

	static {
		fixHelper.fixfunc(new int[]{3171, 3172, 3173});
	}
	
	/**
	 * 构造方法。
	 * @param context 上下文
	 */
	public CheckReservationHisViewHolder(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View rootView=layoutInflater.inflate(R.layout.xh_layout_chk_reser_itm, null);
		reservationHisItemName=(TextView) rootView.findViewById(R.id.reservationHisItemName);
		reservationHisItemTime=(TextView) rootView.findViewById(R.id.reservationHisItemTime);
		reservationHisItemCount=(TextView) rootView.findViewById(R.id.reservationHisItemCount);
		return rootView;
	}

	@Override
	public void showData(int position, CheckReservationHisItemRes itemData, View rootView) {
		setContent(reservationHisItemName , itemData.getChkItemName());
		// With exactly one history entry the time column shows that entry's bill date. Otherwise
		// position 0 gets a fixed label and every other row gets an empty string, and that
		// includes an empty history list.
		if(itemData.getHistoryItemList().size()==1)
			setContent(reservationHisItemTime , itemData.getHistoryItemList().get(0).getBillDate());
		else
			setContent(reservationHisItemTime , position==0?"最近一次执行":"");
		// The count is the history list size followed by the 次 suffix, e.g. three entries show
		// "3次" and an empty list shows "0次".
		String itemCount = itemData.getHistoryItemList().size()+"次";
		setContent(reservationHisItemCount , itemCount);
		// Only even positions (0, 2, 4…) get the light background colour here.
		if(position%2==0)
			rootView.setBackgroundColor(context.getResources().getColor(R.color.color_faf9f9));
	}

}
