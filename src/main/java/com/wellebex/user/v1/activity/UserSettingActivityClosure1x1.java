/*
 * Builds the rows of the phone dialog. Each holder inflates a one-line platform TextView, writes
 * the label and number into it, keeps the number in the view's tag and attaches a dial listener
 * that reads that tag.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

class UserSettingActivityClosure1x1 implements ViewHolderCreator<CallPhoneMsgRes> {
	

	static {
			fixHelper.fixfunc(new int[] {7038, 1});
	}
	final UserSettingActivityClosure parent;

   UserSettingActivityClosure1x1(UserSettingActivityClosure parent) {
           this.parent = parent;
   }

	@Override
	public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int id) {
		return new ViewHolderBase<CallPhoneMsgRes>() {
			private TextView phoneView;

			@Override
			public View createView(LayoutInflater layoutInflater) {
				// Row clicks are wired here because the dialog's adapter is set with a null item
				// listener.
				phoneView = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
				phoneView.setOnClickListener(new UserSettingActivityClosure1x2(parent));
				return phoneView;
			}

			@Override
			public void showData(int position, CallPhoneMsgRes itemData, View convertView) {
				phoneView.setText(itemData.getCateTxt() + "  " + itemData.getCateValue());
				// The tag is the only way the click listener gets the number.
				phoneView.setTag(itemData.getCateValue());
			}
		};
	}
}
