/*
 * Row holder for choosing a sickness: createView inflates the row and caches its text view, and
 * showData fills it with the CommonSicknessRes sickness name.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

public class FamilySelecteSicknessViewHolder extends ViewHolderBase {

	
	private TextView familySicknessSelectTv;

	static {
		fixHelper.fixfunc(new int[]{5897, 5898, 5899});
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_item_disease_family_sickness_v1, null);
		familySicknessSelectTv = (TextView) view.findViewById(R.id.familySicknessSelectTv);
		return view;
	}

	@Override
	public void showData(int position, Object itemData, View customView) {
		// Casts the item, so it must be a CommonSicknessRes; showData relies on createView having
		// set the cached view.
		showData(position, (CommonSicknessRes) itemData, customView);
	}
	
	public void showData(int position, CommonSicknessRes itemData, View customView) {
		familySicknessSelectTv.setText(itemData.getSicknessName());
	}

}
