/*
 * Click listener for the follow button. When the user is really logged in, it unfollows if the
 * fragment is currently following and follows otherwise. When the user is not logged in, it opens
 * the login screen through the fragment's parent activity. Only the docAttentBtn id is handled.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

/**
 * 关注按钮点击监听
 */
class DocBaseFragmentClosure extends OnClickEffectiveListener {
	
	final DocBaseFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{5570, 1});
	}

	DocBaseFragmentClosure(DocBaseFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClickEffective(View view) {
		switch (view.getId()) {
		case R.id.docAttentBtn:
			if (WellebexUserManager.isUserRealLogined()){
				if (DocBaseFragment.access$200(fragment)) {
					// 取消关注
					DocBaseFragment.access$300(fragment);
				}else{
					//关注
					DocBaseFragment.access$400(fragment);
				}
			}
			else{
				DocBaseFragment.access$000(fragment).openLoginActivity();
			}
			break;
		}
	}

}
