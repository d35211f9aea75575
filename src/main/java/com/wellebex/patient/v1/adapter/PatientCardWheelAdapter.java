package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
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

	@Override
	public native View getItem(int index, View cachedView, ViewGroup parent);

	@Override
	protected native CharSequence getItemText(int index);

	@Override
	public native int getItemsCount();

	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue,
                                 int itemsRange,
                                 List<MultiWheelBaseAdapter<PatientCardListRes>> mAdapterList,
                                 LinearLayout cardNoNumLL);
}
