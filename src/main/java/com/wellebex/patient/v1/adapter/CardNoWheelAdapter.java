/*
 * Supplies the rows of a card-number wheel. Each PatientCardAddRes in the list is shown as its
 * card number and creation date, in a row inflated from patient_card_no_wheel_item. setDataList
 * stores the caller's list reference as given. A null list counts as zero items, and any index
 * outside 0..count-1 gives a null view or empty text. When the wheel scrolls, onChanged passes the
 * new index to setCurrentIndex from MultiWheelBaseAdapter.
 */
package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * Description: CardNoWheelAdapter   patient_add
 *
 */
public class CardNoWheelAdapter extends MultiWheelBaseAdapter<PatientCardAddRes> {

	/**
	 * Stays null until setDataList is called. getItemsCount reports 0 in that case, so the bounds
	 * checks in getItem and getItemText stop any list access.
	 */
	private List<PatientCardAddRes> dataList;
	private LayoutInflater inflater;

	static {
		fixHelper.fixfunc(new int[]{6408, 6409, 6410, 6411});
	}

	public CardNoWheelAdapter(Context context) {
		super(context);
		// The inflater is fetched once here and reused for every row that getItem has to create.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void setDataList(List<PatientCardAddRes> list) {
		dataList = list;
	}

	@Override
	public List<PatientCardAddRes> getDataList() {
		return dataList;
	}

	/**
	 * Holds the two TextViews so a recycled row skips the findViewById lookups. It is stored as
	 * the row's tag.
	 */
	private class ViewHolder {
		TextView cardNoTV;
		TextView crtDateTV;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// This range check also covers a null list, because getItemsCount is then 0 and every
		// index fails.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		ViewHolder holder;
		// A null cachedView means the wheel has no row to recycle, so a new one is inflated and
		// tagged with its holder. Otherwise the holder is read back from the tag.
		if (cachedView == null) {
			cachedView = inflater.inflate(R.layout.patient_card_no_wheel_item, parent, false);
			holder = new ViewHolder();
			holder.cardNoTV = (TextView) cachedView.findViewById(R.id.cardNoTV);
			holder.crtDateTV = (TextView) cachedView.findViewById(R.id.crtDateTV);
			cachedView.setTag(holder);
		} else {
			holder = (ViewHolder) cachedView.getTag();
		}
		PatientCardAddRes card = dataList.get(index);
		holder.cardNoTV.setText(card.getPatCardNo());
		holder.crtDateTV.setText(card.getCrtDate());
		return cachedView;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// The wheel's plain-text label for an index is the card number alone. The date appears
		// only in the inflated row.
		return index < 0 || index >= getItemsCount() ? "" : dataList.get(index).getPatCardNo();
	}

	@Override
	public int getItemsCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int itemsRange,
                                 List<MultiWheelBaseAdapter<PatientCardAddRes>> mAdapterList,
                                 LinearLayout cardNoNumLL) {
		// 卡号只有一列，无下级联动：记下当前项
		setCurrentIndex(newValue);
	}
}
