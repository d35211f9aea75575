package com.wellebex.selfpay.v1.activity;

import android.graphics.Bitmap;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailItemRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailRes;
import com.wellebex.zxing.task.CreateQrCodeTask;

public class SelfpayHistroyDetailActivity extends WellebexBaseActivity implements IUserStatusListener, CreateQrCodeTask.QrTaskListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView selfpayDetailListView;
    private long orderId;
    private long patId;
    private long costId;

    private ListViewDataAdapter<SelfpayHisDetailItemRes> mAdapter;
    private LinearLayout qrCodeLL;
    private ImageView qrCodeIvImage;
    private String accFeeQrcode;
    private String accUnpaidFeeQRCode;
    private String tradeNo;
    private ActionMenuItemView actionMenuItemView;

    static {
        fixHelper.fixfunc(new int[]{9335, 9336, 9337, 9338, 9339, 9340, 9341, 9342, 9343, 9344, 9345, 9346, 9347, 9348,
                9349});
    }

    static String access$000(SelfpayHistroyDetailActivity activity) {
        return activity.accFeeQrcode;
    }

    static void access$100(SelfpayHistroyDetailActivity activity) {
        activity.endProgress();
    }

    static View access$1000(SelfpayHistroyDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$200() {
        return SUCCESS_VIEW;
    }

    static View access$300(SelfpayHistroyDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$400(SelfpayHistroyDetailActivity activity, SelfpayHisDetailRes data) {
        activity.displaySuccessView(data);
    }

    static int access$500() {
        return EMPTY_VIEW;
    }

    static View access$600(SelfpayHistroyDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$700(SelfpayHistroyDetailActivity activity) {
        activity.endProgress();
    }

    static void access$800(SelfpayHistroyDetailActivity activity) {
        activity.getHistroyDetail();
    }

    static int access$900() {
        return FAIL_VIEW;
    }

    @Override
    protected native int getLayoutId();

    /**
     * 创建数据配置
     */
    private native void initViewData();

    @Override
    protected native void initLayout();

    /**
     * 隐藏&显示ToolbarMenu
     */
    private native void showToolBarMenu(boolean visible);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

    /**
     * 更新ListViewHeaderData
     */
    private native void setListHeaderData(View headerView, int start, int end, String color);

    /**
     * 从前一个页面获取数据<br/>
     * 1.查询的就诊标识
     * 2.patId
     */
    private native void getBundleData();

    /**
     * 获取缴费详情
     */
    private native void getHistroyDetail();

    /**
     * 缴费详情成功，刷新页面
     */
    private native void displaySuccessView(SelfpayHisDetailRes data);

    /**
     * 二维码
     */
    private native void createQrCode();

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{10751, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };


    @Override
    public native void onQrTaskStart();


    @Override
    public native void onQrTaskFail();


    @Override
    public native void onQrTaskSuccess(Bitmap qrCode);
}
