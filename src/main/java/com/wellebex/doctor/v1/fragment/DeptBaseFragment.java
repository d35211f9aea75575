/*
 * Shows a department header. It reads clinicName and regNum from the fragment arguments and writes
 * them into injected views, and the first character of the name becomes the logo text. Nothing is
 * requested from the network.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.ui.roundImageView.RoundedImageView;

public class DeptBaseFragment extends WellebexBaseFragment {
	
	/**
	 * 门诊科室
	 */
	private String clinicName;

	/**
	 * 号源数
	 */
	private int regNum;

	/**
	 * 科室 logo
	 */
	@InjectView
	private RoundedImageView deptBaseLogoView;

	/**
	 * 科室名称
	 */
	@InjectView
	private TextView deptBaseNameView;

	/**
	 * 科室职称
	 */
	@InjectView
	private TextView deptBaseTitleView;

	/**
	 * 科室介绍
	 */
	@InjectView
	private TextView deptBaseOffView;

	/**
	 * 号源数
	 */
	@InjectView
	private TextView deptBaseTvRegNum;

	/**
	 * fragment 总视图布局
	 */
	@InjectView
	private View deptBaseWholeView;

	static {
		fixHelper.fixfunc(new int[]{4139, 4140, 4141, 4142});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.f_dept_base;
	}

	@Override
	protected void initLayout() {
		// getInitData always returns true, so initViewData runs on every layout; the arguments
		// Bundle must have been set, or getInitData fails on it.
		if (!getInitData()){
			return;
		}
		initViewData();
	}

	/**
	 * 获取初始化数据
	 */
	private boolean getInitData() {
		Bundle bundle = getArguments();
		// With Bundle defaults, a missing key leaves clinicName null and regNum 0, which is shown
		// as "0".
		this.clinicName = bundle.getString("clinicName");
		this.regNum = bundle.getInt("regNum");
		return true;
	}

	/**
	 * 初始化界面数据
	 */
	private void initViewData() {
		deptBaseNameView.setText(clinicName);
		deptBaseTvRegNum.setText(String.valueOf(regNum));
		// The logo text is set only for a non-empty name, because substring(0, 1) needs at least
		// one character.
		if (clinicName != null
				&& clinicName.length() > 0) {
			if (clinicName != null) {
				deptBaseLogoView
						.setText(clinicName
								.substring(0,
										1));
			}
		}
	}

}
