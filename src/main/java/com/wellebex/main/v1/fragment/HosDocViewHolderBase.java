/*
 * Binds one DoctorItemDB to a recommended-doctor row. createView inflates the layout and caches
 * the photo view and three text views. showData fills in the name, title and department and loads
 * the head photo with the options given at construction.
 */
package com.wellebex.main.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.DoctorItemDB;

/**
 * 首页推荐医生项：头像、姓名、职称、科室
 */
class HosDocViewHolderBase extends ViewHolderBase<DoctorItemDB> {
	/**
	 * Display options used for every head photo this holder loads, in place of the loader's global
	 * defaults.
	 */
	private final DisplayImageOptions options;
	private ImageView mainDocIvPhoto;
	private TextView mainDocTvName;
	private TextView mainDocTvTitle;
	private TextView mainDocTvOff;

	HosDocViewHolderBase(int position, HosDocFragment fragment, WellebexBaseActivity activity, DisplayImageOptions options) {
		this.options = options;
	}

	@Override
	public View createView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.main_doc_item, null);
		mainDocIvPhoto = (ImageView) view.findViewById(R.id.mainDocIvPhoto);
		mainDocTvName = (TextView) view.findViewById(R.id.mainDocTvName);
		mainDocTvTitle = (TextView) view.findViewById(R.id.mainDocTvTitle);
		mainDocTvOff = (TextView) view.findViewById(R.id.mainDocTvOff);
		return view;
	}

	@Override
	public void showData(int position, DoctorItemDB doc, View view) {
		setContent(mainDocTvName, doc.getName());
		setContent(mainDocTvTitle, doc.getTitleShown());
		setContent(mainDocTvOff, doc.getSectName());
		// Passing options overrides the global image defaults for this photo only.
		ImageLoader.getInstance().displayImage(doc.getHeadPhoto(), mainDocIvPhoto, options);
	}
}
