package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

public class FamilySelecteSicknessViewHolder extends ViewHolderBase {

	
	private TextView familySicknessSelectTv;

	static {
		fixHelper.fixfunc(new int[]{5897, 5898, 5899});
	}

	@Override
	public native View createView(LayoutInflater layoutInflater);

	@Override
	public native void showData(int position, Object itemData, View customView);
	
	public native void showData(int position, CommonSicknessRes itemData, View customView);

}
