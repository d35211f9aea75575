package com.wellebex.doctor.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;

public class DeptDetailActivity extends WellebexBaseActivity implements
        DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner {

    @InjectView
    private Toolbar wellebexToolBar;// Toolbar
    private FragmentManager fragmentManager;
    @InjectView
    private CustomTouchFrameLayout deptWholeContainer;// 整体布局容器
    @InjectView
    private View deptBaseContainer, deptSchContainer;// 基本信息，号源信息容器
    @InjectView
    private TextView clinicFilterTvNotice;// 停诊通知

    private long offId = 0;// 医院标识
    private long hosAreaId = 0;// 院区标识
    private long clinicId = 0;// 科室标识
    private String clinicName;
    private String clinicDate;// 预约日期
    private int regType = -1;// 挂号状态 0-挂普通号 1-加号
    private int noticeHeight = 0;// 停诊通知高度

    /**
     * 基本信息布局的初始高度
     */
    private float baseContainerHeight;

    static {
        fixHelper.fixfunc(new int[]{4882, 4883, 4884, 4885, 4886, 4887, 4888, 4889, 4890});
    }

    @Override
    public int getNoticeHeight() {
        return noticeHeight;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取传递的数据
     *
     * @return 是否成功获取到数据
     */
    private native boolean getInitData();

    /**
     * 加载科室信息
     */
    private native void loadDeptDetail();

    /**
     * 初始化科室基本信息Fragment
     *
     * @param introduction 科室简介
     * @param isFocused    是否关注
     */
    private native void initDeptBaseFragment(String introduction, int isFocused);

    /**
     * 初始化号源信息Fragment
     */
    private native void initDeptSchFragment(String offName, String hosName);

    /**
     * 初始化指定的碎片
     */
    private native void initFragment(int id, int layoutId, Bundle bundle);

    /**
     * 容器高度重设
     */
    private native void resetContainerHeight();

    /**
     * 自定义触摸事件拦截
     */
    CustomTouchFrameLayout.OnInterceptTouchEvent interceptTouchListener = new CustomTouchFrameLayout.OnInterceptTouchEvent() {
        private CustomTouchFrameLayout.MoveState lastState = null;

        static {
            fixHelper.fixfunc(new int[]{7138, 7139, 7140, 7141, 7142});
        }

        private native void setChildScrollStatus(boolean baseScrollable, boolean schScrollable);

        @Override
        public native void onDown();

        @Override
        public native boolean onIntercept(CustomTouchFrameLayout.MoveState state);

        @Override
        public native boolean onMove(CustomTouchFrameLayout.MoveState state, float distance);

        @Override
        public native void onUp();
    };

    @Override
    public native void onSelect(int type, String date, Double fee,
                                String startTime, String endTime, String week, long schId,
                                String docName, String offName, String hosName,
                                String address, String rule, String tag, SourceListRes info);
}
