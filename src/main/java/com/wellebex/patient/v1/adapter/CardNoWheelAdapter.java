package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * Description: CardNoWheelAdapter   patient_add
 *
 */
public class CardNoWheelAdapter extends MultiWheelBaseAdapter<PatientCardAddRes> {

	private List<PatientCardAddRes> dataList;
	private LayoutInflater inflater;

	static {
		fixHelper.fixfunc(new int[]{6408, 6409, 6410, 6411});
	}

	public CardNoWheelAdapter(Context context) {
		super(context);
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

	private class ViewHolder {
		TextView cardNoTV;
		TextView crtDateTV;
	}

	@Override
	public native View getItem(int index, View cachedView, ViewGroup parent);

	@Override
	protected native CharSequence getItemText(int index);

	@Override
	public native int getItemsCount();

	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue, int itemsRange,
                                 List<MultiWheelBaseAdapter<PatientCardAddRes>> mAdapterList,
                                 LinearLayout cardNoNumLL);
}
