/*
 * Handles taps on the slot rows of DocSchDialog. A slot with places left becomes the dialog's
 * selection and its row is highlighted. A full slot only shows a toast.
 */
package com.wellebex.doctor.v1.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;

class DocSchDialogClosure extends OnItemClickEffectiveListener{

	final DocSchDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{9537, 1});
	}

	DocSchDialogClosure(DocSchDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view,
			int position, long id) {
		SourceListRes sourceListRes = (SourceListRes) DocSchDialog.access$100(dialog).get(position);
		// Tests count minus bookCount rather than the hasSource flag, so a row is selectable only
		// when at least one place remains.
		if (sourceListRes.getCount()-sourceListRes.getBookCount() > 0 ){
			ListView listView = (ListView) parent;
			listView.setSelection(position);
			listView.setItemChecked(position, true);
			// Gives the tapped row the green selected background and clears the background of
			// every other child view of the list.
			for (int i=0;i < parent.getChildCount();i++){
				if (parent.getChildAt(i)==view){
					view.setBackgroundResource(R.drawable.docdetail_green_selected);
				}
				else{
					parent.getChildAt(i).setBackgroundResource(0);
				}
			}
			// Stored last, so the dialog's confirm button sends this slot.
			DocSchDialog.access$002(dialog, sourceListRes);
		}
		else{
			Handler_Prompt.showToast("预约已满");
		}

	}

}
