/*
 * Opens the dialer for a tapped phone row, using the number Closure1x1 stored in the view's tag.
 */
package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

class UserSettingActivityClosure1x2 implements View.OnClickListener {
	

	static {
			fixHelper.fixfunc(new int[] {6983, 1});
	}
	final UserSettingActivityClosure parent;

   UserSettingActivityClosure1x2(UserSettingActivityClosure parent) {
           this.parent = parent;
   }

	@Override
	public void onClick(View view) {
		// 拨打该行的电话号码
		parent.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.getTag())));
	}
}
