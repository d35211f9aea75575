/*
 * Hosts the HosNaviDetailFragment for one campus. initLayout reads the campus id and an optional
 * name from the launching intent. With an id above zero it passes the id to the fragment in a
 * Bundle; otherwise it shows the empty view and adds no fragment. The toolbar title starts as the
 * generic navigation title and is replaced by the campus name when one was sent.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.R;
import com.wellebex.hosnavi.v1.fragment.HosNaviDetailFragment;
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
	protected int getLayoutId() {
		return R.layout.hos_fragment_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(getString(R.string.hos_navi_title));
		fragmentManager = getSupportFragmentManager();
		if (!getInitData()) {
			setViewByStatus(EMPTY_VIEW);
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putLong("hosAreaId", hosAreaId);
		initFragment(R.id.hosFragmentContainer, 0, bundle);
	}

	private boolean getInitData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing id defaults to 0, which the return check treats as invalid, as it does any
			// negative value.
			hosAreaId = extras.getLong("hosAreaId", 0);
			if (extras.getString("hosAreaName") != null) {
				setTitle(extras.getString("hosAreaName"));
			}
		}
		return hosAreaId > 0;
	}

	private void initFragment(int firstFragmentId, int clickStyle, Bundle bundle) {
		// Skips adding when the container already holds a fragment, such as one restored after
		// recreation.
		if (fragmentManager.findFragmentById(firstFragmentId) == null) {
			HosNaviDetailFragment fragment = new HosNaviDetailFragment();
			fragment.setArguments(bundle);
			fragmentManager.beginTransaction().add(firstFragmentId, fragment).commitAllowingStateLoss();
		}
	}
}
