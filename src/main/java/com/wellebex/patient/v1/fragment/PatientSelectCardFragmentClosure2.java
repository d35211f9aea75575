/*
 * Handles the default-card reply for a newly chosen patient. A non-null card becomes the selection
 * through access$300. A failure or a null card falls back to loading the card list with
 * auto-selection. The untyped onSuccess casts its arguments and forwards them to the typed one.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure2
        implements IHttpRequestListener
{

    /**
     * The fallback reads patientSelected directly, since it is protected and so visible within the
     * package.
     */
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
        public void onFail(String code, String message)
        {
            // 没有默认卡：从卡列表自动选一张
            fragment.loadPatientCardList(fragment.patientSelected.getPatId(), true);
        }

       public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message)
       {
           if (response == null)
           {
               // A success that carries no card is handled like a failure, with a null code, so it
               // also falls back to the card list.
               onFail(null, message);
           }
           else
           {
               PatientSelectCardFragment.access$300(fragment, response);
           }
       }
        
        @Override
        public void onSuccess(Object response, List responseList, String message)
        {
            onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) responseList, message);
        }
}
