/*
 * Shows a doctor's profile as a base-info header above a tabbed extra area, with the same
 * drag-to-hide header as the clinic page. initBundle restores the ids from saved state. initLayout
 * requires a positive docId, registers for EventBus and loads the detail, and
 * DocDetailRequestListener routes success to access$000, which stores the doctor fields and builds
 * both fragments. Heights are measured when a DocExtrTabInitEvent arrives or on the first touch.
 * The toolbar item fetches share data for a share dialog, and onSelect reuses
 * DeptDetailActivity.regConfirmIntent.
 */
package com.wellebex.doctor.v1.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.fragment.DocBaseFragment;
import com.wellebex.doctor.v1.fragment.DocExtraFragment;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.ui.layout.IFragmentScrollListener;
import com.wellebex.umeng.manager.ShareContentManager;

public class DocDetailActivity extends WellebexBaseActivity implements DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner {

    @InjectView
    private Toolbar wellebexToolBar;// Toolbar
    @InjectView
    private CustomTouchFrameLayout docWholeContainer;// 整体布局容器
    @InjectView
    private View docBaseContainer, docExtraContainer;// 基本信息，其他信息容器
    @InjectView
    private TextView clinicFilterTvNotice;// 停诊通知
    /**
     * Assigned in initLayout and used by initFragment and by the touch listener's tab lookups.
     */
    private FragmentManager fragmentManager;

    private long docId = 0;// 医生标识
    private long offId = 0;// 科室标识
    private long hosAreaId = 0;// 院区标识
    private long clinicId = 0;// 门诊标识
    /**
     * A non-null date also makes the extra area open on the schedule tab.
     */
    private String clinicDate;// 预约日期
    private String docGoodAt;// 医生擅长
    private String docName;// 医生姓名
    private String docTitle;// 医生职称
    private boolean isFocused = false;// 是否关注
    private boolean showSch = false;// 是否显示号源
    private boolean showDis = false;// 是否显示评价
    private int regType = -1;// 挂号状态 0-挂普通号 1-加号
    private int noticeHeight = 0;// 停诊通知高度
    /**
     * Null until share data arrives; cleared in onDestroy.
     */
    private ShareContentManager shareContentManager;
    private HosDocShareRes docShareInfo;
    /**
     * Set in access$000 before the fragments are built; initDocBaseFragment reads the photo and
     * registration count from it.
     */
    private HosDocDetailRes docDetail;// 医生信息

    /**
     * 基本信息布局的初始高度
     */
    private float baseContainerHeight;

    static {
        fixHelper.fixfunc(new int[]{203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217});
    }

    /**
     * Success path of the detail request. It fills the name, title, strengths and section id from
     * the response and builds both fragments. A stored-up flag of "1" maps to focused; any other
     * value, null included, maps to not focused.
     */
    static void access$000(DocDetailActivity activity, HosDocDetailRes res) {
        activity.endProgress();
        activity.docName = res.getName();
        activity.docTitle = res.getTitleShown();
        activity.docGoodAt = res.getGoodAt();
        activity.offId = res.getSectId();
        activity.docDetail = res;
        // With a null title shown, the toolbar text is the name followed by one space.
        activity.setTitle(res.getName() + " " + (res.getTitleShown() == null ? "" : res.getTitleShown()));
        activity.initDocBaseFragment(res.getHosName(), res.getSectName(), "1".equals(res.getUsStoreupFlag()) ? 1 : 0, 1, 0, true);
        activity.initDocExtraFragment(activity.clinicDate, true);
    }

    /**
     * Share success path. It keeps the response, sets up a new ShareContentManager with its title,
     * content and url, and shows a dialog whose platform panel sends clicks to that manager. Each
     * call creates a new manager and dialog.
     */
    static void access$300(DocDetailActivity activity, HosDocShareRes shareInfo) {
        activity.docShareInfo = shareInfo;
        activity.shareContentManager = new ShareContentManager(activity);
        activity.shareContentManager.setShareContent(shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getUrl());
        // 分享面板：点平台经友盟分享
        com.wellebex.umeng.view.HorShareContentView panel = new com.wellebex.umeng.view.HorShareContentView(activity);
        panel.useDefaultPlatorms();
        panel.setItemClickListener(activity.shareContentManager);
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.setTitle(R.string.doc_share_title);
        dialog.setContentView(panel);
        dialog.show();
    }

