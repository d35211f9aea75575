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
	public native void onClick(View view);
}
