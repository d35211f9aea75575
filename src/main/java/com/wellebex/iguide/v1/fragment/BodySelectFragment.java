/*
 * Lists the top-level body regions and hands a tapped region to the host activity. Loading is
 * lazy: initLayout registers on the default EventBus, and the list is fetched only when an
 * IguideTabInitEvent names this fragment's tab position. The BodySelectFragmentClosure callback
 * then shows the list, an empty view, or a fail view whose click retries. Once data has been
 * shown, later tab events do nothing; onDestroy unregisters from the bus.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.request.IguideRequestManager;
import de.greenrobot.event.EventBus;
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
    /**
     * Set from the "tabPosition" argument; -1 when absent, which keeps isInited false.
     */
    private int tabPosition = -1;
    @InjectView
    private ListView bselectListView;
    /**
     * True only when a tab position of 0 or more was supplied; it gates loading in
     * onEventMainThread.
     */
    private boolean isInited = false;
    /**
     * Set once a non-empty list has been shown; an empty or failed reply leaves it false, so a
     * later tab event for this position loads again.
     */
    private boolean isDataInit = false;

    static {
        // The native methods of this class are bound at load time by the hotfix helper
        fixHelper.fixfunc(new int[] { 7529, 7530, 7531, 7532, 7533, 7534, 7535, 7536 });
    }

    /**
     * Static accessors let the closure classes in this package call private methods and read the
     * host activity.
     */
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
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_iguide_body_select_v1;
    }

    @Override
    protected void initLayout() {
        isInited = getInitData();
        // The click handler is attached before any data exists; the adapter arrives later in
        // doSuccessEvent.
        bselectListView.setOnItemClickListener(new BodySelectFragmentClosure3(this));
        // Registration has to happen before the tab event is posted, or that event would not reach
        // onEventMainThread and trigger a load.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取初始化信息
     */
    private boolean getInitData() {
        tabPosition = getArguments() == null ? -1 : getArguments().getInt("tabPosition", -1);
        return tabPosition >= 0;
    }

    /**
     * 获取一级目录
     */
    private void getBodyListHtp() {
        startProgress();
        // Parent id 0 with a null sex requests the first level of regions with no sex attached.
        IguideRequestManager.getBodyRegionsRes(mParent, 0, null, new BodySelectFragmentClosure(this));
    }

    private void doSuccessEvent(List<BodyRegionsRes> samples) {
        isDataInit = true;
        // A fresh adapter is built on every success, and each row gets a BodyListViewHolder from
        // BodySelectFragmentClosure2.
        ListViewDataAdapter<BodyRegionsRes> adapter = new ListViewDataAdapter<BodyRegionsRes>(new BodySelectFragmentClosure2(this));
        adapter.refreshDataList(samples);
        bselectListView.setAdapter(adapter);
        setViewByStatus(SUCCESS_VIEW);
    }

    private void doFailEvent() {
        // setViewByStatus may return null, in which case no retry listener is attached.
        View fail = setViewByStatus(FAIL_VIEW);
        if (fail != null) {
            fail.setOnClickListener(new BodySelectFragmentClosure4(this));
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initLayout, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for every tab-init event, and all three conditions
     * must hold; for example, with tabPosition 2 an event for position 1 is ignored, while an
     * event for 2 loads only until a list has been shown.
     */
    public void onEventMainThread(IguideTabInitEvent event) {
        // 本页被选中时才加载(只加载一次)
        if (isInited && !isDataInit && event.getPosition() == tabPosition) {
            getBodyListHtp();
        }
    }
}
