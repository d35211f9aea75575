/*
 * Supplies rows to the department list adapter that HosOffLocActivity.initLayout builds. Each call
 * creates a new HosOffLocSearchResultViewHolder whatever the position, so every row uses the same
 * holder type.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.hosnavi.v1.viewholder.HosOffLocSearchResultViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;

class HosOffLocActivityClosure2 implements ViewHolderCreator<HosOffLocRes> {
    final HosOffLocActivity activity;

    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5503, 1});
    }
    HosOffLocActivityClosure2(HosOffLocActivity paramHosOffLocActivity) {
        this.activity = paramHosOffLocActivity;
    }
    @Override
    public ViewHolderBase<HosOffLocRes> createViewHolder(int position) {
        return new HosOffLocSearchResultViewHolder();
    }

}
