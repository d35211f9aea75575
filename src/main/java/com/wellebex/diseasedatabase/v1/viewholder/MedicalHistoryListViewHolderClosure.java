/*
 * Handles clicks for both the edit and the delete button of a medical history row. It branches on
 * the view id and passes its stored record to the holder's listener.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

class MedicalHistoryListViewHolderClosure implements View.OnClickListener {
	final MedicalHistoryListViewHolder outer;
	final NarrateSicknessShowResultDB itemData;

	static {
		fixHelper.fixfunc(new int[]{9192, 1});
	}
	
	MedicalHistoryListViewHolderClosure(MedicalHistoryListViewHolder holder, NarrateSicknessShowResultDB itemData) {
		outer = holder;
		this.itemData = itemData;
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == com.wellebex.R.id.allearydeleteIm) {
			MedicalHistoryListViewHolder.access$000(outer).deleteHistory(itemData);
		} else {
			// Any view other than the delete button, here the edit button, triggers an edit.
			MedicalHistoryListViewHolder.access$000(outer).editHistory(itemData);
		}
	}
}
