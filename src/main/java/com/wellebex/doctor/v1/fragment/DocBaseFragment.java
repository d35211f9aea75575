/*
 * Shows a doctor's profile header and a follow button. Static details come from the fragment
 * arguments. The follow state and follower count come from checkFollowDocStatus, which runs on
 * layout and again after each login. DocBaseFragmentClosure handles clicks and calls followDoc or
 * upFollowDoc depending on isFocused, and the response listeners update the button and count
 * through the static access methods. The fragment registers with the user manager and EventBus in
 * initLayout and unregisters in onDestroy.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.core.util.StringUtil;
import com.wellebex.doctor.v1.event.AttentionDocNumEvent;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.hos.HosDocFollowReq;
import com.wellebex.netbus.v1.util.WellebexHttpClientUtil;
import com.wellebex.ui.roundImageView.RoundedImageView;

import de.greenrobot.event.EventBus;

/**
 * 医生基本信息
 */
public class DocBaseFragment extends WellebexBaseFragment implements IUserStatusListener {

	/**
	 * 医生 id
	 */
	private long docId;
	
	/**
	 * 医生名称
	 */
	private String docName;
	
	/**
	 * 医生职称
	 */
	private String docTitle;
	
	/**
	 * 医生图片
	 */
	private String docPhoto;

	/**
	 * 科室名称
	 */
	private String offName;

	/**
	 * 是否关注
	 */
	private boolean isFocused;
	
	/**
	 * 关注数
	 */
	private int focusNum;
	
	/**
	 * 接诊数
	 */
	private int regNum;
	
	/**
	 * 是否有疾病编号
	 */
	private boolean hasDis;
	
	/**
	 * 疾病编号
	 */
	private int disNum;
	
	/**
	 * 医生logo
	 */
	@InjectView
	private RoundedImageView docBaseLogoView;

	/**
	 * 医生姓名
	 */
	@InjectView
	private TextView docBaseNameView;

	/**
	 * 医生职称
	 */
	@InjectView
	private TextView docBaseExtraView;

	/**
	 * 关注按钮
	 */
	@InjectView
	private TextView docAttentBtn;

	/**
	 * 关注数
	 */
	@InjectView
	private TextView docBaseTvFocusNum;

	/**
	 * 接诊数
	 */
	@InjectView
	private TextView docBaseTvRegNum;

	/**
	 * 诊断编号数
	 */
	@InjectView
	private TextView docBaseTvDiagnosisNum;
	
	/**
	 * fragment 总视图布局
	 */
	@InjectView
	private View docBaseWholeView;

	/**
	 * 是否显示诊断编号
	 */
	@InjectView
	private View docBaseDiagnosisNumContainer;

	static {
		fixHelper.fixfunc(new int[]{3446, 3447, 3448, 3449, 3450, 3451, 3452, 3453, 3454, 3455, 3456, 3457, 3458});
	}

	/**
	 * Static accessors let the listener classes in this package reach this fragment's private
	 * fields and methods; each takes the fragment instance as an explicit argument.
	 */
	static WellebexBaseActivity access$000(DocBaseFragment fragment) {
		return fragment.mParent;
	}

	static TextView access$100(DocBaseFragment fragment) {
		return fragment.docAttentBtn;
	}

	static boolean access$200(DocBaseFragment fragment) {
		return fragment.isFocused;
	}

	static void access$300(DocBaseFragment fragment) {
		fragment.upFollowDoc();
	}

	static void access$400(DocBaseFragment fragment) {
		fragment.followDoc();
	}

	static WellebexBaseActivity access$500(DocBaseFragment fragment) {
		return fragment.mParent;
	}

	static void access$600(DocBaseFragment fragment) {
		fragment.setFollowStatus();
	}

	static void access$700(DocBaseFragment fragment) {
		fragment.setUnFollowStatus();
	}

	static WellebexBaseActivity access$800(DocBaseFragment fragment) {
		return fragment.mParent;
	}

	/**
	 * Updates the stored count and the shown count together, so a later decrement in
	 * onEventMainThread starts from the value the server returned.
	 */
	static void access$900(DocBaseFragment fragment, int focusNum) {
		fragment.focusNum = focusNum;
		fragment.docBaseTvFocusNum.setText(String.valueOf(focusNum));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.f_doc_base;
	}

	@Override
	protected void initLayout() {
		if (!getInitData()){
			return;
		}
		initViewData();
		// The same listener instance checks the view id, so it acts only for docAttentBtn.
		docAttentBtn.setOnClickListener(new DocBaseFragmentClosure(this));
		// Both registrations made here are undone in onDestroy, so the two must stay paired.
		WellebexUserManager.getInstance().register(this);
		EventBus.getDefault().register(this);
		// isFocused stays false until this response arrives, so a click before then sends a follow
		// request rather than an unfollow.
		checkFollowDocStatus();
	}

