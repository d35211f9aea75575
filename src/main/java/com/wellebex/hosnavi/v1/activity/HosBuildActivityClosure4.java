/*
 * Title click listener that lets the user switch buildings through a vertical wheel inside a
 * dialog.
 */
package com.wellebex.hosnavi.v1.activity;

import android.app.AlertDialog;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.hos.HosNaviAreaRes;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;
import java.util.ArrayList;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosBuildActivityClosure4 extends OnClickEffectiveListener {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7943, 1});
    }

    HosBuildActivityClosure4(HosBuildActivity activity) {
        super();
        this.activity = activity;
    }
	
	@Override
	public void onClickEffective(View v) {
		// 多个建筑时弹出滚轮切换
		ArrayList<HosNaviAreaRes> builds = HosBuildActivity.access$000(activity);
		// With a null list or a single building there is nothing to switch, so the click is
		// ignored.
		if (builds == null || builds.size() < 2) {
			return;
		}
		WheelVerticalView wheel = new WheelVerticalView(activity);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, HosNaviAreaRes.parseData(builds).toArray(new String[0])));
		// Starts the wheel on the current building by matching ids. If no id matches, the wheel
		// keeps its default item.
		for (int i = 0; i < builds.size(); i++) {
			if (builds.get(i).getHotAreaId() == HosBuildActivity.access$100(activity)) {
				wheel.setCurrentItem(i);
			}
		}
		// These listeners are the activity's own fields, so changing or stopping on an entry
		// updates the activity directly. The OK button has no listener and only closes the dialog.
		wheel.addChangingListener(activity.wheelChangedListener);
		wheel.addClickingListener(activity.wheelClickListener);
		wheel.addScrollingListener(activity.wheelScrollListener);
		new AlertDialog.Builder(activity).setTitle(R.string.hos_build_switch).setView(wheel).setPositiveButton(R.string.hos_navi_ok, null).show();
	}

}
