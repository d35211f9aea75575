/*
 * Shows the registration notice as HTML and requires the user to tick an agreement box before
 * moving on to choose a hospital area. On start it shows any notice cached in SharedPreferences
 * and refreshes it in the background, or loads it with a progress view if nothing is cached. Each
 * successful load rewrites that cache. A register button records which registration type was
 * chosen. If the box is unticked, a dialog can tick it and send an agreement request, whose
 * success leads back into checkHosArea. The area list is fetched once into hosAreaList and then
 * decides whether the next screen is the department list or the area list.
 */
package com.wellebex.register.v1.activity;

import com.wellebex.ui.materialdialogs.MaterialDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.register.v1.contants.RegContants;

import java.util.ArrayList;
import com.wellebex.netbus.v1.request.RegisterRequestManager;

public class RegNoticeActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomWebView regTvContent;// 挂号须知
    /**
     * Starts at -1 and is set from the intent and then by each button click. The value passed to
     * the next screen is therefore the type of the last button pressed.
     */
    int registerType = -1;
    @InjectView
    private CheckBox regChkBox;
    @InjectView
    private View regLLRegister;// 预约挂号
    @InjectView
    private View regLLToday;// 当日挂号

    @InjectView
    private View regBtnRegister;// 预约挂号
    @InjectView
    private View regBtnToday;// 当日挂号

    private ArrayList<HosAreaListRes> hosAreaList = null;

    // 切换操作
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{10698, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Tapping regBtnToday gives the today type. Any other view, which here means
            // regBtnRegister, gives the booking type.
            registerType = v.getId() == R.id.regBtnToday ? RegContants.BUNDLE_DATA_REGISTER_TYPE_TODAY : RegContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING;
            if (!regChkBox.isChecked()) {// 须先同意挂号须知
                new MaterialDialog.Builder(RegNoticeActivity.this).content(R.string.reg_notice_not_agreed).positiveText(R.string.reg_notice_agree_btn)
                        .negativeText(R.string.reg_dialog_cancel).callback(new NoticeAgreeDialogCallback(RegNoticeActivity.this)).show();
                // registerType is already updated at this point, so if the user agrees in the
                // dialog, the later checkHosArea call still forwards the type of the button that
                // was tapped.
                return;
            }
            checkHosArea();
        }
    };

    static {
        fixHelper.fixfunc(new int[]{5327, 5328, 5329, 5330, 5331, 5332, 5333, 5334, 5335});
    }

    /**
     * The access$ methods let the separate callback classes reach this activity's private members.
     * Each one forwards directly to the matching member.
     */
    static void access$000(RegNoticeActivity activity, String content, boolean isBackground) {
        activity.doSuccessEvent(content, isBackground);
    }

    static void access$100(RegNoticeActivity activity, boolean isBackground) {
        activity.doFailEvent(isBackground);
    }

    static void access$200(RegNoticeActivity activity, boolean isBackground) {
        activity.loadNoticeHttp(isBackground);
    }

    static CheckBox access$300(RegNoticeActivity activity) {
        return activity.regChkBox;
    }

    static void access$400(RegNoticeActivity activity) {
        activity.checkHosArea();
    }

    static ArrayList access$500(RegNoticeActivity activity) {
        return activity.hosAreaList;
    }

    /**
     * Stores the list and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    static ArrayList access$502(RegNoticeActivity activity, ArrayList hosAreaList) {
        activity.hosAreaList = hosAreaList;
        return hosAreaList;
    }

    static void access$600(RegNoticeActivity activity) {
        activity.selectHosArea();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reg_notice_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        String title = getIntent().getStringExtra(MainContants.BUNDLE_DATA_MODULE_TITLE);
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.reg_notice_title) : title);
        // Defaults to -1 when the extra is absent. If the value matches neither type constant,
        // both button rows stay visible.
        registerType = getIntent().getIntExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, -1);
        // 指定了挂号类型时只显示对应按钮
        regLLRegister.setVisibility(registerType == RegContants.BUNDLE_DATA_REGISTER_TYPE_TODAY ? View.GONE : View.VISIBLE);
        regLLToday.setVisibility(registerType == RegContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING ? View.GONE : View.VISIBLE);
        regBtnRegister.setOnClickListener(viewOnClickListener);
        regBtnToday.setOnClickListener(viewOnClickListener);
        // A null or empty cache means the first load runs in the foreground, with progress and a
        // fail view. Otherwise the cached text is shown at once and the refresh runs silently.
        String cache = getSharedPreferences(SHAREDPREFERENCES_REG, MODE_PRIVATE).getString(HTML_CODE, null);
        if (TextUtils.isEmpty(cache)) {
            loadNoticeHttp(false);
        } else {// 先显示缓存，后台更新
            doSuccessEvent(cache, true);
            loadNoticeHttp(true);
        }
    }

    /** 院区、科室选择页（其列表来自院区/科室模块） */
    private static final String REG_DISTRICT_LIST = "com.wellebex.register.v1.activity.RegDistrictListActivity";
    /**
     * Both target screens are started by class-name string, so renaming those classes is not
     * caught when compiling.
     */
    private static final String REG_OFF_LIST = "com.wellebex.register.v1.activity.RegOffListActivity";
    /** 挂号须知的网页编码，也是缓存的key */
    private static final String HTML_CODE = "regNotice";
    private static final String SHAREDPREFERENCES_REG = "wellebexRegister";

    /**
     * 加载网络请求.
     * @param isBackground 在后台做，失败不提示
     */
    private void loadNoticeHttp(final boolean isBackground) {
        // Progress is shown only in the foreground. The same flag is handed to the response
        // callback so that success and failure handling can match it.
        if (!isBackground) {
            startProgress();
        }
        SystemRequestManager.getStaticHtmlRes(this, HTML_CODE, new RegNoticeActivityClosure(this, isBackground));
    }

    /**
     * 加载网络请求成功事件
     *
     * @param content
     *            网络请求成功信息
     * @param isBackground
     *            isBackground
     */
    private void doSuccessEvent(String content, boolean isBackground) {
        // endProgress runs only in the foreground, which pairs it with the startProgress in
        // loadNoticeHttp.
        if (!isBackground) {
            endProgress();
        }
        setViewByStatus(SUCCESS_VIEW);
        // Content is written back on every success, including when it came from the cache itself.
        // commit writes synchronously.
        getSharedPreferences(SHAREDPREFERENCES_REG, MODE_PRIVATE).edit().putString(HTML_CODE, content).commit();
        regTvContent.loadData(content);
    }

    /**
     * 加载网络请求失败事件
     *
     * @param isBackground
     *            isBackground
     */
    private void doFailEvent(boolean isBackground) {
        // A background failure is silent, so the cached notice already on screen stays in place.
        if (isBackground) {
            return;
        }
        endProgress();
        // setViewByStatus may return null, in which case no retry listener is attached.
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {// 点击重试
            failView.setOnClickListener(new RegNoticeActivityClosure2(this));
        }
    }

    /**
     * 查询当前处于院区还是院内
     */
    private void checkHosArea() {
        // A null or empty list triggers a fetch, so an empty server result is requested again on
        // the next click instead of being passed to selectHosArea.
        if (hosAreaList == null || hosAreaList.isEmpty()) {
            loadHosAreaList();
        } else {
            selectHosArea();
        }
    }

    /**
     * 选择院区
     */
    private void selectHosArea() {
        Intent intent;
        // Requires a non-empty hosAreaList. Example: one area opens the department list with that
        // area's id, name and address, while three areas open the area list carrying all three.
        if (hosAreaList.size() == 1) {// 只有一个院区：直接选科室
            HosAreaListRes area = hosAreaList.get(0);
            intent = new Intent().setClassName(this, REG_OFF_LIST).putExtra(RegContants.BUNDLE_DATA_AREA_ID, area.getHosDistId())
                    .putExtra(RegContants.BUNDLE_DATA_AREA_NAME, area.getDistName()).putExtra(RegContants.BUNDLE_DATA_AREA_ADDR, area.getAddress());
        } else {
            intent = new Intent().setClassName(this, REG_DISTRICT_LIST).putParcelableArrayListExtra(RegContants.BUNDLE_DATA_AREA_LIST, hosAreaList);
        }
        // Both destinations receive registerType, which may still be -1 if it was never set.
        startActivity(intent.putExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType));
    }

    /**
     * 加载院区信息
     */
    private void loadHosAreaList() {
        // Uses the progress dialog, not the startProgress view used for the notice load.
        showProgressDialog();
        HosRequestManager.getHosAreaListRes(this, new RegNoticeActivityClosure4(this));
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the base class's onDestroy, and only if injection set
        // it.
        if (regTvContent != null) {
            regTvContent.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 未勾选挂号须知时的提示框：同意即勾选，并向服务端登记同意（RegNoticeActivityClosure3x1）
     */
    static class NoticeAgreeDialogCallback extends MaterialDialog.ButtonCallback {
        /**
         * An explicit reference to the activity, which RegNoticeActivityClosure3x1 reads to reach
         * the activity.
         */
        final RegNoticeActivity this$0;

        NoticeAgreeDialogCallback(RegNoticeActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onPositive(MaterialDialog dialog) {
            // The box is ticked before the agreement request is sent. RegNoticeActivityClosure3x1
            // unticks it if that request fails.
            RegNoticeActivity.access$300(this$0).setChecked(true);
            this$0.showProgressDialog();
            RegisterRequestManager.agreeRegNoticeRes(this$0, new RegNoticeActivityClosure3x1(this));
        }
    }
}
