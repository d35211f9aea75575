/*
 * Adapts a list of PatientCardListRes to a single-column wheel. Each entry's label is its card
 * name and card number joined by one space. For example, a card named A with number 123 reads "A
 * 123". The list is set through setDataList and may be null, which counts as zero items. onChanged
 * only records the newly centred index via setCurrentIndex.
 */
package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * Description: Patient_cardWheelAdapter
 *
 */
public class PatientCardWheelAdapter extends
		MultiWheelBaseAdapter<PatientCardListRes> {

	private List<PatientCardListRes> dataList;
	private LayoutInflater inflater;

	static {
		fixHelper.fixfunc(new int[]{2560, 2561, 2562, 2563});
	}

	public PatientCardWheelAdapter(Context context) {
		super(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public List<PatientCardListRes> getDataList() {
		return dataList;
	}

	@Override
	public void setDataList(List<PatientCardListRes> list) {
		dataList = list;
	}

	/**
	 * Builds each row without a holder: it finds the TextView on every bind and fills it from
	 * getItemText, so the row and the wheel's text label always match.
	 */
	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// An index out of range yields no view. A null list also falls here, because getItemsCount
		// is 0.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		if (cachedView == null) {
			cachedView = inflater.inflate(R.layout.wellebex_item_patient_card_wheel_v1, parent, false);
		}
		((TextView) cachedView.findViewById(R.id.patTvCardWheelItem)).setText(getItemText(index));
		return cachedView;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// Keeps getItemText usable for any index: an out-of-range index gives an empty label
		// instead of throwing.
		if (index < 0 || index >= getItemsCount()) {
			return "";
		}
		PatientCardListRes card = dataList.get(index);
		return card.getPatCardName() + " " + card.getPatCardNo();
	}

	@Override
	public int getItemsCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue,
                                 int itemsRange,
                                 List<MultiWheelBaseAdapter<PatientCardListRes>> mAdapterList,
                                 LinearLayout cardNoNumLL) {
		// 单列滚轮：突出显示当前项
		setCurrentIndex(newValue);
	}
}
