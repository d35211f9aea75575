/*
 * Button callback for the authenticate dialog. Confirming shows a progress dialog and requests the
 * selected card's latest detail. Closure5x1 then opens the authentication screen with the stored
 * flag.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientSelectCardFragmentClosure5 extends MaterialDialog.ButtonCallback
{
	final PatientSelectCardFragment fragment;
	/**
	 * The bindFlag given to showAuthenticateDialog. It is later sent as
	 * BUNDLE_DATA_PAT_IDENTITY_FLAG.
	 */
	final boolean isAuthenticate;
	final String phoneNo;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6665, 1});
	}

        PatientSelectCardFragmentClosure5(PatientSelectCardFragment fragment, boolean isAuthenticate, String phoneNo)
        {
        	this.fragment = fragment;
        	this.isAuthenticate = isAuthenticate;
        	this.phoneNo = phoneNo;
        }


        @Override
        public void onPositive(MaterialDialog dialog)
        {
            // 取卡的最新信息后进入验证
            PatientSelectCardFragment.access$600(fragment).showProgressDialog();
            // patientSelected and patientCardSelected are read when the button is pressed, not
            // when the dialog was built.
            PatientRequestManager.getCardNewDetail(PatientSelectCardFragment.access$700(fragment), fragment.patientSelected.getPatId(),
                    fragment.patientCardSelected.getPcId(), new PatientSelectCardFragmentClosure5x1(this));
        }
}
