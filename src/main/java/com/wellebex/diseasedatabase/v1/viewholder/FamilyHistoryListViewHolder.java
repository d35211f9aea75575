package com.wellebex.diseasedatabase.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IHistoryOperationListener;

public class FamilyHistoryListViewHolder extends ViewHolderBase {

	private TextView historyNameTv;
	private View historyeditIm, historydeleteIm;
	private IHistoryOperationListener historyOperationlistener;
	private LinearLayout historyItemListContainer;
	private Context context;

	static {
		fixHelper.fixfunc(new int[]{1964, 1965, 1966});
	}

	static IHistoryOperationListener access$000(FamilyHistoryListViewHolder holder) {
		return holder.historyOperationlistener;
	}
	
	public FamilyHistoryListViewHolder(IHistoryOperationListener historyOperationlistener, Context context) {
		this.historyOperationlistener = historyOperationlistener;
		this.context = context;
	}

	@Override
	public native View createView(LayoutInflater layoutInflater);

	@Override
	public native void showData(int position, Object itemData, View customView) ;
	
	public native void showData(int position ,NarrateSicknessShowResultDB itemData, View customView);

}
