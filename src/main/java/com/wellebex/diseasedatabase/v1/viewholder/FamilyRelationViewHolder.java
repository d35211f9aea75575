package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

public class FamilyRelationViewHolder extends ViewHolderBase {
	
	private TextView familyTvName;

	static {
		fixHelper.fixfunc(new int[]{1937, 1938, 1939});
	}

	@Override
	public native View createView(LayoutInflater layoutInflater);

	@Override
	public native void showData(int position, Object itemData, View customView);
	
	public native void showData(int position, FamilyRelationRes itemData, View customView);

}
