/*
 * Turns one registration record, taken from either the list response or the detail response, into
 * a status label and up to three action buttons, and runs whichever action the user taps. The
 * constructors copy the record's fields and work out isCancelNow. setContext must be called before
 * setViews, because setViews renders at once and reads colors through the activity. Taps go to
 * OrderStatusConfigClosure, which reads the stored fields through the static access methods and
 * calls onCancel, onReOrder or onDelete. A confirmed cancel or delete then runs a chain of request
 * listeners, each ending in a toast and an EventBus event that carries the registration id.
 */
package com.wellebex.register.v1.config;

import android.content.Intent;
import com.wellebex.register.v1.contants.RegContants;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.netbus.v1.response.register.RegisterListRes;
import com.wellebex.register.v1.listener.IReservationOperateListener;

/**
 * 订单状态配置类
 */
public class OrderStatusConfig implements IReservationOperateListener {
    /**
     * These values become button tags in doOperation, and OrderStatusConfigClosure matches them as
     * the same literal strings, so changing a value here needs the same change there.
     */
    private static final String CERTIFICATE = "certificate";// "我要开具证明"
    private static final String DELETE = "delete";// "删除"
    private static final String OUT = "out";// "作废"
    private static final String PAY = "pay";// "支付"
    private static final String CANCEL = "cancel";// "退号"
    private static final String COMPLAINT = "complaint";// "投诉"
    private static final String EVALUATE = "evaluate";// "评价"
    private static final String REORDER = "reorder";// "重新预约"

    /**
     * Stored by setReOrderView and exposed only through access$000; nothing in this class reads it
     * otherwise.
     */
    private View reOrderView;
    /**
     * Not part of the record: set from outside by setOrderTime and later formatted into the cancel
     * confirm text, so it stays null unless that setter is called.
     */
    private String orderTime;
    private WellebexBaseActivity mContext;
    private boolean isUnPay = false;
    private long regId;
    private long patId;
    private String patName;
    /**
     * Nullable: every comparison below checks for null before comparing with an int, which avoids
     * a NullPointerException from unboxing.
     */
    private Integer regStatus;
    /**
     * Any of these may be null; doOperation skips a null button instead of failing.
     */
    private TextView myRegBtn1, myRegBtn2, myRegBtn3;
    private String regText;
    private Integer regType;
    private View myRegBtnContainer;
    private View myRegTvStatus;
    private String deptName;
    private String docName;
    private long deptId;
    private long docId;
    private long hosDistId;
    private Long pcId;
    /**
     * Stays true unless the record's comment flag is exactly "N"; a null flag also leaves it true,
     * because "N".equals(null) is false.
     */
    private boolean hasCommented = true;

    // Registers the hot-fixed method bodies with the patch loader
    static {
        fixHelper.fixfunc(new int[]{1235, 1236, 1237, 1238, 1239, 1240, 1241, 1242, 1243, 1244, 1245, 1246, 1247, 1248,
                1249, 1250, 1251});
    }

    /**
     * These static accessors let the listener classes in this package read private fields; each
     * returns the field unchanged.
     */
    static View access$000(OrderStatusConfig config) {
        return config.reOrderView;
    }

    static long access$100(OrderStatusConfig config) {
        return config.docId;
    }

    static Integer access$1000(OrderStatusConfig config) {
        return config.regType;
    }

    static Long access$1100(OrderStatusConfig config) {
        return config.pcId;
    }

    /**
     * Forwards to the private cancelOrder; OrderStatusConfigClosure2 calls it once the user
     * confirms a cancel.
     */
    static void access$1200(OrderStatusConfig config, long regId, long patId, boolean hasPayed, String docName,
            String offName, String patName, String orderTime, Integer regType) {
        config.cancelOrder(regId, patId, hasPayed, docName, offName, patName, orderTime, regType);
    }

    static WellebexBaseActivity access$1300(OrderStatusConfig config) {
        return config.mContext;
    }

    static String access$200(OrderStatusConfig config) {
        return config.docName;
    }

    static long access$300(OrderStatusConfig config) {
        return config.hosDistId;
    }

    static long access$400(OrderStatusConfig config) {
        return config.deptId;
    }

    static String access$500(OrderStatusConfig config) {
        return config.deptName;
    }

    static long access$600(OrderStatusConfig config) {
        return config.regId;
    }