	/**
	 * 获取初始化数据
	 */
	private boolean getInitData() {
		Bundle bundle = getArguments();
		this.docId = bundle.getLong("docId");
		this.docName = bundle.getString("docName");
		this.docTitle = bundle.getString("docTitle");
		this.docPhoto = bundle.getString("docPhoto");
		this.offName = bundle.getString("offName");
		this.focusNum = bundle.getInt("focusNum");
		this.regNum = bundle.getInt("regNum");
		this.disNum = bundle.getInt("disNum");
		this.hasDis = bundle.getBoolean("hasDis");
		return true;
	}

	/**
	 * 初始化界面数据
	 */
	private void initViewData() {
		if (StringUtil.isEmpty(docName)){
			docName = "";
		}
		docBaseNameView.setText(docName);
		docBaseTvFocusNum.setText(String.valueOf(focusNum));
		docBaseTvRegNum.setText(String.valueOf(regNum));
		docBaseTvDiagnosisNum.setText(String.valueOf(disNum));
		// When a photo URL is present, the image is loaded with the default head as fallback.
		// Otherwise the default head becomes the background and the first character of the name is
		// drawn over it.
		if (docPhoto != null) {
			ImageUtil.displayRoundImage(docPhoto, docBaseLogoView,
					R.drawable.common_default_doc_head_bg);
		} else {
			docBaseLogoView.setBackgroundResource(R.drawable.common_default_doc_head_bg);
			if (docName != null && docName.length() > 0) {
				docBaseLogoView.setText(docName.substring(0, 1));
			}
		}
		if (StringUtil.isEmpty(docTitle)){
			docBaseExtraView.setText("");
		}
		else{
			docBaseExtraView.setText(docTitle);
		}

		// The diagnosis number container is only hidden here and never made visible, so when
		// hasDis is true its layout visibility applies.
		if (!hasDis){
			docBaseDiagnosisNumContainer.setVisibility(View.GONE);
		}
	}

	
	/**
	 * 检查医生关注状态
	 */
	private void checkFollowDocStatus(){
		// DocBaseFragmentClosure2 handles the result and sets both the count and the button state.
		// This request passes null as its last argument, while follow and unfollow pass
		// getActivity().
		HosDocFollowReq hosDocFollowReq = new HosDocFollowReq(docId);
		WellebexHttpClientUtil.sendRequest("M652001", hosDocFollowReq, new DocBaseFragmentClosure2(this), null);
	}
	
	/**
	 * 设置已关注状态
	 */
	private void setFollowStatus() {
		// isFocused, the button text and the background change together, so the click listener's
		// choice between follow and unfollow matches what the button shows.
		isFocused = true;
		docAttentBtn.setText("取消\n关注");
		docAttentBtn.setBackgroundResource(R.drawable.docdetail_followed);
	}

	/**
	 * 设置未关注状态
	 */
	private void setUnFollowStatus() {
		isFocused = false;
		docAttentBtn.setText("关注");
		docAttentBtn.setBackgroundResource(R.drawable.docdetail_focus);
	}
	
	/**
	 * 关注医生
	 */
	private void followDoc(){
		// On success DocBaseFragmentClosure3 switches the button to followed and takes the count
		// from the response.
		HosDocFollowReq hosDocFollowReq = new HosDocFollowReq(docId);
		WellebexHttpClientUtil.sendRequest("M652003", hosDocFollowReq, new DocBaseFragmentClosure3(this), getActivity());
	}

	
	/**
	 * 取消关注
	 */
	private void upFollowDoc(){
		// On success DocBaseFragmentClosure4 switches the button to unfollowed and posts
		// AttentionDocNumEvent. This fragment receives that event in onEventMainThread and lowers
		// its count by one.
		HosDocFollowReq hosDocFollowReq = new HosDocFollowReq(docId);
		WellebexHttpClientUtil.sendRequest("M652004", hosDocFollowReq, new DocBaseFragmentClosure4(this), getActivity());
	}

	/**
	 * 用户登录后，刷新关注状态
	 */
	@Override
	public void onUserLogin() {
		// A login can change whether the current user follows this doctor, so the status is
		// requested again. onUserLogout does nothing, so the last shown state remains after
		// logout.
		checkFollowDocStatus();
	}

	@Override
	public void onUserLogout() {
		
	}
	
	/**
	 * 关注数据补偿
	 * @param event
	 */
	public void onEventMainThread(AttentionDocNumEvent event) {
		// Lowers the local count by one but not below zero: 3 becomes 2, 0 stays 0. EventBus
		// delivers it on the main thread, which the TextView update requires.
		if (event != null) {
			if (focusNum > 0) {
				focusNum = --focusNum;
			}
			else{
				focusNum = 0;
			}
			docBaseTvFocusNum.setText(String.valueOf(focusNum));
		}
	}
	
	@Override
	public void onDestroy() {
		// Ends callbacks from the user manager and EventBus so they no longer reach this fragment
		// after it is destroyed.
		super.onDestroy();
		WellebexUserManager.getInstance().unRegister(this);
		EventBus.getDefault().unregister(this);
	}

}
