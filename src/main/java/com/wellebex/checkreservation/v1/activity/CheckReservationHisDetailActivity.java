/*
 * Shows one check reservation in detail. It reads the patient and reservation ids from the intent,
 * requests the detail, and fills a container with a header and one item view per checked item. The
 * request callback is CheckReservationHisDetailActivityClosure, which calls back through the
 * static access$ helpers to end the progress, choose the empty, success or fail view and build the
 * list. Cancelling an item asks for confirmation, sends the cancel request, posts a refresh event
 * and reloads. While the activity is registered with the user manager, login reloads the detail
 * and logout closes the screen.
 */
package com.wellebex.checkreservation.v1.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.wellebex.R;
import com.wellebex.checkreservation.v1.entity.event.CheckSchedulingRefreshEvent;
import com.wellebex.checkreservation.v1.view.ReservationDetailItemView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.CheckReservationRequestManager;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisRecordRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import de.greenrobot.event.EventBus;
import java.util.List;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisDetailRes;

/**
 * 功能：预约检查记录列表 预约检查详情界面
 * 预约检查记录详情界面
 */
public class CheckReservationHisDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private LinearLayout reservationHisDetailContainer;

    /** 就诊人患者Id */
    private long patId;

    /** 检查预约号*/
    private long regId;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069, 1070});
    }

    /**
     * These static helpers give the callback classes in this package a way to reach the activity's
     * members. Each one only forwards to the member or constant it calls.
     */
    static void access$000(CheckReservationHisDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$500(CheckReservationHisDetailActivity activity, CheckReservationHisDetailRes resultData) {
        activity.initCheckItemList(resultData);
    }

    static void access$600(CheckReservationHisDetailActivity activity) {
        activity.endProgress();
    }

    /**
     * Used by the cancel callback and by the retry click to run the load again.
     */
    static void access$700(CheckReservationHisDetailActivity activity) {
        activity.loadReservationHisDetail();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    /**
     * <p>函数名称：getIntentData</p>
     * <p>函数功能：获取从前一页面传递过来的数据</p>
     */
    private boolean getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, both ids stay 0 and false is returned. initLayout does not check this
        // result.
        if (bundle == null) return false;
        patId = bundle.getLong("patId");
        regId = bundle.getLong("regId");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_reservation_his_detail_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_detail_title);
        getIntentData();
        // Pairs with the unRegister in onDestroy. Between the two calls, login reloads the detail
        // and logout finishes the screen.
        WellebexUserManager.getInstance().register(this);
        loadReservationHisDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the user manager stops calling back into this
        // activity.
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 请求数据
     */
    private void loadReservationHisDetail() {
        // The progress started here is ended by whichever callback arrives, success or fail.
        startProgress();
        CheckReservationRequestManager.getReservationHisDetail(this, patId, regId, new CheckReservationHisDetailActivityClosure(this));
    }

    private void initCheckItemList(CheckReservationHisDetailRes resultData) {
        // Clears any earlier views first, so a reload after a cancel replaces the content instead
        // of adding to it.
        reservationHisDetailContainer.removeAllViews();
        reservationHisDetailContainer.addView(getHeaderView(resultData));
        // The item list is non-empty here, because the callback shows the empty view instead of
        // calling this method when the result or its items are null or empty.
        for (final CheckReservationHisRecordRes item : resultData.getItems()) {
            ReservationDetailItemView view = new ReservationDetailItemView(this);
            view.setReservationProjectName(item.getItemName());
            view.setReservationNo(getString(R.string.check_detail_bill_no, item.getBillNo()));
            view.setReservationDate(item.getBillDate());
            view.setReservationStatus(item.getStatusName(), item.getStatus());
            view.setReservationBillDoc(item.getHosName());
            view.setReservationBillSect(item.getDeptName());
            view.setReservationCheckPlace(item.getCheckAddr());
            view.setReservationBodyName(item.getBodyPart());
            view.setReservationBillNo(item.getRegNo());
            view.setReservationBillDate(item.getRegTime());
            view.setReservationNotice(item.getNotice());
            // Each row's cancel button captures its own item, which is why the loop variable is
            // final.
            view.setOnCancelListener(new OnClickEffectiveListener() {
                @Override
                public void onClickEffective(View v) {
                    cancelReservation(item);
                }
            });
            reservationHisDetailContainer.addView(view);
        }
    }

    private View getHeaderView(CheckReservationHisDetailRes resultData) {
        // Inflated against the container with attachToRoot false, so it takes the container's
        // layout parameters without being attached yet. The caller adds it as the first child.
        View header = LayoutInflater.from(this).inflate(R.layout.check_reservation_his_detail_header, reservationHisDetailContainer, false);
        ((TextView) header.findViewById(R.id.checkDetailTvPatName)).setText(resultData.getPatName());
        ((TextView) header.findViewById(R.id.checkDetailTvCard)).setText(resultData.getPatCardNo());
        ((TextView) header.findViewById(R.id.checkDetailTvTime)).setText(resultData.getRegTime());
        return header;
    }

    @Override
    public void onUserLogin() {
        loadReservationHisDetail();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /** 取消预约的一个检查项目（先确认），成功后刷新详情与可预约的检查 */
    void cancelReservation(final CheckReservationHisRecordRes item) {
        // The ids are copied into locals when the dialog opens, and the request later uses these
        // copies.
        final long patId = this.patId, regId = this.regId;
        new MaterialDialog.Builder(this).content(getString(R.string.check_detail_cancel_confirm, item.getItemName()))
                .positiveText(R.string.check_sch_confirm_ok).negativeText(R.string.check_sch_confirm_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Only the positive button sends the cancel request; the negative button
                        // sends nothing.
                        CheckReservationRequestManager.cancelReservation(CheckReservationHisDetailActivity.this, patId, regId, item.getItemId(), new IHttpRequestListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result, List<Boolean> list, String msg) {
                                // On success it shows a toast, posts a CheckSchedulingRefreshEvent
                                // for its subscribers, and reloads through access$700, which
                                // restarts the progress and rebuilds the container.
                                Handler_Prompt.showToast(R.string.check_detail_cancel_ok);
                                EventBus.getDefault().post(new CheckSchedulingRefreshEvent());
                                access$700(CheckReservationHisDetailActivity.this);
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                // On failure the current detail stays on screen; the progress is
                                // ended and the server message is toasted.
                                access$600(CheckReservationHisDetailActivity.this);
                                Handler_Prompt.showToast(msg);
                            }
                        });
                    }
                }).show();
    }
}
