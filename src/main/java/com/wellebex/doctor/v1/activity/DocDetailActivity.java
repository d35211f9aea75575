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
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.umeng.manager.ShareContentManager;

public abstract class DocDetailActivity extends WellebexBaseActivity implements DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner {

    @InjectView
    private Toolbar wellebexToolBar;// Toolbar
    @InjectView
    private CustomTouchFrameLayout docWholeContainer;// 整体布局容器
    @InjectView
    private View docBaseContainer, docExtraContainer;// 基本信息，其他信息容器
    @InjectView
    private TextView clinicFilterTvNotice;// 停诊通知
    private FragmentManager fragmentManager;

    private long docId = 0;// 医生标识
    private long offId = 0;// 科室标识
    private long hosAreaId = 0;// 院区标识
    private long clinicId = 0;// 门诊标识
    private String clinicDate;// 预约日期
    private String docGoodAt;// 医生擅长
    private String docName;// 医生姓名
    private String docTitle;// 医生职称
    private boolean isFocused = false;// 是否关注
    private boolean showSch = false;// 是否显示号源
    private boolean showDis = false;// 是否显示评价
    private int regType = -1;// 挂号状态 0-挂普通号 1-加号
    private int noticeHeight = 0;// 停诊通知高度
    private ShareContentManager shareContentManager;
    private HosDocShareRes docShareInfo;

    /**
     * 基本信息布局的初始高度
     */
    private float baseContainerHeight;

    static {
        fixHelper.fixfunc(new int[]{203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217});
    }

    @Override
    native
    protected void onSaveInstanceState(Bundle outState);

    @Override
    protected native void initBundle(Bundle saveInstance);

    @Override
    public native void onDestroy();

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
     * 加载医生信息
     */
    private native void loadDocDetailInfo();

    /**
     * 初始化Base
     */
    private native void initDocBaseFragment(String hosName, String dept, int isFocused, int isShowSch, int isShowDis,
                                            boolean haveDocOffArrangement);

    /**
     * 初始化Extra
     */
    private native void initDocExtraFragment(String scheduleDate, boolean haveRegOrOnlineService);

    @Override
    public native void onSelect(int type, String date, Double fee,
                                String startTime, String endTime, String weekStr, long schId,
                                String docName, String offName, String hosName,
                                String address, String rule, String tag, SourceListRes info);

    /**
     * 初始化指定的碎片
     *
     * @param id       碎片父布局容器Id
     * @param layoutId 碎片布局Id
     * @param bundle   传值Bundle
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
            fixHelper.fixfunc(new int[]{9070, 9071, 9072, 9073, 9074});
        }

        private native void setChildScrollStatus(boolean baseScrollable, boolean extraScrollable);

        @Override
        public native void onDown();

        @Override
        public native boolean onIntercept(CustomTouchFrameLayout.MoveState state);

        @Override
        public native boolean onMove(CustomTouchFrameLayout.MoveState state, float distance);

        @Override
        public native void onUp();
    };

    /**
     * ToolBar自定义点击事件
     */
    Toolbar.OnMenuItemClickListener toolBarItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{9057, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private native Drawable getDrawableByResid(int id);

    /**
     * 接收转发事件
     */
    public native void onEventMainThread(DocExtrTabInitEvent extrTabInitEvent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
