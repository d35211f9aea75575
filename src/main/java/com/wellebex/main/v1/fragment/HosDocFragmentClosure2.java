/*
 * Opens the full doctor list activity by its class name, passing the text of
 * R.string.main_doc_title under the module title key. The class is resolved only when the activity
 * starts, so a name with no matching activity throws ActivityNotFoundException at that point.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.view.View;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.R;
import com.wellebex.main.v1.contants.MainContants;

/**
 * 查看更多
 * */
class HosDocFragmentClosure2 extends OnClickEffectiveListener {

	private final HosDocFragment outer;

	HosDocFragmentClosure2(HosDocFragment hosDocFragment) {
		this.outer = hosDocFragment;
	}

	@Override
	public void onClickEffective(View v) {
		// 与导航项"专家介绍"相同的医生列表界面
		WellebexBaseActivity activity = HosDocFragment.access$300(outer);
		activity.startActivity(new Intent().setClassName(activity, "com.wellebex.hosinfo.v1.activity.HosOffDocActivity")
				.putExtra(MainContants.BUNDLE_DATA_MODULE_TITLE, activity.getString(R.string.main_doc_title)));
	}
}
