package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;

class SearchMainActivityClosure2x1 implements IGlobalSearchResultClickListener
{
    final  SearchMainActivityClosure2 outer;

    static {
        fixHelper.fixfunc(new int[]{3703, 3704, 3705, 3706});
    }
    SearchMainActivityClosure2x1 (SearchMainActivityClosure2 pOuter){
        outer=pOuter;
    }
    public native void onSelectDoc (DocSearchRes p1);
    public native void onSelectDept (DeptSearchRes p1);
    public native void onSelectOff (OffSearchRes p1);
    public native void onShowMore (MainRequestManager.GlobalSearchType p1,java.lang.String p2);
}
