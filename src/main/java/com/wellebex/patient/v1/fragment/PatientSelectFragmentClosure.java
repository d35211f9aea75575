/*
 * Reply handler for the default-patient request of PatientSelectFragment. A success shows the
 * returned PatientDetailRes as the selected patient, and a failure resets the fragment to the hint
 * state. Both go through access$100.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientSelectFragmentClosure
        implements IHttpRequestListener<PatientDetailRes>
{

    final PatientSelectFragment fragment;

    // binds the native method implementations
    static
    {
        fixHelper.fixfunc(new int[]{3652, 3653, 3654});
    }

        PatientSelectFragmentClosure(PatientSelectFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onFail(String code, String message)
        {
            // 无默认就诊人：等待用户选择
            PatientSelectFragment.access$100(fragment, null);
        }

       /**
        * A null response on success also resets the fragment to the hint, since setPatientInfo
        * treats null as no patient.
        */
       public void onSuccess(PatientDetailRes response, List<PatientDetailRes> responseList, String message)
       {
           PatientSelectFragment.access$100(fragment, response);
       }
        
}
