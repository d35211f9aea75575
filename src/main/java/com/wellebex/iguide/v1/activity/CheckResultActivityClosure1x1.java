/*
 * Click handler for the fail view of the result screen. An effective click reruns the department
 * request, reaching the activity through the clicked view's context. It casts that context
 * straight to CheckResultActivity, so it depends on the view belonging to that activity.
 */
package com.wellebex.iguide.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

class CheckResultActivityClosure1x1 extends OnClickEffectiveListener{
    final IHttpRequestListener<IguideDeptRes> listener;

    static {
        fixHelper.fixfunc(new int[]{922, 1});
    }

    CheckResultActivityClosure1x1(IHttpRequestListener<IguideDeptRes> listener){
        this.listener=listener;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新查询推荐科室(失败视图在本界面中)
        CheckResultActivity.access$500((CheckResultActivity) view.getContext());
    }
}
