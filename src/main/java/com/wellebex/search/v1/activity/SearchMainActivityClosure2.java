package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;

import java.util.List;

class SearchMainActivityClosure2 implements IHttpRequestListener<GlobalSearchV2Res>
{
    final  SearchMainActivity outer;
    final  java.lang.String keyWords;

    static {
        fixHelper.fixfunc(new int[]{3415, 3416, 3417});
    }
    SearchMainActivityClosure2 (SearchMainActivity pOuter, java.lang.String p2){
        outer=pOuter;
        keyWords=p2;
    }
    public native void onFail (java.lang.String p1,java.lang.String p2);
    public native void onSuccess (GlobalSearchV2Res p1,java.util.List<GlobalSearchV2Res> p2,java.lang.String p3);
    public native void onSuccess (Object p1,List p2,java.lang.String p3);
}
