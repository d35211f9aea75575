package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

public class WellebexSessionManager extends SessionManager {
    // binds the native method bodies through the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{8321, 8322, 8323, 8324, 8325});
    }

    private static String TAG = WellebexSessionManager.class.getSimpleName();
    
    @Override
    public native boolean operation(final ResponseEntity data, final IHttpResponseListener handler, 
            final RequestEntity request, final DataSecurityFactory security, final int event);

    @Override
    public native int needOperation(final ResponseEntity data);

    private native void showCustomToast(final ResponseEntity data);

    private native void openVerifyActivity(final Context context, final String busRoot, final String listenerRoot);
    
    private native void openLoginActivity(final Context context);
}
