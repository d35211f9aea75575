/*
 * Renders one allergy history row. createView inflates the row and caches its child views, and
 * showData then fills them from a NarrateSicknessShowResultDB each time the row is bound, so
 * createView must run first. Edit and delete clicks are passed to the IHistoryOperationListener
 * given at construction, through a click handler that carries the bound record.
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

	/**
	 * Lets the click handler class reach this holder's listener.
	 */
	static IHistoryOperationListener access$000(AllearyHistoryListViewHolder holder) {
		return holder.historyOperationlistener;
	}
	
	public AllearyHistoryListViewHolder(IHistoryOperationListener historyOperationlistener,SparseBooleanArray collapsedStatus){
		this.historyOperationlistener = historyOperationlistener;
		this.collapsedStatus = collapsedStatus;
		
	}
	
	@Override
	public View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_item_disease_allergy_history_v1, null);
		allerayNameTv = (TextView) view.findViewById(R.id.allerayNameTv);
		alleraydateTv = (TextView) view.findViewById(R.id.alleraydateTv);
		alleraySymptomTv = (ExpandableTextView) view.findViewById(R.id.alleraySymptomTv);
		allerayResontionTv = (TextView) view.findViewById(R.id.allerayResontionTv);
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
	
	public void showData( int position, NarrateSicknessShowResultDB itemData, View customView) {
		allerayNameTv.setText(itemData.getAllergicSource());
		alleraydateTv.setText(itemData.getHappenTime());
		allerayResontionTv.setText(itemData.getAllergicType());
		alleraySymptomTv.setText(itemData.getSicknessDescribe());
		// The symptom row is hidden when the description is null or empty and shown otherwise, and
		// both cases are set because a reused row may still carry its previous state.
		alleraySymptomLL.setVisibility(itemData.getSicknessDescribe() == null || itemData.getSicknessDescribe().isEmpty() ? View.GONE : View.VISIBLE);
		// New handlers are made on each bind, so a reused row acts on the record it now shows
		// rather than an earlier one.
		allearyeditIm.setOnClickListener(new AllearyHistoryListViewHolderClosure(this, itemData));
		allearydeleteIm.setOnClickListener(new AllearyHistoryListViewHolderClosure(this, itemData));
	}

}
