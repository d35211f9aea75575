/*
 * Click listener tied to a DocClinicFragment; its onClickEffective body is empty, so a click it
 * receives changes nothing.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 门诊科室点击监听器
 */
class DocClinicFragmentClosure4 extends OnClickEffectiveListener {

	final DocClinicFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{95, 1});
	}
	
	DocClinicFragmentClosure4(DocClinicFragment fragment){
		this.fragment = fragment;
	}
			
	@Override
	public void onClickEffective(View view) {

	}

}