    static long access$700(OrderStatusConfig config) {
        return config.patId;
    }

    static String access$800(OrderStatusConfig config) {
        return config.patName;
    }

    static String access$900(OrderStatusConfig config) {
        return config.orderTime;
    }

    /**
     * Copies the list-row record; initConfig has to run last because it reads regStatus, which is
     * set just above.
     */
    public OrderStatusConfig(RegisterListRes regInfo) {
        regStatus = regInfo.getRegStatus();
        regText = regInfo.getRegText();
        regType = regInfo.getRegType();
        regId = regInfo.getRegId();
        patId = regInfo.getPatId();
        deptName = regInfo.getDeptName();
        docName = regInfo.getDocName();
        patName = regInfo.getPatName();
        deptId = regInfo.getDeptId();
        docId = regInfo.getDocId();
        hosDistId = regInfo.getHosDistId();
        pcId = regInfo.getPcId();
        if ("N".equals(regInfo.getHavaComment())) {
            hasCommented = false;
        }
        initConfig();
    }

    /**
     * Same copy from the detail response, so a list row and the detail page share the same button
     * rules.
     */
    public OrderStatusConfig(RegisterDetailRes regInfo) {
        regStatus = regInfo.getRegStatus();
        regText = regInfo.getRegText();
        regType = regInfo.getRegType();
        regId = regInfo.getRegId();
        patId = regInfo.getPatId();
        deptName = regInfo.getDeptName();
        docName = regInfo.getDocName();
        patName = regInfo.getPatName();
        deptId = regInfo.getDeptId();
        docId = regInfo.getDocId();
        hosDistId = regInfo.getHosDistId();
        pcId = regInfo.getPcId();
        if ("N".equals(regInfo.getHavaComment())) {
            hasCommented = false;
        }
        initConfig();
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setReOrderView(View reOrderView) {
        this.reOrderView = reOrderView;
    }

    /**
     * Stores the views and renders them at once; mContext must already be set, since doOperation
     * calls getColor through it. Calling this again re-renders onto the new views.
     */
    public void setViews(TextView myRegBtn1, TextView myRegBtn2, TextView myRegBtn3, View myRegBtnContainer, View myRegTvStatus) {
        this.myRegBtn1 = myRegBtn1;
        this.myRegBtn2 = myRegBtn2;
        this.myRegBtn3 = myRegBtn3;
        this.myRegBtnContainer = myRegBtnContainer;
        this.myRegTvStatus = myRegTvStatus;
        doOperation();
    }

    private boolean isEvaluateRecord = true;
    private boolean isComplaint = true;
    private boolean isEvaluate = true;
    private boolean isCertificate = true;
    private boolean isCancelReg = true;
    private boolean isCancelNow = true;


    /**
     * Resolves a color resource through the activity, so it throws if setContext has not been
     * called yet.
     */
    private int getColor(int resId) {
        return mContext.getResources().getColor(resId);
    }

    private void initConfig() {
        // 挂号状态 0-预约挂号 可退号；未支付的挂号有支付倒计时（本院挂号到院缴费）
        isCancelNow = regStatus != null && regStatus == 0;
        isUnPay = false;
    }

    public boolean isUnPay() {
        return isUnPay;
    }

    public void doOperation() {
        // 状态文字及颜色：预约中为主色，其余为灰色
        setText(regText);
        // Status 0 uses reg_status_booked and every other status, including null, uses
        // reg_status_other.
        setTextColor(getColor(isCancelNow ? R.color.reg_status_booked : R.color.reg_status_other));
        // 预约中可退号，已取消/退号/失败的可重新预约、删除
        java.util.List<String> operations = new java.util.ArrayList<String>();
        // Status 0 gives [CANCEL], and status 1, 5 or -1 gives [REORDER, DELETE]. Any other
        // status, or null, gives an empty list. Example: regStatus 5 with deptId 0 gives [DELETE],
        // so myRegBtn1 shows delete and the other two buttons are gone.
        if (isCancelNow) {
            operations.add(CANCEL);
        } else if (regStatus != null && (regStatus == 1 || regStatus == 5 || regStatus == -1)) {
            // Reorder is offered only with a positive department id, because onReOrder sends
            // deptId as the clinic id of the department screen.
            if (deptId > 0) {
                operations.add(REORDER);
            }
            operations.add(DELETE);
        }
        TextView[] buttons = {myRegBtn1, myRegBtn2, myRegBtn3};
        // Button i shows operation i. The list never holds more than two entries, so a non-null
        // myRegBtn3 always ends up GONE.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == null) {
                continue;
            }
            boolean shown = i < operations.size();
            buttons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                buttons[i].setTag(operations.get(i));
                // The label follows the operation: anything that is neither cancel nor reorder
                // gets the delete label.
                buttons[i].setText(CANCEL.equals(operations.get(i)) ? R.string.reg_btn_cancel : REORDER.equals(operations.get(i)) ? R.string.reg_btn_reorder : R.string.reg_btn_delete);
                // Each shown button gets its own listener. All of them dispatch on the view's tag,
                // so one listener class serves every operation.
                buttons[i].setOnClickListener(new OrderStatusConfigClosure(this));
            }
        }
        if (myRegBtnContainer != null) {
            // Hides the whole container when no operation applies, for example when the status is
            // null.
            myRegBtnContainer.setVisibility(operations.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * myRegTvStatus is typed as View, so the text is applied only if it is a TextView; a null view
     * also fails instanceof and is skipped.
     */
    private void setText(String text) {
        if (myRegTvStatus instanceof TextView) {
            ((TextView) myRegTvStatus).setText(text);
        }
    }

    private void setTextColor(int color) {
        if (myRegTvStatus instanceof TextView) {
            ((TextView) myRegTvStatus).setTextColor(color);
        }
    }

    public void setContext(WellebexBaseActivity context) {
        this.mContext = context;
    }

    private String getString(int stringId) {
        return mContext.getString(stringId);
    }

    /**
     * Does not cancel at once. It shows the progress dialog and fetches the latest detail first,
     * and OrderStatusConfigClosure3 cancels only if the status is still 0. Whichever listener ends
     * the chain hides the dialog.
     */
    private void cancelOrder(long regId, long patId, boolean hasPayed, String docName, String offName, String patName, String orderTime, Integer regType) {
        mContext.showProgressDialog();
        // 先取最新状态，仍在预约中才退号
        RegisterRequestManager.getRegisterDetailRes(mContext, regId, new OrderStatusConfigClosure3(this, patId, patName, regId, orderTime, hasPayed, regType, docName, offName));
    }

    @Override
    public native void onCertificate();

    @Override
    public native void onPay(long regId);

    @Override
    public void onDelete(long regId) {
        // Only the positive button, handled by OrderStatusConfigClosure5, sends the delete
        // request; the negative button just closes the dialog.
        new MaterialDialog.Builder(mContext).title(R.string.reg_btn_delete).content(R.string.reg_delete_confirm)
                .positiveText(R.string.reg_dialog_ok).negativeText(R.string.reg_dialog_cancel).callback(new OrderStatusConfigClosure5(this, regId)).show();
    }

    @Override
    public void onCancel(long regId, long patId, boolean hasPayed, String docName, String offName, String patName, String orderTime, Integer regType) {
        // The confirm text is formatted from patName, orderTime, offName and docName, with a null
        // docName replaced by an empty string. OrderStatusConfigClosure2 later passes false for
        // hasPayed, whatever was given here.
        new MaterialDialog.Builder(mContext).title(R.string.reg_btn_cancel)
                .content(mContext.getString(R.string.reg_cancel_confirm, patName, orderTime, offName, docName == null ? "" : docName))
                .positiveText(R.string.reg_dialog_ok).negativeText(R.string.reg_dialog_cancel)
                .callback(new OrderStatusConfigClosure2(this, regId, patId, offName, docName, patName, orderTime, regType)).show();
    }

    @Override
    public native void onComplaint(Long regId, Long patId, Long clinicId);

    @Override
    public native void onEvaluate(long regId, long doctorId);

    @Override
    public void onReOrder(long deptId, String deptName, long doctorId, long patId, String patName, boolean displayOff) {
        // 重新预约：回到该诊区的排班
        mContext.startActivity(new Intent().setClassName(mContext, "com.wellebex.doctor.v1.activity.DeptDetailActivity")
                .putExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, RegContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING).putExtra(RegContants.BUNDLE_DATA_AREA_ID, hosDistId)
                .putExtra(RegContants.BUNDLE_DATA_CLINIC_ID, deptId).putExtra(RegContants.BUNDLE_DATA_CLINIC_NAME, deptName));
    }
}
