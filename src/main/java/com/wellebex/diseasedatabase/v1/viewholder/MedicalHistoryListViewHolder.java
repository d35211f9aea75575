/*
 * Renders one medical history row with the sickness name, date, current state, operation answer
 * and an expandable description. createView inflates the row and caches its views, so it must run
 * before showData, which refills them from a NarrateSicknessShowResultDB on each bind. Edit and
 * delete clicks go to the IHistoryOperationListener given at construction, through a handler that
 * carries the bound record.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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

	/**
	 * Lets the click handler class reach this holder's listener.
	 */
	static IHistoryOperationListener access$000(MedicalHistoryListViewHolder holder) {
		return holder.historyOperationlistener;
	}
	
	public MedicalHistoryListViewHolder(IHistoryOperationListener historyOperationlistener,SparseBooleanArray collapsedStatus){
		this.historyOperationlistener = historyOperationlistener;
		this.collapsedStatus = collapsedStatus;
	}
	
	@Override
	public View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_item_disease_medical_history_v1, null);
		sicknessNameTv = (TextView) view.findViewById(R.id.sicknessNameTv);
		sicknessdateTv = (TextView) view.findViewById(R.id.sicknessdateTv);
		alleraySymptomTv = (ExpandableTextView) view.findViewById(R.id.alleraySymptomTv);
		isWellTv = (TextView) view.findViewById(R.id.isWellTv);
		sicknessOperationTv = (TextView) view.findViewById(R.id.sicknessOperationTv);
		alleraySymptomLL = view.findViewById(R.id.alleraySymptomLL);
		allearyeditIm = view.findViewById(R.id.allearyeditIm);
		allearydeleteIm = view.findViewById(R.id.allearydeleteIm);
		return view;
	}

	@Override
	public void showData(int position, Object itemData, View customView) {
		// Casts to the record type; any other item type throws ClassCastException.
		showData(position, (NarrateSicknessShowResultDB) itemData, customView);
	}
	
	public void showData(int position,NarrateSicknessShowResultDB itemData, View customView) {
		sicknessNameTv.setText(itemData.getSicknessName());
		sicknessdateTv.setText(itemData.getHappenTime());
		isWellTv.setText(itemData.getCurrentSituation());
		sicknessOperationTv.setText(itemData.getIfOperation());
		alleraySymptomTv.setText(itemData.getSicknessDescribe());
		// The description row is hidden when the text is null or empty and shown otherwise, and
		// both cases are set because a reused row may keep its old visibility.
		alleraySymptomLL.setVisibility(itemData.getSicknessDescribe() == null || itemData.getSicknessDescribe().isEmpty() ? View.GONE : View.VISIBLE);
		// New handlers are made per bind so the buttons act on the record now shown.
		allearyeditIm.setOnClickListener(new MedicalHistoryListViewHolderClosure(this, itemData));
		allearydeleteIm.setOnClickListener(new MedicalHistoryListViewHolderClosure(this, itemData));
	}
	
}
