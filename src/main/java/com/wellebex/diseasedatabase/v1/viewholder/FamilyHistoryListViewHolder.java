/*
 * Renders one family history row: the family member's name, then one text line per sickness listed
 * in that member's record. Views are looked up once in createView and refilled in showData. Edit
 * and delete clicks reach the IHistoryOperationListener through a handler that holds the record.
 */
package com.wellebex.diseasedatabase.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IHistoryOperationListener;

public class FamilyHistoryListViewHolder extends ViewHolderBase {

	private TextView historyNameTv;
	private View historyeditIm, historydeleteIm;
	private IHistoryOperationListener historyOperationlistener;
	private LinearLayout historyItemListContainer;
	/**
	 * Used to create the per-sickness text views at bind time.
	 */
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
	public View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_item_disease_family_history_v1, null);
		historyNameTv = (TextView) view.findViewById(R.id.historyNameTv);
		historyeditIm = view.findViewById(R.id.historyeditIm);
		historydeleteIm = view.findViewById(R.id.historydeleteIm);
		historyItemListContainer = (LinearLayout) view.findViewById(R.id.historyItemListContainer);
		return view;
	}

	@Override
	public void showData(int position, Object itemData, View customView) {
		showData(position, (NarrateSicknessShowResultDB) itemData, customView);
	}
	
	public void showData(int position ,NarrateSicknessShowResultDB itemData, View customView) {
		historyNameTv.setText(itemData.getFamilyMember());
		// 该成员的各疾病
		historyItemListContainer.removeAllViews();
		// Splits on the enumeration comma, the ASCII comma or the full-width comma, so 'A,B、C'
		// gives three lines; an empty part between two commas still makes an empty line.
		for (String sickness : String.valueOf(itemData.getMemberSickness()).split("[、,，]")) {
			TextView sicknessTv = new TextView(context);
			sicknessTv.setText(sickness);
			historyItemListContainer.addView(sicknessTv);
		}
		// A new handler per bind ties the buttons to the record now shown.
		historyeditIm.setOnClickListener(new FamilyHistoryListViewHolderClosure(this, itemData));
		historydeleteIm.setOnClickListener(new FamilyHistoryListViewHolderClosure(this, itemData));
	}

}
