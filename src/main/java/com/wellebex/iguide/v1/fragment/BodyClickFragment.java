/*
 * Shows a tappable body figure and, when a part is tapped, offers its sub-regions in a popup;
 * picking one forwards the region to the host activity. initLayout reads the tab position from the
 * arguments, then wires the body view and the popup to the closure classes in this package. Those
 * classes reach back into the fragment through the static access methods. Sub-region lists fetched
 * from the server are kept in bodyPartsCache by part id, so a second tap on the same part reopens
 * the popup without a request. onDestroy dismisses the popup and releases the body view.
 */
package com.wellebex.iguide.v1.fragment;

import android.graphics.PointF;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.IguideRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.iguide.v1.dialog.BodyPartPopupWindow;
import com.wellebex.iguide.v1.view.IguideBodyPartView;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人体点击片段
 */
public class BodyClickFragment extends WellebexBaseFragment {
    /**
     * Index of this fragment's tab, read from the "tabPosition" argument; stays -1 when the
     * argument is absent.
     */
    private int tabPosition = -1;

    @InjectView
    private IguideBodyPartView bclickBodyPartView;

    /**
     * Filled only by BodyClickFragmentClosure3 after a non-empty reply and never cleared, so
     * entries last for the fragment's life; the key is the part id alone, although the request
     * also carries the selected sex.
     */
    private Map<Long, List<BodyRegionsRes>> bodyPartsCache = new HashMap<Long, List<BodyRegionsRes>>();

    /**
     * Created in initBodyView, so it is null until initLayout has run; onDestroy checks for that
     * case.
     */
    private BodyPartPopupWindow popupWindow;

    static {
        // The native methods of this class are bound at load time by the hotfix helper
        fixHelper.fixfunc(new int[] { 8195, 8196, 8197, 8198, 8199, 8200 });
    }

    /**
     * Static accessors let the closure classes in this package read private state and call private
     * methods; access$400 through access$900 all return the same host activity.
     */
    static Map access$000(BodyClickFragment fragment) {
        return fragment.bodyPartsCache;
    }

    static void access$100(BodyClickFragment fragment, long bodyId, PointF localXY) {
        fragment.getSubBodyListHtp(bodyId, localXY);
    }

    static BodyPartPopupWindow access$200(BodyClickFragment fragment) {
        return fragment.popupWindow;
    }

    static IguideBodyPartView access$300(BodyClickFragment fragment) {
        return fragment.bclickBodyPartView;
    }

    static WellebexBaseActivity access$400(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$500(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(BodyClickFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_iguide_body_click_v1;
    }

    @Override
    protected void initLayout() {
        // Only the tabPosition side effect is used here; the returned flag is discarded.
        getInitData();
        initBodyView();
    }

    /**
     * 初始化身体布局相关信息
     */
    private void initBodyView() {
        // The sex chosen on this view is sent with each sub-region request and passed on with the
        // final selection.
        bclickBodyPartView.showSexSelectedBtn();
        bclickBodyPartView.setBodyPartClickListener(new BodyClickFragmentClosure(this));
        // One popup is built and reused for every tap; its list is replaced through updateDatas
        // before each show.
        popupWindow = new BodyPartPopupWindow(mParent);
        popupWindow.setBodyItemOnClickListener(new BodyClickFragmentClosure2(this));
    }

    /**
     * 获取初始化信息
     */
    private boolean getInitData() {
        // A missing bundle and a missing key both give -1, so the method returns true only for a
        // position of 0 or more.
        tabPosition = getArguments() == null ? -1 : getArguments().getInt("tabPosition", -1);
        return tabPosition >= 0;
    }

    /**
     * 查询部位的子部位列表
     * 
     * @param bodyId
     * @param localXY
     */
    private void getSubBodyListHtp(long bodyId, PointF localXY) {
        // The body view's sex code is converted to the request enum, and the callback keeps bodyId
        // and the tap point so it can cache the reply and place the popup where the user tapped.
        IguideRequestManager.getBodyRegionsRes(mParent, bodyId, IguideRequestManager.IguideSexEnum.valueOf(bclickBodyPartView.getSex()),
                new BodyClickFragmentClosure3(this, bodyId, localXY));
    }

    @Override
    public void onDestroy() {
        // Dismiss only a popup that exists and is showing; the null check covers destruction
        // before initBodyView ran.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        bclickBodyPartView.destroy();
        super.onDestroy();
    }

}
