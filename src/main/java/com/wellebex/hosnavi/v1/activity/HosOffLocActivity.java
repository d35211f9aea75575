package com.wellebex.hosnavi.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

public class HosOffLocActivity extends WellebexBaseActivity implements CustomEditText.AfterTextChangedListener {
	private long hosAreaId = 0;
	@InjectView
	private CustomEditText offLocRtSearch;
	@InjectView
	private ListView offLocSearchPhLvResult;
	@InjectView
	private Toolbar wellebexToolBar;
	private ListViewDataAdapter<HosOffLocRes> mAdapter;
	private List<HosOffLocRes> wholeOffLocList;

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{5116, 5117, 5118, 5119, 5120, 5121});
	}

	static void access$000(HosOffLocActivity activity) {
		activity.endProgress();
	}

	static int access$100() {
		return EMPTY_VIEW;
	}

	static View access$200(HosOffLocActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static int access$300() {
		return SUCCESS_VIEW;
	}

	static View access$400(HosOffLocActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static List access$502(HosOffLocActivity activity, List offLocList) {
		activity.wholeOffLocList = offLocList;
		return offLocList;
	}

	static void access$600(HosOffLocActivity activity, List offLocList) {
		activity.updateDatas(offLocList);
	}

	static void access$700(HosOffLocActivity activity) {
		activity.endProgress();
	}

	static int access$800() {
		return FAIL_VIEW;
	}

	static View access$900(HosOffLocActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	public native void getHosNaviOffLocRes();

	private native void updateDatas(List<HosOffLocRes> offLocList);

	@Override
	public native void onTextChanged(String content);
}
