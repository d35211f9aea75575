/*
 * Shows one department's detail: its logo and a formatted text built from its summary, visiting
 * address and visiting time. initBundle restores the department id, name, area id and navigation
 * flag from saved state. onSaveInstanceState writes them back under the same keys, so those keys
 * must stay in step. initLayout shows the empty view unless a positive department id is held;
 * otherwise it adds a toolbar item leading to the department's doctor list and requests the detail
 * through HosOffDetActivityClosure2. HosOffDetActivityClosure3 retries that request from the
 * failure view.
 */
package com.wellebex.hosinfo.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosOffDetailRes;
import com.wellebex.ui.textview.CustomTextView;

public class HosOffDetActivity extends WellebexBaseActivity {

    /**
     * 科室ID
     */
    private long offId = 0;

    /**
     * 医院区域id
     */
    private long hosAreaId = 0;

    /**
     * 科室名称
     */
    private String offName;

    /**
     * 导航栏
     */
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private ImageView hIntroIvOffLogo;

    @InjectView
    private CustomTextView hIntroIvOffIntro;

    private boolean isFromNavi = false;

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{860, 861, 862, 863, 864, 865, 866, 867, 868});
    }

    /**
     * Static accessors for the listener classes: the toolbar click reads the id, name and area id,
     * the response listener ends progress and sets the empty view, and the retry listener re-runs
     * getDeptData.
     */
    static long access$000(HosOffDetActivity activity) {
        return activity.offId;
    }

    static String access$100(HosOffDetActivity activity) {
        return activity.offName;
    }

    static long access$200(HosOffDetActivity activity) {
        return activity.hosAreaId;
    }

    static void access$300(HosOffDetActivity activity) {
        activity.endProgress();
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(HosOffDetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(HosOffDetActivity activity) {
        activity.getDeptData();
    }

    private void getDeptData() {
        startProgress();
        // Starts the progress indicator, which every path of HosOffDetActivityClosure2 ends again.
        HosRequestManager.getOffDetailRes(this, offId, new HosOffDetActivityClosure2(this));
    }

    private boolean getInitData() {
        return offId > 0;
    }

    /**
     * 初始化并设置Toolbar上按钮的点击事件
     */
    private void initToolBarBtn() {
        // 标题栏“科室医生”：该科室的医生列表
        wellebexToolBar.getMenu().add(R.string.hos_off_doc_menu).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Only one item is added, so this listener opens the doctor list for any item clicked.
        wellebexToolBar.setOnMenuItemClickListener(new HosOffDetActivityClosure(this));
    }

    /**
     * Called directly by HosOffDetActivityClosure2 when the request fails; if a failure view is
     * returned, tapping it requests the detail again.
     */
    protected void doFailEvent() {
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new HosOffDetActivityClosure3(this));
        }
    }

    protected void doSuccessEvent(HosOffDetailRes itemInfo) {
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        // A null name keeps the current title, which is the restored name or the default
        // department title.
        if (itemInfo.getSectName() != null) {
            offName = itemInfo.getSectName();
            setTitle(offName);
        }
        ImageUtil.displayRoundImage(itemInfo.getSectPicId(), hIntroIvOffLogo, 0);
        // A null summary, address or time becomes an empty string so that the formatted text never
        // shows the word null.
        hIntroIvOffIntro.setText(getString(R.string.hos_off_det_intro, itemInfo.getSectSummary() == null ? "" : itemInfo.getSectSummary(),
                itemInfo.getSeeAddr() == null ? "" : itemInfo.getSeeAddr(), itemInfo.getSeeTime() == null ? "" : itemInfo.getSeeTime()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_off_det_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Without saved state all four fields keep their initial values: both ids 0, name null,
        // flag false.
        if (savedInstanceState != null) {
            offId = savedInstanceState.getLong("sectionId", 0L);
            offName = savedInstanceState.getString("sectionName");
            hosAreaId = savedInstanceState.getLong("hosAreaId", 0L);
            isFromNavi = savedInstanceState.getBoolean("hosIntroIsNavi", false);
        }
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // The title falls back to the generic department title until a name is known.
        setTitle(offName == null ? getString(R.string.hos_off_title) : offName);
        // With no positive id it shows the empty view and skips both the toolbar item and the
        // request.
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initToolBarBtn();
        getDeptData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("sectionId", offId);
        outState.putString("sectionName", offName);
        outState.putLong("hosAreaId", hosAreaId);
        outState.putBoolean("hosIntroIsNavi", isFromNavi);
    }
}
