/*
 * Drives the share screen. initLayout sets the toolbar, wires a ShareContentManager into the
 * share-button view, registers for login changes, builds the user header and requests share info.
 * When the info arrives, doSuccessEvent hands it to the manager and draws its URL as a QR code.
 * The header is a login prompt for guests, or an inflated layout whose invitation code and count
 * are filled by ShareActivityClosure2 and ShareActivityClosure3. Login, logout and a RESULT_OK
 * activity result each rebuild the header.
 */
package com.wellebex.menu.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.umeng.view.VerShareContentView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;

/**
 * 描述：分享界面
 *
 */
public class ShareActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ImageView shareQRIv;
    @InjectView
    private LinearLayout shareUserContainer;
    @InjectView
    private VerShareContentView shareBtnContainer;

    private MenuShareRes shareInfo = null;

    private ShareContentManager shareContentManager;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{2004, 2005, 2006, 2007, 2008, 2009, 2010, 2011, 2012, 2013, 2014, 2015, 2016});
    }

    /**
     * Static bridges, from here to access$1000, let helper classes in this package reach private
     * members; ShareActivityClosure1x1, for one, reruns getShareMsg through access$600.
     */
    static void access$000(ShareActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static void access$1000(ShareActivity activity, View view) {
        activity.resetUserHeader(view);
    }

    static View access$200(ShareActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    /**
     * Stores the response as the current share info and returns it, so a caller can assign and use
     * it in one expression.
     */
    static MenuShareRes access$302(ShareActivity activity, MenuShareRes shareInfo) {
        activity.shareInfo = shareInfo;
        return shareInfo;
    }

    static void access$400(ShareActivity activity, MenuShareRes shareInfo) {
        activity.doSuccessEvent(shareInfo);
    }

    static void access$500(ShareActivity activity) {
        activity.endProgress();
    }

    static void access$600(ShareActivity activity) {
        activity.getShareMsg();
    }

    static int access$700() {
        return FAIL_VIEW;
    }

    static View access$800(ShareActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(ShareActivity activity, TextView numView) {
        activity.loadInvitationNum(numView);
    }

    /**
     * Shows progress and requests AppShareEnum.Hos share info, with the reply handled by
     * ShareActivityClosure; ShareActivityClosure1x1 calls this again on click.
     */
    private void getShareMsg() {
        startProgress();
        SystemRequestManager.getShareInfoRes(this, SystemRequestManager.AppShareEnum.Hos, null, new ShareActivityClosure(this));
    }

    /**
     * The manager is both the click listener of the share buttons and the holder of the share
     * content, so a click shares whatever doSuccessEvent last set.
     */
    private void initShareManager() {
        shareContentManager = new ShareContentManager(this);
        shareBtnContainer.setItemClickListener(shareContentManager);
        shareBtnContainer.useDefaultPlatorms();
    }

    private void doSuccessEvent(MenuShareRes shareInfo) {
        // Set before the QR attempt, so the share buttons get title, text and URL even when
        // encoding fails.
        shareContentManager.setShareContent(shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getUrl());
        // 下载链接的二维码
        try {
            // Side is 200 dp in pixels: at density 2.0 that is 400, so a 400 by 400 matrix is
            // copied pixel by pixel into an RGB_565 bitmap, set bits black and the rest white.
            int size = (int) (200 * getResources().getDisplayMetrics().density);
            BitMatrix matrix = new QRCodeWriter().encode(shareInfo.getUrl(), BarcodeFormat.QR_CODE, size, size);
            Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            shareQRIv.setImageBitmap(bmp);
        } catch (Exception e) {
            // Reached on any exception from encoding or drawing, for example an empty URL, which
            // QRCodeWriter rejects; the QR view is hidden rather than left blank.
            shareQRIv.setVisibility(View.GONE);
        }
    }

    /**
     * Clears children first, so repeated calls never stack headers. The logged-in branch inflates
     * into shareUserContainer rather than into view; every shown caller passes that container, so
     * both branches fill the same parent.
     */
    private void resetUserHeader(View view) {
        ((ViewGroup) view).removeAllViews();
        if (WellebexUserManager.isUserRealLogined()) {
            getLoginHeaderView();
        } else {
            ((ViewGroup) view).addView(getUnLoginHeaderView());
        }
    }

    private View getUnLoginHeaderView() {
        TextView login = new TextView(this);
        // 12 dp in pixels, for example 36 at density 3.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        login.setPadding(padding, padding, padding, padding);
        login.setText(R.string.menu_share_login);
        login.setOnClickListener(new ShareActivityClosure4(this));
        return login;
    }

    private void getLoginHeaderView() {
        // With attachToRoot true, inflate returns the root, so header is shareUserContainer
        // itself. The code reply later finds its TextView by id, while the count request is handed
        // its TextView directly.
        View header = LayoutInflater.from(this).inflate(R.layout.menu_share_login_header, shareUserContainer, true);
        UserCenterRequestManager.getInvitationCodeRes(this, new ShareActivityClosure2(this));
        loadInvitationNum((TextView) header.findViewById(R.id.shareInviteNumTv));
    }

    private void loadInvitationNum(TextView numView) {
        UserCenterRequestManager.getInvitationNumRes(this, false, new ShareActivityClosure3(this, numView));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.menu_share_activity;
    }

    /**
     * initShareManager must run before getShareMsg, because doSuccessEvent uses
     * shareContentManager when the reply arrives.
     */
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.menu_share_title);
        initShareManager();
        WellebexUserManager.getInstance().register(this);
        resetUserHeader(shareUserContainer);
        getShareMsg();
    }

    @Override
    public void onUserLogin() {
        resetUserHeader(shareUserContainer);
    }

    @Override
    public void onUserLogout() {
        resetUserHeader(shareUserContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from any activity started here rebuilds
        // the header.
        if (resultCode == RESULT_OK) {
            resetUserHeader(shareUserContainer);
        }
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

}
