package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.selfpay.v1.adapter.SelfpayPendingDetailAdapter;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;
import com.wellebex.selfpay.v1.entity.event.SelfRefreshEvent;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

import java.util.List;

import org.json.JSONArray;

/**
 * 待缴费详情界面
 */
public class SelfpayPendingDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    private   long   patId;
    private   long   pcId;
    private   int    patCardType;
    private   String patCardNo;
    private   String accessVisitNo;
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
    private int                          bottomLayoutHeight;
    private boolean needRefresh = true;

    private Double medPayCost;
    private Double healTcbxFee;
    private Double healGzzfFee;
    private double selfPayCost;
    private Double totalPayCost;
    private List<Long> feeDetailCostIds;

    private String feesJsonStr;
    private JSONArray feeDetailJsonArray;

    private String preSettlementType;
    private Double preSettlementCost;

    static {
        fixHelper.fixfunc(new int[]{1299, 1300, 1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309, 1310, 1311, 1312,
                1313});
    }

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

    @Override
    protected native void onDestroy();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void getBundleData();

    private native void initListAdapter();

    private native void initViewListener();

    @Override
    public native void onResume();

    public native void onEventMainThread(SelfPayEvent event);

    public native void onEventMainThread(SelfRefreshEvent event);

    private native void loadSelfpayPendingDetail();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native void checkSelfPayStatus();

    private native void showPromptDialog(String content);

    private native void startSelfpayActivity();

    IHttpRequestListener<SelfpayPendingDetailRes> pendingCallBack = new IHttpRequestListener() {

        static {
            fixHelper.fixfunc(new int[]{7043, 7044, 7045});
        }

        public native void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> responseList,
                                     String message);

        @Override
        public native void onSuccess(Object response, List responseList, String message);

        @Override
        public native void onFail(String code, String message);

    };

}
