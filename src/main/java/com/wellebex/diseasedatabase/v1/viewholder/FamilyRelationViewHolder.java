/*
 * Row holder for a list of family relations: createView inflates the row and caches its name view,
 * and showData writes the FamilyRelationRes relation name into it.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

public class FamilyRelationViewHolder extends ViewHolderBase {
	
	private TextView familyTvName;

	static {
		fixHelper.fixfunc(new int[]{1937, 1938, 1939});
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_item_disease_family_member_v1, null);
		familyTvName = (TextView) view.findViewById(R.id.familyTvName);
		return view;
	}

	@Override
	public void showData(int position, Object itemData, View customView) {
		// Casts the item; an item that is not a FamilyRelationRes throws ClassCastException.
		showData(position, (FamilyRelationRes) itemData, customView);
	}
	
	public void showData(int position, FamilyRelationRes itemData, View customView) {
		familyTvName.setText(itemData.getRelationName());
	}

}
