/*
 * Shows the hospital's recommended doctors in a horizontal list on the home screen. initLayout
 * builds the adapter and click handlers before requesting the doctor list, so the response
 * callback finds the adapter ready; that callback either fills the adapter or hides the whole
 * section. An item tap opens that doctor's details, and the more view opens the full doctor list.
 */
package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.DoctorItemDB;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.ui.horizontallistview.HorizontalListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 医院包含的医生信息
 * */
public class HosDocFragment extends WellebexBaseFragment {

	//控件
	@InjectView
	private View mainDocContainer;
	@InjectView
	private TextView mainDocTvLabel; //医院标签
	@InjectView
	private View mainDocTvMore; //点击可以查看更多的医生
	
	@InjectView
	private HorizontalListView mainDocLvInfo;
	
	private ListViewDataAdapter<DoctorItemDB> docListAdapter;

	/**
	 * Static accessors for the companion callback classes in this package; access$200 and
	 * access$300 both return the parent activity.
	 */
	static ListViewDataAdapter access$000(HosDocFragment fragment) {
		return fragment.docListAdapter;
	}

	static View access$100(HosDocFragment fragment) {
		return fragment.mainDocContainer;
	}

	static WellebexBaseActivity access$200(HosDocFragment fragment) {
		return fragment.mParent;
	}

	static WellebexBaseActivity access$300(HosDocFragment fragment) {
		return fragment.mParent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.main_fragment_doclist;
	}

	@Override
	protected void initLayout() {
		initListView();
		// 推荐的医生
		HosRequestManager.getDoctorListRes(mParent, true, new HosDocFragmentClosure(this));
	}
	private void initListView() {
		// The default head image is shown while loading, for an empty URL and after a load
		// failure.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.hos_default_head)
				.showImageForEmptyUri(R.drawable.hos_default_head)
				.showImageOnFail(R.drawable.hos_default_head)
				.build();
		docListAdapter = new ListViewDataAdapter<DoctorItemDB>(mParent,
				new HosDocFragmentClosure3(this, options));
		mainDocLvInfo.setAdapter(docListAdapter);
		mainDocLvInfo.setOnItemClickListener(new HosDocFragmentClosure4(this));
		mainDocTvMore.setOnClickListener(new HosDocFragmentClosure2(this));
	}
}
