package com.wellebex.iguide.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

import java.util.List;

public class CheckResultActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView checkResultListView;
    private long sympId;
    private String interfaceNo;

    static {
        fixHelper.fixfunc(new int[]{9395, 9396, 9397, 9398, 9399, 9400, 9401});
    }

    static void access$000(CheckResultActivity activity, List<IguideDeptRes> datas) {
        activity.doSuccessEvent(datas);
    }

    static void access$100(CheckResultActivity activity) {
        activity.endProgress();
    }

    static int access$200() {
        return EMPTY_VIEW;
    }

    static View access$300(CheckResultActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$400(CheckResultActivity activity) {
        activity.endProgress();
    }

    static void access$500(CheckResultActivity activity) {
        activity.getIguideDeptListHtp();
    }

    static int access$600() {
        return FAIL_VIEW;
    }

    static View access$700(CheckResultActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native int getLayoutId();
    @Override
    protected native void initLayout();
    @Override
    protected native void initBundle(Bundle savedInstanceState);
    @Override
    protected native void onSaveInstanceState(Bundle outState);
    private native boolean getInitData();
    private native void getIguideDeptListHtp();
    private native void doSuccessEvent(List<IguideDeptRes> datas);
    private IHttpRequestListener<IguideDeptRes> resultListener =new IHttpRequestListener<IguideDeptRes>(){
        static {
            fixHelper.fixfunc(new int[]{8582, 8583, 8584});
        }

        @Override
        public native void onSuccess(IguideDeptRes afterResponseData, List<IguideDeptRes> datas, String totalRecord);
        @Override
        public native void onFail(String errorCode, String message);
    };
}
