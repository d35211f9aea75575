/*
 * A dialog button callback that either uninstalls a given package or continues startup. The
 * positive button sets the splash screen's turnFromUnInstall flag and opens the system uninstall
 * screen for originalPackage, so SplashActivity.onResume resumes loading on return. The negative
 * button resumes loading at once through getAppConfigs.
 */
package com.wellebex.main.v1.activity;

import android.content.Intent;
import android.net.Uri;
import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SplashActivityClosure extends MaterialDialog.ButtonCallback {
	
	final SplashActivity activity;
	final String originalPackage;

	static {
		fixHelper.fixfunc(new int[]{938, 939});
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		// 卸载旧版应用，回到本页后继续启动(onResume)
		SplashActivity.access$002(activity, true);
		activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + originalPackage)));
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		SplashActivity.access$100(activity);
	}

	SplashActivityClosure(SplashActivity activity, String originalPackage)
	  {
	    this.activity = activity;
	    this.originalPackage = originalPackage;
	  }
}
