/*
 * Shows a hospital's introduction screen: on layout it requests the hospital detail, then fills in
 * the logo, name, grade and summary. The overview button opens HosDetailActivity with the loaded
 * detail. The department and doctor buttons record introType (1 or 2) and then route through the
 * hospital area list. That list is fetched once via HosIntroActivityClosure2 and the cached copy
 * is reused on later clicks. Network callbacks live in separate listener classes that reach
 * private fields and methods through the static access$ helpers, so renaming a private member
 * means updating its accessor as well.
 */
package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;
import com.wellebex.ui.textview.CustomTextView;

import java.util.ArrayList;

/**
 * 描述：医院介绍页面
 */
public class HosIntroActivity extends WellebexBaseActivity {

    /**
     * 导航栏
     */
    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * 医院概况
     */
    @InjectView
    private View hInfoHosBtn;

    /**
     * 科室介绍
     */
    @InjectView
    private View hInfoOffBtn;

    /**
     * 医生简介
     */
    @InjectView
    private View hInfoDocBtn;

    @InjectView
    private ImageView hInfoIvLogo;

    @InjectView
    private CustomTextView hInfoTvName;

    @InjectView
    private CustomTextView hInfoTvGrade;

    @InjectView
    private CustomTextView hInfoTvIntro;

    /**
     * Last loaded detail, set in doSuccessEvent; it is null until the first successful load and is
     * passed as is to HosDetailActivity.
     */
    private HosIntroDetailRes hosData;

    /**
     * Cached area list; null means not yet fetched, which makes the next department or doctor
     * click request it, and HosIntroActivityClosure2 always stores a non-null list here.
     */
    private ArrayList<HosAreaListRes> hosAreaList = null;
    /**
     * 介绍类型：默认为-1
     */
    private int introType = -1;

    /**
     * 点击监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{5747, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // The overview button needs no area data, so it leaves introType untouched and returns
            // early.
            if (v == hInfoHosBtn) {
                startActivity(new Intent(HosIntroActivity.this, HosDetailActivity.class).putExtra("hosData", access$000(HosIntroActivity.this)));
                return;
            }
            // Any other clicked view sets the type that selectHosArea later reads (department
            // button gives 1, doctor button gives 2), so it must be set before either branch
            // below.
            access$102(HosIntroActivity.this, v == hInfoOffBtn ? 1 : 2);
            // The first click fetches the list, and its callback then calls selectHosArea itself;
            // later clicks reuse the cache without a new request.
            if (access$200(HosIntroActivity.this) == null) {
                access$300(HosIntroActivity.this);
            } else {
                access$400(HosIntroActivity.this);
            }
        }
    };

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{10209, 10210, 10211, 10212, 10213, 10214, 10215});
    }

    /**
     * Static accessors let the separate listener classes read or write this activity's private
     * fields and call its private methods; the forms ending in 02 write a field and return the
     * value just written.
     */
    static HosIntroDetailRes access$000(HosIntroActivity activity) {
        return activity.hosData;
    }

    static void access$1000(HosIntroActivity activity) {
        activity.getHosIntroHttp();
    }

    static int access$102(HosIntroActivity activity, int introType) {
        activity.introType = introType;
        return introType;
    }

    static ArrayList access$200(HosIntroActivity activity) {
        return activity.hosAreaList;
    }

    static ArrayList access$202(HosIntroActivity activity, ArrayList hosAreaList) {
        activity.hosAreaList = hosAreaList;
        return hosAreaList;
    }

    static void access$300(HosIntroActivity activity) {
        activity.loadHosAreaList();
    }

    static void access$400(HosIntroActivity activity) {
        activity.selectHosArea();
    }

    static void access$500(HosIntroActivity activity, HosIntroDetailRes itemInfo) {
        activity.doSuccessEvent(itemInfo);
    }

    static void access$600(HosIntroActivity activity) {
        activity.endProgress();
    }

    static int access$700() {
        return EMPTY_VIEW;
    }

    static View access$800(HosIntroActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(HosIntroActivity activity) {
        activity.doFailEvent();
    }

    /**
     * 加载失败
     */
    private void doFailEvent() {
        // Stops the progress indicator and switches to the failure view; if the base class returns
        // that view, tapping it re-runs getHosIntroHttp through HosIntroActivityClosure4.
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new HosIntroActivityClosure4(this));
        }
    }

    /**
     * 加载成功
     *
     * @param itemInfo
     */
    private void doSuccessEvent(HosIntroDetailRes itemInfo) {
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        // Stored before the widgets are filled so that the overview button can forward it;
        // itemInfo must be non-null, which HosIntroActivityClosure3 checks before calling here.
        hosData = itemInfo;
        ImageUtil.displayRoundImage(itemInfo.getPicId(), hInfoIvLogo, R.drawable.hos_default_head);
        hInfoTvName.setText(itemInfo.getName());
        hInfoTvGrade.setText(itemInfo.getNature());
        hInfoTvIntro.setText(itemInfo.getSummary());
    }

    /**
     * 查询医院
     */
    private void getHosIntroHttp() {
        startProgress();
        HosRequestManager.getHosIntroRes(this, new HosIntroActivityClosure3(this));
    }

    /**
     * 查询医院区域信息
     */
    private void loadHosAreaList() {
        startProgress();
        HosRequestManager.getHosAreaListRes(this, new HosIntroActivityClosure2(this));
    }

    /**
     * 检查医院区域信息
     */
    private void selectHosArea() {
        // With several areas the user picks one in HosDistrictListActivity, which receives the
        // whole list plus introType.
        if (hosAreaList.size() > 1) {
            // 多个院区：先选院区
            startActivity(new Intent(this, HosDistrictListActivity.class).putParcelableArrayListExtra("hosAreaList", hosAreaList)
                    .putExtra("hosIntroSelectType", introType));
            return;
        }
        // With zero or one area it goes straight on, using that area's id or 0L for an empty list;
        // type 1 opens the department list and any other value opens the doctor list. Example: one
        // area with id 7 and introType 2 starts HosDocListActivity with hosAreaId 7.
        long hosAreaId = hosAreaList.isEmpty() ? 0L : hosAreaList.get(0).getHosDistId();
        startActivity(new Intent(this, introType == 1 ? HosOffListActivity.class : HosDocListActivity.class).putExtra("hosAreaId", hosAreaId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_intro_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.hos_intro_title);
        hInfoHosBtn.setOnClickListener(viewOnClickListener);
        hInfoOffBtn.setOnClickListener(viewOnClickListener);
        hInfoDocBtn.setOnClickListener(viewOnClickListener);
        // Listeners are attached first, then the detail request starts; hosData stays null until
        // that request succeeds.
        getHosIntroHttp();
    }
}
