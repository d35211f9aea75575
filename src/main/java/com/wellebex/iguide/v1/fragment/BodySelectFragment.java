package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.iguide.v1.event.IguideTabInitEvent;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

/**
 * 身体搜索界面
 */
public class BodySelectFragment extends WellebexBaseFragment {
    private int tabPosition = -1;
    @InjectView
    private ListView bselectListView;
    private boolean isInited = false;
    private boolean isDataInit = false;

    static {
        // The native methods of this class are bound at load time by the hotfix helper
        fixHelper.fixfunc(new int[] { 7529, 7530, 7531, 7532, 7533, 7534, 7535, 7536 });
    }

    static void access$000(BodySelectFragment fragment, List samples) {
        fragment.doSuccessEvent(samples);
    }

    static void access$100(BodySelectFragment fragment) {
        fragment.endProgress();
    }

    static int access$200() {
        return EMPTY_VIEW;
    }

    static View access$300(BodySelectFragment fragment, int status) {
        return fragment.setViewByStatus(status);
    }

    static void access$400(BodySelectFragment fragment) {
        fragment.doFailEvent();
    }

    static WellebexBaseActivity access$500(BodySelectFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(BodySelectFragment fragment) {
        return fragment.mParent;
    }

    static void access$700(BodySelectFragment fragment) {
        fragment.getBodyListHtp();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取初始化信息
     */
    private native boolean getInitData();

    /**
     * 获取一级目录
     */
    private native void getBodyListHtp();

    private native void doSuccessEvent(List<BodyRegionsRes> samples);

    private native void doFailEvent();

    @Override
    public native void onDestroy();

    public native void onEventMainThread(IguideTabInitEvent event);
}
