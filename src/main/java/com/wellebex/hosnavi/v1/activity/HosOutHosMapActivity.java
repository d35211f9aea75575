/*
 * Shows a department's floor plan image with a marker placed over the department. initLayout
 * validates the extras and either shows the empty message or sets the label and starts loading the
 * image with ImageLoader. The load listener and its matrix listener compute left and top from the
 * picture's displayed rectangle and pointValue, then call addHosMarker. left and top are shared
 * state: that listener writes them through the accessors and addHosMarker reads them, so they must
 * be set before each call.
 */
package com.wellebex.hosnavi.v1.activity;

import android.os.Bundle;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.ui.photoview.PhotoView;

public class HosOutHosMapActivity extends WellebexBaseActivity {
	@InjectView
	private Toolbar wellebexToolBar;
	@InjectView
	private FrameLayout naviOffLocFrameLayout;

	@InjectView
	private TextView naviOffLocInfoTv;
	@InjectView
	private PhotoView naviOffLocGraphView;
	@InjectView
	private ImageView naviOffLocMarkView;
	@InjectView
	private View wellebexRLEmpty;
	@InjectView
	private TextView wellebexTvEmpty;

	private String picUrl;
	private String locationAddr;
	private String pointValue;
	/**
	 * Marker margins in pixels within the FrameLayout, recomputed on every image matrix change.
	 */
	private int top;
	private int left;

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{4663, 4664, 4665, 4666, 4667});
	}

	static String access$000(HosOutHosMapActivity activity) {
		return activity.pointValue;
	}

	static int access$102(HosOutHosMapActivity activity, int left) {
		activity.left = left;
		return left;
	}

	static int access$202(HosOutHosMapActivity activity, int top) {
		activity.top = top;
		return top;
	}

	static ImageView access$300(HosOutHosMapActivity activity) {
		return activity.naviOffLocMarkView;
	}

	static void access$400(HosOutHosMapActivity activity) {
		activity.addHosMarker();
	}

	static PhotoView access$500(HosOutHosMapActivity activity) {
		return activity.naviOffLocGraphView;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.hos_out_map_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(getString(R.string.hos_off_loc_title));
		if (!getInitData()) {
			naviOffLocFrameLayout.setVisibility(View.GONE);
			wellebexRLEmpty.setVisibility(View.VISIBLE);
			wellebexTvEmpty.setText(R.string.hos_out_map_empty);
			return;
		}
		naviOffLocInfoTv.setText(locationAddr);
		setHosGraphData();
	}

	private boolean getInitData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			picUrl = extras.getString("picUrl");
			locationAddr = extras.getString("locationAddr");
			pointValue = extras.getString("pointValue");
		}
		// Needs a non-empty URL and a pointValue of exactly two comma-separated parts. For
		// example, '0.5,0.25' passes and '0.5' fails with one part. '0.5,' also fails, because
		// split drops trailing empty strings and leaves one part.
		return picUrl != null && picUrl.length() > 0 && pointValue != null && pointValue.split(",").length == 2;
	}

	private void addHosMarker() {
		// 标记放到科室所在位置
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) naviOffLocMarkView.getLayoutParams();
		params.leftMargin = left;
		params.topMargin = top;
		// Setting the params again makes the view lay out with the new margins. The marker is made
		// visible only here, because the load listener hides it when loading starts.
		naviOffLocMarkView.setLayoutParams(params);
		naviOffLocMarkView.setVisibility(View.VISIBLE);
	}

	private void setHosGraphData() {
		ImageLoader.getInstance().displayImage(picUrl, naviOffLocGraphView, new HosOutHosMapActivityClosure(this));
	}
}
