/*
 * Handles clicks for both the edit and the delete button of an allergy history row. It tells them
 * apart by view id and passes its stored record to the holder's listener.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

class AllearyHistoryListViewHolderClosure implements View.OnClickListener {
	final AllearyHistoryListViewHolder outer;
	final NarrateSicknessShowResultDB itemData;

	static {
		fixHelper.fixfunc(new int[]{2056, 1});
	}
	
	AllearyHistoryListViewHolderClosure(AllearyHistoryListViewHolder holder, NarrateSicknessShowResultDB itemData) {
		outer = holder;
		this.itemData = itemData;
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == com.wellebex.R.id.allearydeleteIm) {
			AllearyHistoryListViewHolder.access$000(outer).deleteHistory(itemData);
		} else {
			// Any view other than the delete button, here the edit button, triggers an edit.
			AllearyHistoryListViewHolder.access$000(outer).editHistory(itemData);
		}
	}
}
