/*
 * Creates the view holder for each doctor row. Each holder gets the row position, the fragment,
 * its parent activity and a single DisplayImageOptions object shared by every row, so all doctor
 * images use the same placeholder settings.
 */
package com.wellebex.main.v1.fragment;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.main.v1.entity.db.DoctorItemDB;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 医生列表的显示
 *
 */
class HosDocFragmentClosure3 implements ViewHolderCreator<DoctorItemDB> {

	/**
	 * outer指向当前对象外部的一个类
	 * 用于调用外部类的非静态方法（包括非静态变量）
	 * */
	private final HosDocFragment outer;

	private final DisplayImageOptions displayOptions;
	
	HosDocFragmentClosure3(HosDocFragment hosDocFragment,
							DisplayImageOptions options) {
		this.outer = hosDocFragment;
		this.displayOptions = options;
	}

	@Override
	public ViewHolderBase<DoctorItemDB> createViewHolder(int position) {
		return new HosDocViewHolderBase(position, outer, HosDocFragment.access$200(outer), displayOptions);
	}
}
