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
        public native void onFail(String code, String message);

       public native void onSuccess(PatientDetailRes response, List<PatientDetailRes> responseList, String message);
        
        @Override
        public native void onSuccess(Object response, List responseList, String message);
}
