package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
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

    private HosIntroDetailRes hosData;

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
        public native void onClickEffective(View v);
    };

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{10209, 10210, 10211, 10212, 10213, 10214, 10215});
    }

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
    private native void doFailEvent();

    /**
     * 加载成功
     *
     * @param itemInfo
     */
    private native void doSuccessEvent(HosIntroDetailRes itemInfo);

    /**
     * 查询医院
     */
    private native void getHosIntroHttp();

    /**
     * 查询医院区域信息
     */
    private native void loadHosAreaList();

    /**
     * 检查医院区域信息
     */
    private native void selectHosArea();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();
}
