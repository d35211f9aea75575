package com.wellebex.hosnavi.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

public class HosNaviDetailActivity extends WellebexBaseActivity {
	private FragmentManager fragmentManager;
	@InjectView
	private Toolbar wellebexToolBar;
	private long hosAreaId = 0;

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{5003, 5004, 5005, 5006});
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void initFragment(int firstFragmentId, int clickStyle, Bundle bundle);
}
