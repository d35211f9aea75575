/*
 * Lists a campus's departments with a search box that filters them by name. initLayout wires the
 * adapter, the item click and the text listener, then requests the departments for the hosAreaId
 * from the intent. HosOffLocActivityClosure receives the reply and uses the static accessors to
 * end progress, choose the empty, success or fail view, and store and show the list. Filtering
 * always starts from wholeOffLocList, the full reply, so both narrowing and widening a query work
 * against the complete set.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.R;
import com.wellebex.netbus.v1.request.HosRequestManager;
import java.util.ArrayList;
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
	/**
	 * Full department list from the last non-empty reply. It stays null until then, and while it
	 * is null onTextChanged does nothing.
	 */
	private List<HosOffLocRes> wholeOffLocList;

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{5116, 5117, 5118, 5119, 5120, 5121});
	}

	/**
	 * Static accessors that HosOffLocActivityClosure uses to reach private members and the
	 * view-status constants.
	 */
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

	/**
	 * Assigns the field and returns the assigned value, as an assignment expression would.
	 */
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
	protected int getLayoutId() {
		return R.layout.hos_off_loc_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(getString(R.string.hos_off_loc_title));
		mAdapter = new ListViewDataAdapter<HosOffLocRes>(new HosOffLocActivityClosure2(this));
		offLocSearchPhLvResult.setAdapter(mAdapter);
		offLocSearchPhLvResult.setOnItemClickListener(new HosOffLocActivityClosure3(this));
		offLocRtSearch.setAfterTextChangedListener(this);
		// The listeners are attached before the id check, so the search box and list are wired
		// even when the empty view is shown.
		if (!getInitData()) {
			setViewByStatus(EMPTY_VIEW);
			return;
		}
		getHosNaviOffLocRes();
	}

	private boolean getInitData() {
		if (getIntent().getExtras() != null) {
			hosAreaId = getIntent().getExtras().getLong("hosAreaId", 0);
		}
		return hosAreaId > 0;
	}

	/**
	 * Public so that HosOffLocActivityClosure1x1 can call it to retry; each call shows progress
	 * and sends a new request for the same hosAreaId.
	 */
	public void getHosNaviOffLocRes() {
		startProgress();
		HosRequestManager.getHosNaviOffLocRes(this, hosAreaId, new HosOffLocActivityClosure(this));
	}

	private void updateDatas(List<HosOffLocRes> offLocList) {
		mAdapter.refreshDataList(offLocList);
	}

	@Override
	public void onTextChanged(String content) {
		// 按科室名称过滤
		if (wholeOffLocList == null) {
			return;
		}
		List<HosOffLocRes> found = new ArrayList<HosOffLocRes>();
		for (HosOffLocRes loc : wholeOffLocList) {
			// Case-sensitive substring match on the trimmed query: 'Eye ' matches 'Eye Clinic' but
			// not 'eye clinic'. Entries with a null name never match. A blank query trims to an
			// empty string, which every non-null name contains, so it shows all named entries.
			if (loc.getName() != null && loc.getName().contains(content.trim())) {
				found.add(loc);
			}
		}
		updateDatas(found);
	}
}
