/*
 * Handles clicks for both the edit and the delete button of a family history row. It picks the
 * action by view id and hands its stored record to the holder's listener.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

class FamilyHistoryListViewHolderClosure implements View.OnClickListener {
	final FamilyHistoryListViewHolder outer;
	final NarrateSicknessShowResultDB itemData;

	static {
		fixHelper.fixfunc(new int[]{1281, 1});
	}
	
	FamilyHistoryListViewHolderClosure(FamilyHistoryListViewHolder holder, NarrateSicknessShowResultDB itemData) {
		outer = holder;
		this.itemData = itemData;
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == com.wellebex.R.id.historydeleteIm) {
			FamilyHistoryListViewHolder.access$000(outer).deleteHistory(itemData);
		} else {
			// Any view other than the delete button, here the edit button, triggers an edit.
			FamilyHistoryListViewHolder.access$000(outer).editHistory(itemData);
		}
	}
}
