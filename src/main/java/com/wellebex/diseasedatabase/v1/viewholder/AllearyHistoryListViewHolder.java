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

public class AllearyHistoryListViewHolder extends ViewHolderBase {

	private TextView  		allerayNameTv,alleraydateTv;
	private ExpandableTextView alleraySymptomTv;
	private TextView 		allerayResontionTv;
	private View      		alleraySymptomLL;
	private View       		allearyeditIm,allearydeleteIm;
	private SparseBooleanArray collapsedStatus;
	private IHistoryOperationListener historyOperationlistener ;

	static {
		fixHelper.fixfunc(new int[]{4189, 4190, 4191});
	}

	static IHistoryOperationListener access$000(AllearyHistoryListViewHolder holder) {
		return holder.historyOperationlistener;
	}
	
	public AllearyHistoryListViewHolder(IHistoryOperationListener historyOperationlistener,SparseBooleanArray collapsedStatus){
		this.historyOperationlistener = historyOperationlistener;
		this.collapsedStatus = collapsedStatus;
		
	}
	
	@Override
	public native View createView(LayoutInflater layoutInflater);

	@Override
	public native void showData(int position, Object itemData, View customView);
	
	public native void showData( int position, NarrateSicknessShowResultDB itemData, View customView) ;

}
