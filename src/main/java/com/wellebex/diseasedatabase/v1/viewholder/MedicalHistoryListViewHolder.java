package com.wellebex.diseasedatabase.v1.viewholder;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IHistoryOperationListener;
import com.wellebex.ui.expandabletextview.ExpandableTextView;

public class MedicalHistoryListViewHolder extends ViewHolderBase {

	private TextView  		sicknessNameTv,sicknessdateTv;
	private ExpandableTextView alleraySymptomTv;
	private TextView 		isWellTv,sicknessOperationTv;
	private View      		alleraySymptomLL;
	private View       		allearyeditIm,allearydeleteIm;
	private SparseBooleanArray collapsedStatus;
	private IHistoryOperationListener historyOperationlistener ;

	static {
		fixHelper.fixfunc(new int[]{1357, 1358, 1359});
	}

	static IHistoryOperationListener access$000(MedicalHistoryListViewHolder holder) {
		return holder.historyOperationlistener;
	}
	
	public MedicalHistoryListViewHolder(IHistoryOperationListener historyOperationlistener,SparseBooleanArray collapsedStatus){
		this.historyOperationlistener = historyOperationlistener;
		this.collapsedStatus = collapsedStatus;
	}
	
	@Override
	public native View createView(LayoutInflater layoutInflater);

	@Override
	public native void showData(int position, Object itemData, View customView);
	
	public native void showData(int position,NarrateSicknessShowResultDB itemData, View customView);
	
}
