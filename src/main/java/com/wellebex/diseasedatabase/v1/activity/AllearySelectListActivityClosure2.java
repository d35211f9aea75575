package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListRes;

import java.util.List;

/**获取过敏列表接口回调**/
class AllearySelectListActivityClosure2 implements IHttpRequestListener<AlleryListRes>{

    final AllearySelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2564, 2565, 2566});
    }

    AllearySelectListActivityClosure2(AllearySelectListActivity activity){
        this.activity = activity;
    }

    public native void onSuccess(AlleryListRes t, List<AlleryListRes> dataList, String msg);


    @Override
    public native void onFail(String errorCode, String msg);
}
