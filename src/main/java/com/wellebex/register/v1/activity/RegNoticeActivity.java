package com.wellebex.register.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

public class RegNoticeActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomWebView regTvContent;// 挂号须知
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
        public native void onClickEffective(View v);
    };

    static {
        fixHelper.fixfunc(new int[]{5327, 5328, 5329, 5330, 5331, 5332, 5333, 5334, 5335});
    }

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

    static ArrayList access$502(RegNoticeActivity activity, ArrayList hosAreaList) {
        activity.hosAreaList = hosAreaList;
        return hosAreaList;
    }

    static void access$600(RegNoticeActivity activity) {
        activity.selectHosArea();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 加载网络请求.
     * @param isBackground 在后台做，失败不提示
     */
    private native void loadNoticeHttp(final boolean isBackground);

    /**
     * 加载网络请求成功事件
     *
     * @param content
     *            网络请求成功信息
     * @param isBackground
     *            isBackground
     */
    private native void doSuccessEvent(String content, boolean isBackground);

    /**
     * 加载网络请求失败事件
     *
     * @param isBackground
     *            isBackground
     */
    private native void doFailEvent(boolean isBackground);

    /**
     * 查询当前处于院区还是院内
     */
    private native void checkHosArea();

    /**
     * 选择院区
     */
    private native void selectHosArea();

    /**
     * 加载院区信息
     */
    private native void loadHosAreaList();

    @Override
    protected native void onDestroy();

}
