/*
 * Loads a patient's unpaid bills from the server, lists them, and shows their summed costs in a
 * bottom bar before handing off to a payment screen. initLayout reads the launch extras, attaches
 * the adapter and listeners, and registers with the user manager and EventBus. onResume starts a
 * load only when needRefresh is set, and pendingCallBack's success handler writes the cost, id and
 * pre-settlement fields and updates the views. startSelfpayActivity later reads those same fields,
 * so it depends on a successful load having run first. The static access methods let the nested
 * listener objects read and write the activity's private state.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.selfpay.v1.adapter.SelfpayPendingDetailAdapter;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;
import com.wellebex.selfpay.v1.entity.event.SelfRefreshEvent;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;

/**
 * 待缴费详情界面
 */
public class SelfpayPendingDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * Read from the launch Intent extras in getBundleData; they stay at 0 or null when the Intent
     * carries no extras.
     */
    private   long   patId;
    private   long   pcId;
    private   int    patCardType;
    private   String patCardNo;
    private   String accessVisitNo;
    /**
     * Starts as the launch extra, but each successful load replaces it with "1" or "0" from the
     * bills' medical-insurance flags.
     */
    private   String payType;

    @InjectView
    private Toolbar            wellebexToolBar;
    @InjectView
    private RelativeLayout     selfpayLlBottom;
    @InjectView
    private LinearLayout       selfpayLLSelfCost;
    @InjectView
    private TextView           selfpayTvSelfCostHint;
    @InjectView
    private TextView           selfpayTvSelfCost;
    @InjectView
    private LinearLayout       selfPayFeeLayout;
    @InjectView
    private View               selfpayBtnPay;
    @InjectView
    private PinnedHeaderListView selfpayPendingDetailListView;

    private SelfpayPendingDetailAdapter mAdapter;
    /**
     * Set to the bottom bar's height after each successful load; it is written and readable
     * through access$1700 but not otherwise used here.
     */
    private int                          bottomLayoutHeight;
    /**
     * Starts true so the first onResume loads; a SelfRefreshEvent sets it again so the next resume
     * reloads.
     */
    private boolean needRefresh = true;

    /**
     * Rounded to two decimals on each successful load; before one they are null and
     * startSelfpayActivity sends 0 in their place.
     */
    private Double medPayCost;
    private Double healTcbxFee;
    private Double healGzzfFee;
    private double selfPayCost;
    private Double totalPayCost;
    /**
     * Stays null until a load succeeds, which is why checkSelfPayStatus returns early on null.
     */
    private List<Long> feeDetailCostIds;

    private String feesJsonStr;
    /**
     * Holds the same cost ids as feeDetailCostIds, in the same order, as a JSON array.
     */
    private JSONArray feeDetailJsonArray;

    /**
     * Reset to null on each successful load, then taken from the last bill whose pre-settlement
     * type is non-null.
     */
    private String preSettlementType;
    private Double preSettlementCost;

    static {
        fixHelper.fixfunc(new int[]{1299, 1300, 1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309, 1310, 1311, 1312,
                1313});
    }

    /**
     * Each static access method reads a field, calls a private method or returns a status constant
     * for the given activity; the ones ending in 02 store the value and return it, so a call can
     * sit inside an expression.
     */
    static long access$000(SelfpayPendingDetailActivity activity) {
        return activity.patId;
    }

    static void access$100(SelfpayPendingDetailActivity activity) {
        activity.checkSelfPayStatus();
    }

    static Double access$1000(SelfpayPendingDetailActivity activity) {
        return activity.healTcbxFee;
    }

    static Double access$1002(SelfpayPendingDetailActivity activity, Double value) {
        activity.healTcbxFee = value;
        return value;
    }

    static Double access$1100(SelfpayPendingDetailActivity activity) {
        return activity.healGzzfFee;
    }

    static Double access$1102(SelfpayPendingDetailActivity activity, Double value) {
        activity.healGzzfFee = value;
        return value;
    }

    static String access$1200(SelfpayPendingDetailActivity activity) {
        return activity.preSettlementType;
    }

    static String access$1202(SelfpayPendingDetailActivity activity, String value) {
        activity.preSettlementType = value;
        return value;
    }

    static Double access$1300(SelfpayPendingDetailActivity activity) {
        return activity.preSettlementCost;
    }

    static Double access$1302(SelfpayPendingDetailActivity activity, Double value) {
        activity.preSettlementCost = value;
        return value;
    }

    static TextView access$1400(SelfpayPendingDetailActivity activity) {
        return activity.selfpayTvSelfCost;
    }

    static TextView access$1500(SelfpayPendingDetailActivity activity) {
        return activity.selfpayTvSelfCostHint;
    }

    static LinearLayout access$1600(SelfpayPendingDetailActivity activity) {
        return activity.selfPayFeeLayout;
    }

    static int access$1700(SelfpayPendingDetailActivity activity) {
        return activity.bottomLayoutHeight;
    }

    static int access$1702(SelfpayPendingDetailActivity activity, int value) {
        activity.bottomLayoutHeight = value;
        return value;
    }

    static RelativeLayout access$1800(SelfpayPendingDetailActivity activity) {
        return activity.selfpayLlBottom;
    }

    static int access$1900() {
        return SUCCESS_VIEW;
    }

    static void access$200(SelfpayPendingDetailActivity activity) {
        activity.endProgress();
    }

    static View access$2000(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$2100() {
        return EMPTY_VIEW;
    }

    static View access$2200(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$2300(SelfpayPendingDetailActivity activity) {
        activity.endProgress();
    }

    static void access$2400(SelfpayPendingDetailActivity activity) {
        activity.loadSelfpayPendingDetail();
    }

    static int access$2500() {
        return FAIL_VIEW;
    }

    static View access$2600(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$2700(SelfpayPendingDetailActivity activity) {
        activity.startSelfpayActivity();
    }

    static void access$2800(SelfpayPendingDetailActivity activity, String content) {
        activity.showPromptDialog(content);
    }

    static String access$302(SelfpayPendingDetailActivity activity, String value) {
        activity.payType = value;
        return value;
    }

    static JSONArray access$400(SelfpayPendingDetailActivity activity) {
        return activity.feeDetailJsonArray;
    }

    static JSONArray access$402(SelfpayPendingDetailActivity activity, JSONArray value) {
        activity.feeDetailJsonArray = value;
        return value;
    }

    static List access$500(SelfpayPendingDetailActivity activity) {
        return activity.feeDetailCostIds;
    }

    static List access$502(SelfpayPendingDetailActivity activity, List value) {
        activity.feeDetailCostIds = value;
        return value;
    }

    static SelfpayPendingDetailAdapter access$600(SelfpayPendingDetailActivity activity) {
        return activity.mAdapter;
    }

    static double access$700(SelfpayPendingDetailActivity activity) {
        return activity.selfPayCost;
    }

    static double access$702(SelfpayPendingDetailActivity activity, double value) {
        activity.selfPayCost = value;
        return value;
    }

    static Double access$800(SelfpayPendingDetailActivity activity) {
        return activity.totalPayCost;
    }

    static Double access$802(SelfpayPendingDetailActivity activity, Double value) {
        activity.totalPayCost = value;
        return value;
    }

    static Double access$900(SelfpayPendingDetailActivity activity) {
        return activity.medPayCost;
    }

    static Double access$902(SelfpayPendingDetailActivity activity, Double value) {
        activity.medPayCost = value;
        return value;
    }

    /**
     * Undoes both registrations made in initLayout, so the user manager and EventBus stop calling
     * into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_pending_detail_activity;
    }

    /**
     * getBundleData must run before any load so the ids are set, and the adapter must exist before
     * pendingCallBack calls setDataList on it.
     */
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_pending_detail_title);
        getBundleData();
        initListAdapter();
        initViewListener();
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
    }

    /**
     * With no extras the fields keep their defaults, and a null accessVisitNo then selects the
     * per-patient query in loadSelfpayPendingDetail.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            patId = bundle.getLong("patId");
            pcId = bundle.getLong("pcId");
            patCardType = bundle.getInt("patCardType");
            patCardNo = bundle.getString("patCardNo");
            accessVisitNo = bundle.getString("accessVisitNo");
            payType = bundle.getString("payType");
        }
    }

    private void initListAdapter() {
        mAdapter = new SelfpayPendingDetailAdapter(this);
        selfpayPendingDetailListView.setAdapter(mAdapter);
    }

    /**
     * The pay button's handling is in SelfpayPendingDetailActivityClosure2; the toolbar item below
     * uses id wellebexToolBarRight, which the menu listener can match on.
     */
    private void initViewListener() {
        selfpayBtnPay.setOnClickListener(new SelfpayPendingDetailActivityClosure2(this));
        // 右上角：缴费记录
        MenuItem item = wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.selfpay_histroy_title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new SelfpayPendingDetailActivityClosure(this));
    }

    /**
     * The flag is cleared before loading so later resumes reuse the shown data unless a
     * SelfRefreshEvent arrives in between.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            loadSelfpayPendingDetail();
        }
    }

    /**
     * Runs on the main thread because of the onEventMainThread naming that EventBus uses; the
     * event carries no data that is read here.
     */
    public void onEventMainThread(SelfPayEvent event) {
        // 已缴费：账单不再是待缴费
        finish();
    }

    public void onEventMainThread(SelfRefreshEvent event) {
        needRefresh = true;
    }

    /**
     * The progress started here is ended by pendingCallBack in both its success and failure paths.
     */
    private void loadSelfpayPendingDetail() {
        startProgress();
        // A non-empty visit number queries that one visit, passing null for pcId and 0 for the
        // extra numeric argument; otherwise the query uses patId and pcId.
        if (!TextUtils.isEmpty(accessVisitNo)) {
            // 一次就诊的待缴费账单
            SelfpayRequestManager.getSelfpayPendingDetailRes(this, patId, null, patCardType, patCardNo, 0, accessVisitNo,
                    pendingCallBack);
        } else {
            // 同工作流（就诊人、就诊卡）的待缴费账单
            SelfpayRequestManager.getSelfpayPendingDetailRes(this, patId, pcId, pendingCallBack);
        }
    }

    /**
     * A fresh login reloads with the stored ids; a logout closes the screen.
     */
    @Override
    public void onUserLogin() {
        loadSelfpayPendingDetail();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * Does nothing when no bills have been loaded or the list is empty; otherwise it shows a
     * blocking progress dialog and sends every loaded cost id, and
     * SelfpayPendingDetailActivityClosure4 handles the reply.
     */
    private void checkSelfPayStatus() {
        if (feeDetailCostIds == null || feeDetailCostIds.isEmpty()) {
            return;
        }
        showProgressDialog();
        SelfpayRequestManager.checkSelfPayStatusRes(this, patId, feeDetailCostIds, true,
                new SelfpayPendingDetailActivityClosure4(this));
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so
     * SelfpayPendingDetailActivityClosure5 receives the only way out.
     */
    private void showPromptDialog(String content) {
        new MaterialDialog.Builder(this).title(R.string.selfpay_dialog_title).content(content)
                .positiveText(R.string.selfpay_dialog_ok).cancelable(false)
                .callback(new SelfpayPendingDetailActivityClosure5(this)).show();
    }

    /**
     * Expects feeDetailCostIds to have been filled by a successful load.
     */
    private void startSelfpayActivity() {
        StringBuilder feeIds = new StringBuilder();
        for (Long costId : feeDetailCostIds) {
            // A comma goes in only once the builder has text, so ids [11, 12, 13] become
            // "11,12,13" with no leading or trailing comma.
            feeIds.append(feeIds.length() == 0 ? "" : ",").append(costId);
        }
        Intent intent = new Intent(this, SelfpayPayActivity.class);
        intent.putExtra("patId", patId);
        intent.putExtra("pcId", pcId);
        intent.putExtra("payType", payType);
        intent.putExtra("feeIdList", feeIds.toString());
        // Null totals are sent as 0.0 so the receiving screen always finds a double extra;
        // selfPayCost is a primitive and already defaults to 0.
        intent.putExtra("totalCost", totalPayCost == null ? 0d : totalPayCost);
        intent.putExtra("selfPayCost", selfPayCost);
        intent.putExtra("medCost", medPayCost == null ? 0d : medPayCost);
        intent.putExtra("healGzzfFee", healGzzfFee == null ? 0d : healGzzfFee);
        intent.putExtra("healTcbxFee", healTcbxFee == null ? 0d : healTcbxFee);
        intent.putExtra("preSettlementCost", preSettlementCost == null ? 0d : preSettlementCost);
        intent.putExtra("preSettlementType", preSettlementType);
        startActivity(intent);
    }

    /**
     * Created together with the activity and shared by every load request, so both the initial
     * load and any retry report here.
     */
    IHttpRequestListener<SelfpayPendingDetailRes> pendingCallBack = new IHttpRequestListener() {

        static {
            fixHelper.fixfunc(new int[]{7043, 7044, 7045});
        }

        public void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> responseList,
                                     String message) {
            SelfpayPendingDetailActivity activity = SelfpayPendingDetailActivity.this;
            access$200(activity);
            // The list is used first, then a single response wrapped as a one-item list, then an
            // empty list, so the steps below never deal with null.
            List<SelfpayPendingDetailRes> bills = responseList != null ? responseList
                    : response == null ? new ArrayList<SelfpayPendingDetailRes>() : Collections.singletonList(response);
            // With no bills the pay bar is hidden, the base-class empty view is shown and the
            // method stops, leaving the previous totals untouched.
            if (bills.isEmpty()) {
                // 没有待缴费账单
                access$1800(activity).setVisibility(View.GONE);
                access$2200(activity, access$2100());
                getEmptyTextView().setText(R.string.selfpay_pending_empty);
                return;
            }
            double self = 0, total = 0, med = 0, tcbx = 0, gzzf = 0;
            boolean medIns = false;
            List<Long> costIds = new ArrayList<Long>();
            JSONArray fees = new JSONArray();
            // Cleared first so a pre-settlement left over from an earlier load cannot survive a
            // reload where no bill has one.
            access$1202(activity, null);
            access$1302(activity, null);
            for (SelfpayPendingDetailRes bill : bills) {
                // A null amount counts as 0, so a bill with no amount data only adds its cost id.
                self += bill.getSelfCost() == null ? 0 : bill.getSelfCost();
                total += bill.getTotalCost() == null ? 0 : bill.getTotalCost();
                med += bill.getHealCost() == null ? 0 : bill.getHealCost();
                tcbx += bill.getHealTcbxFee() == null ? 0 : bill.getHealTcbxFee();
                gzzf += bill.getHealGzzfFee() == null ? 0 : bill.getHealGzzfFee();
                // A single bill with flag "1" is enough to make payType "1" for the whole payment.
                medIns |= "1".equals(bill.getMedInsFlag());
                costIds.add(bill.getCostId());
                fees.put(bill.getCostId());
                // When several bills have a pre-settlement type, the last one in list order sets
                // both type and cost.
                if (bill.getPreSettlementType() != null) {
                    access$1202(activity, bill.getPreSettlementType());
                    access$1302(activity, bill.getPreSettlementCost());
                }
            }
            access$302(activity, medIns ? "1" : "0");
            access$402(activity, fees);
            access$502(activity, costIds);
            // Rounds to cents to drop floating-point noise: summing 0.1 and 0.2 gives
            // 0.30000000000000004, times 100 rounds to 30, which becomes 0.3.
            access$702(activity, Math.round(self * 100) / 100d);
            access$802(activity, Math.round(total * 100) / 100d);
            access$902(activity, Math.round(med * 100) / 100d);
            access$1002(activity, Math.round(tcbx * 100) / 100d);
            access$1102(activity, Math.round(gzzf * 100) / 100d);
            access$600(activity).setDataList(bills);
            access$1500(activity).setText(R.string.selfpay_pending_self_hint);
            access$1400(activity).setText(getString(R.string.selfpay_money, access$700(activity)));
            // 医保支付部分
            LinearLayout feeLayout = access$1600(activity);
            // Only the first child is kept, so repeated loads do not stack extra insurance lines
            // under it.
            while (feeLayout.getChildCount() > 1) {
                feeLayout.removeViewAt(1);
            }
            // The insurance line appears only when the rounded insurance total is above 0,
            // formatted with that total, the tcbx fee and the gzzf fee.
            if (access$900(activity) > 0) {
                TextView healView = new TextView(activity);
                healView.setText(getString(R.string.selfpay_pending_heal_cost, access$900(activity), access$1000(activity),
                        access$1100(activity)));
                feeLayout.addView(healView);
            }
            access$1800(activity).setVisibility(View.VISIBLE);
            // The height is read right after the bar is made visible and then saved in
            // bottomLayoutHeight.
            access$1702(activity, access$1800(activity).getHeight());
            access$2000(activity, access$1900());
        }

        @Override
        public void onSuccess(Object response, List responseList, String message) {
            // Entry point for the raw listener type: it casts the arguments and passes them to the
            // typed overload above.
            onSuccess((SelfpayPendingDetailRes) response, (List<SelfpayPendingDetailRes>) responseList, message);
        }

        @Override
        public void onFail(String code, String message) {
            access$2300(SelfpayPendingDetailActivity.this);
            access$1800(SelfpayPendingDetailActivity.this).setVisibility(View.GONE);
            View failView = access$2600(SelfpayPendingDetailActivity.this, access$2500());
            // The server message replaces the default error text only when the error view exists
            // and the message is non-empty.
            if (getErrorTextView() != null && !TextUtils.isEmpty(message)) {
                getErrorTextView().setText(message);
            }
            // The retry handler is attached only when setViewByStatus returned a view.
            if (failView != null) {
                // 点击重试
                failView.setOnClickListener(new SelfpayPendingDetailActivityClosure3x1(this));
            }
        }

    };

}
