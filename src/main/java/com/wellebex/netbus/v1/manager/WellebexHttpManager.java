package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.abs.manager.HttpManager;
import com.wellebex.net.util.CloudUtil;

/**
 * function: http通讯管理类
 */
public class WellebexHttpManager extends HttpManager {
    // binds the native method bodies through the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{530, 1});
    }

    @Override
    public void cancelRequest(final Context ctx) {
        CloudUtil.cancelRequest(ctx);
    }
}
