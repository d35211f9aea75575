package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure2
        implements IHttpRequestListener
{

    final PatientSelectCardFragment fragment;

    // binds the native method implementations
    static
    {
        fixHelper.fixfunc(new int[]{6715, 6716, 6717});
    }

        PatientSelectCardFragmentClosure2(PatientSelectCardFragment fragment)
        {
            this.fragment = fragment;
        }

       
        @Override
        public native void onFail(String code, String message);

       public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message);
        
        @Override
        public native void onSuccess(Object response, List responseList, String message);
}