    /**
     * Failure path: hides progress and returns the FAIL_VIEW view so the request listener can
     * attach a retry click.
     */
    static View access$100(DocDetailActivity activity) {
        activity.endProgress();
        return activity.setViewByStatus(FAIL_VIEW);
    }

    static void access$200(DocDetailActivity activity) {
        activity.loadDocDetailInfo();
    }

    /**
     * Called by the animator listeners with true at animation start and with false at end or
     * cancel.
     */
    static void access$400(DocDetailActivity activity, boolean animating) {
        // 动画进行中不响应拖动
        activity.docWholeContainer.setTouchEvent(animating ? null : activity.interceptTouchListener);
    }

    /**
     * Writes docId, hosAreaId, clinicId, clinicDate and the appointment type for initBundle to
     * restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("docId", docId);
        outState.putLong("hosAreaId", hosAreaId);
        outState.putLong("clinicId", clinicId);
        outState.putString("clinicDate", clinicDate);
        outState.putInt("appointmentDayType", regType);
    }

    @Override
    protected void initBundle(Bundle saveInstance) {
        super.initBundle(saveInstance);
        if (saveInstance != null) {
            docId = saveInstance.getLong("docId", docId);
            offId = saveInstance.getLong("sectionId", offId);
            hosAreaId = saveInstance.getLong("hosAreaId", hosAreaId);
            clinicId = saveInstance.getLong("clinicId", clinicId);
            clinicDate = saveInstance.getString("clinicDate");
            regType = saveInstance.getInt("appointmentDayType", regType);
            docName = saveInstance.getString("docName");
            docTitle = saveInstance.getString("docTitle");
        }
    }

    @Override
    public void onDestroy() {
        // 页面关闭时不再分享
        shareContentManager = null;
        // Pairs with the register call in initLayout.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Notice height as last measured: 0 before measuring or while the notice is hidden.
     */
    @Override
    public int getNoticeHeight() {
        return noticeHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_doc_detail_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Before loading, the title is the restored doctor name if there is one, otherwise the
        // generic title string.
        setTitle(docName == null ? getString(R.string.hos_doc_detail_title) : docName);
        fragmentManager = getSupportFragmentManager();
        // Without a positive docId the empty view shows, and no touch, EventBus or menu listeners
        // are set up.
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        docWholeContainer.setTouchEvent(interceptTouchListener);// 拖动内容时收起/展开基本信息
        // Lets onEventMainThread receive tab-ready events.
        de.greenrobot.event.EventBus.getDefault().register(this);
        wellebexToolBar.getMenu().add(R.string.doc_share_title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(toolBarItemClickListener);
        loadDocDetailInfo();
    }

    /**
     * 获取传递的数据
     *
     * @return 是否成功获取到数据
     */
    private boolean getInitData() {
        // Example: docId 0, the field default, returns false.
        return docId > 0;
    }

    /**
     * 加载医生信息
     */
    private void loadDocDetailInfo() {
        // Progress is ended by access$000 or access$100.
        startProgress();
        HosRequestManager.getDocDetailRes(this, docId, new DocDetailRequestListener(this));
    }

    /**
     * 初始化Base
     */
    private void initDocBaseFragment(String hosName, String dept, int isFocused, int isShowSch, int isShowDis,
                                            boolean haveDocOffArrangement) {
        // As called from access$000 (isShowSch 1, isShowDis 0, arrangements true), showSch becomes
        // true and showDis false, while isFocused follows the stored-up flag.
        this.isFocused = isFocused == 1;
        this.showSch = isShowSch == 1 && haveDocOffArrangement;
        this.showDis = isShowDis == 1;
        // DocBaseFragment 读的键
        Bundle bundle = new Bundle();
        bundle.putLong("docId", docId);
        bundle.putString("docName", docName);
        bundle.putString("docTitle", docTitle);
        // A null or empty photo string is sent as null.
        bundle.putString("docPhoto", docDetail.getHeadPhoto() == null || docDetail.getHeadPhoto().length() == 0 ? null : docDetail.getHeadPhoto());
        bundle.putString("offName", dept);
        bundle.putInt("regNum", docDetail.getRegCount());
        bundle.putBoolean("hasDis", showDis);
        initFragment(R.id.docBaseContainer, R.layout.f_doc_base, bundle);
    }

    /**
     * 初始化Extra
     */
    private void initDocExtraFragment(String scheduleDate, boolean haveRegOrOnlineService) {
        // 医生介绍与排班（号源）
        Bundle bundle = new Bundle();
        bundle.putLong("docId", docId);
        bundle.putString("docName", docName);
        bundle.putString("docTitle", docTitle);
        bundle.putString("docGoodAt", docGoodAt);
        bundle.putLong("sectionId", offId);
        bundle.putLong("hosAreaId", hosAreaId);
        bundle.putLong("clinicId", clinicId);
        bundle.putString("clinicDate", scheduleDate);
        bundle.putInt("appointmentDayType", regType);
        // Schedules show only if both the base step and this call allow them.
        bundle.putBoolean("appointmentShowSch", showSch && haveRegOrOnlineService);
        bundle.putBoolean("appointmentShowDis", showDis);
        // 指定了日期（从挂号进入）时先显示排班
        bundle.putInt("docExtraTabPosition", showSch && scheduleDate != null ? 1 : 0);
        initFragment(R.id.docExtraContainer, R.layout.hos_doc_extra_fragment, bundle);
    }

    @Override
    public void onSelect(int type, String date, Double fee,
                                String startTime, String endTime, String weekStr, long schId,
                                String docName, String offName, String hosName,
                                String address, String rule, String tag, SourceListRes info) {
        // DocSchDialog 传的次序见 DeptDetailActivity.onSelect
        Intent intent = DeptDetailActivity.regConfirmIntent(this, type, date, fee, startTime, endTime, weekStr, schId, docName, offName, hosName, info);
        if (intent != null) {
            // info is non-null here because regConfirmIntent returns null otherwise. When the slot
            // has no doctor name, this page's name and title replace the null values written by
            // regConfirmIntent.
            if (info.getDocName() == null) {
                intent.putExtra("docName", this.docName).putExtra("docTitle", this.docTitle);
            }
            startActivity(intent);
        }
    }

    /**
     * 初始化指定的碎片
     *
     * @param id       碎片父布局容器Id
     * @param layoutId 碎片布局Id
     * @param bundle   传值Bundle
     */
    private void initFragment(int id, int layoutId, Bundle bundle) {
        // Example: on a reload after login, the base fragment is replaced with fresh arguments,
        // while an existing DocExtraFragment and its tabs stay as they are.
        if (layoutId != R.layout.f_doc_base && fragmentManager.findFragmentById(id) != null) {
            return;// tab页的子Fragment也由本页的管理器管理：已建好时不重建（刷新医生信息时）
        }
        android.support.v4.app.Fragment fragment = layoutId == R.layout.f_doc_base ? new DocBaseFragment() : new DocExtraFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    /**
     * 容器高度重设
     */
    private void resetContainerHeight() {
        // noticeHeight is 0 when the stop notice is not VISIBLE; the extra container is set to the
        // whole container's height.
        baseContainerHeight = docBaseContainer.getHeight();
        noticeHeight = clinicFilterTvNotice.getVisibility() == View.VISIBLE ? clinicFilterTvNotice.getHeight() : 0;
        // 基本信息收起后其他信息占满整体容器
        docExtraContainer.getLayoutParams().height = docWholeContainer.getHeight();
        docExtraContainer.requestLayout();
    }

    /**
     * 自定义触摸事件拦截
     */
    CustomTouchFrameLayout.OnInterceptTouchEvent interceptTouchListener = new CustomTouchFrameLayout.OnInterceptTouchEvent() {
        // Direction of the drag being handled, or null; onUp settles only when it is set.
        private CustomTouchFrameLayout.MoveState lastState = null;

        static {
            fixHelper.fixfunc(new int[]{9070, 9071, 9072, 9073, 9074});
        }

        // Applies to every tab found, visible or not, so a tab that is off screen is already in
        // the right state when shown.
        private void setChildScrollStatus(boolean baseScrollable, boolean extraScrollable) {
            for (IFragmentScrollListener tab : tabs(false)) {
                tab.canChildScrollDown(baseScrollable);// 头部展开时下拉归内容（刷新）
                tab.canChildScrollUp(extraScrollable);// 头部收起后内容才滚动
            }
        }

        /** 其他信息里的tab（visible：只要显示中的） */
        private java.util.List<IFragmentScrollListener> tabs(boolean visible) {
            // Fragments that are missing, that are not IFragmentScrollListener or that have no
            // view are skipped.
            java.util.List<IFragmentScrollListener> tabs = new java.util.ArrayList<>();
            // 介绍tab（ViewPager第0页）与排班tab里的号源列表
            for (String tag : new String[]{"android:switcher:" + R.id.docExtraPager + ":0", com.wellebex.doctor.v1.fragment.DocSchFragment.class.getName()}) {
                android.support.v4.app.Fragment f = fragmentManager.findFragmentByTag(tag);
                // With visible true, a fragment counts only if some part of its view is on screen.
                if (f instanceof IFragmentScrollListener && f.getView() != null && (!visible || f.getView().getGlobalVisibleRect(new android.graphics.Rect()))) {
                    tabs.add((IFragmentScrollListener) f);
                }
            }
            return tabs;
        }

        private float offset() {
            return com.nineoldandroids.view.ViewHelper.getTranslationY(docWholeContainer.getChildAt(0));
        }

        @Override
        public void onDown() {
            lastState = null;
            if (baseContainerHeight <= 0) {
                resetContainerHeight();
            }
        }

        @Override
        public boolean onIntercept(CustomTouchFrameLayout.MoveState state) {
            // 上移：基本信息未收起时收起；下移：内容已在顶部时展开
            if (state == CustomTouchFrameLayout.MoveState.Up ? offset() > -baseContainerHeight : offset() < 0) {
                for (IFragmentScrollListener tab : tabs(true)) {
                    if (state == CustomTouchFrameLayout.MoveState.Down && !tab.isScrollTop()) return false;
                }
                lastState = state;
                return true;
            }
            return false;
        }

        @Override
        public boolean onMove(CustomTouchFrameLayout.MoveState state, float distance) {
            lastState = state;
            // Clamps into the range from -baseContainerHeight to 0: with a height of 300, an
            // offset of -20 and a distance of +50 give 30, which is kept at 0.
            com.nineoldandroids.view.ViewHelper.setTranslationY(docWholeContainer.getChildAt(0),
                    Math.max(-baseContainerHeight, Math.min(0, offset() + distance)));
            return true;
        }

        @Override
        public void onUp() {
            if (lastState == null) return;
            boolean collapse = lastState == CustomTouchFrameLayout.MoveState.Up;
            com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator
                    .ofFloat(docWholeContainer.getChildAt(0), "translationY", collapse ? -baseContainerHeight : 0).setDuration(200);
            // Only the expand animation uses DocDetailSecondAnimatorListener, which removes the
            // drag listener while it runs and restores it at end or cancel.
            animator.addListener(collapse ? new DocDetailAnimatorListener(DocDetailActivity.this) : new DocDetailSecondAnimatorListener(DocDetailActivity.this));
            animator.start();
            // Expanded: tabs hand the pull-down to the content; collapsed: tabs may scroll up.
            setChildScrollStatus(!collapse, collapse);
            lastState = null;
        }
    };

    /**
     * ToolBar自定义点击事件
     */
    Toolbar.OnMenuItemClickListener toolBarItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{9057, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 分享医生
            HosRequestManager.getDocShareInfoRes(DocDetailActivity.this, docId, new DocShareRequestListener(this, DocDetailActivity.this));
            return true;
        }
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private native Drawable getDrawableByResid(int id);

    /**
     * 接收转发事件
     */
    public void onEventMainThread(DocExtrTabInitEvent extrTabInitEvent) {
        // tab建好、显示后按布局重量高度
        docWholeContainer.post(this::resetContainerHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录等返回后刷新医生信息
        if (resultCode == RESULT_OK) {
            loadDocDetailInfo();
        }
    }
}
