package com.wellebex.hosnavi.v1.activity;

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
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void addHosMarker();

	private native void setHosGraphData();
}
