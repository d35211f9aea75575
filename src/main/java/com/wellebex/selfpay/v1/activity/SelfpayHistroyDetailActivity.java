/*
 * Shows one payment record in detail: a list header with department and doctor, amount, pay time,
 * trade number, a coloured status, an optional explanation and a QR code, followed by the list of
 * fee items. initLayout reads the ids from the intent extras, builds the header, the adapter and a
 * hidden toolbar item, registers for user status and requests the detail. The request listener
 * calls back through the static access methods to end progress, switch the status view and run
 * displaySuccessView. accFeeQrcode, set there, decides whether the toolbar item and header QR
 * appear, and CreateQrCodeTask reports back through the QrTaskListener methods.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailItemRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailRes;
import com.wellebex.zxing.task.CreateQrCodeTask;

public class SelfpayHistroyDetailActivity extends WellebexBaseActivity implements IUserStatusListener, CreateQrCodeTask.QrTaskListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView selfpayDetailListView;
    /**
     * orderId, patId, costId and tradeNo come only from the launching extras and are sent
     * unchanged with every detail request, including retries and reloads after login.
     */
    private long orderId;
    private long patId;
    private long costId;

    private ListViewDataAdapter<SelfpayHisDetailItemRes> mAdapter;
    private LinearLayout qrCodeLL;
    private ImageView qrCodeIvImage;
    /**
     * Content that is drawn as the header QR code and passed to the full-size QR page. When it is
     * null or empty, both the QR code and the toolbar item stay hidden.
     */
    private String accFeeQrcode;
    private String accUnpaidFeeQRCode;
    private String tradeNo;
    private ActionMenuItemView actionMenuItemView;

    static {
        fixHelper.fixfunc(new int[]{9335, 9336, 9337, 9338, 9339, 9340, 9341, 9342, 9343, 9344, 9345, 9346, 9347, 9348,
                9349});
    }

    /**
     * Static accessors that let the package-level listener classes reach this activity's private
     * members and the base class's status-view constants. Each one only forwards to the member it
     * wraps.
     */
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
    protected int getLayoutId() {
        return R.layout.selfpay_histroy_detail_activity;
    }

    /**
     * 创建数据配置
     */
    private void initViewData() {
        // Inflated against the list for layout params but not attached. It is added as a
        // non-selectable header, so taps on it do not reach item clicks.
        View headerView = LayoutInflater.from(this).inflate(R.layout.selfpay_histroy_detail_header, selfpayDetailListView, false);
        qrCodeLL = (LinearLayout) headerView.findViewById(R.id.qrCodeLL);
        qrCodeIvImage = (ImageView) headerView.findViewById(R.id.qrCodeIvImage);
        // 点击二维码：大图显示
        qrCodeLL.setOnClickListener(new SelfpayHistroyDetailActivityClosure(this));
        selfpayDetailListView.addHeaderView(headerView, null, false);
        // Rows are created through Closure4, which returns one SelfpayHisDetailListViewHolder for
        // each row.
        mAdapter = new ListViewDataAdapter<SelfpayHisDetailItemRes>(new SelfpayHistroyDetailActivityClosure4(this));
        selfpayDetailListView.setAdapter(mAdapter);
        // 右上角：缴费二维码，有二维码时显示
        MenuItem item = wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.selfpay_histroy_detail_qr);
        // The item is added under the wellebexToolBarRight id that showToolBarMenu looks up, and
        // it starts hidden until a non-empty QR string arrives.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        showToolBarMenu(false);
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_histroy_detail_title);
        getBundleData();
        // initViewData must run before the request, because displaySuccessView uses qrCodeLL and
        // mAdapter. getBundleData must run first so the request carries the ids.
        initViewData();
        WellebexUserManager.getInstance().register(this);
        getHistroyDetail();
    }

    /**
     * 隐藏&显示ToolbarMenu
     */
    private void showToolBarMenu(boolean visible) {
        // If the item cannot be found, the call does nothing.
        MenuItem item = wellebexToolBar.getMenu().findItem(R.id.wellebexToolBarRight);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public void onUserLogin() {
        // A new login reloads the detail with the same ids.
        getHistroyDetail();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 更新ListViewHeaderData
     */
    private void setListHeaderData(View headerView, int start, int end, String color) {
        // 缴费状态文字着色
        TextView statusView = (TextView) headerView.findViewById(R.id.selfpayHisDetailTvStatus);
        // A colour span is applied only when 0 <= start < end <= length. Otherwise the status text
        // is set again without colour, and an empty status gives start == end.
        SpannableString text = new SpannableString(statusView.getText());
        if (start >= 0 && end <= text.length() && start < end) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        statusView.setText(text);
    }

    /**
     * 从前一个页面获取数据<br/>
     * 1.查询的就诊标识
     * 2.patId
     */
    private void getBundleData() {
        // Without extras, every id stays 0 and tradeNo stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getLong("orderId");
            patId = bundle.getLong("patId");
            costId = bundle.getLong("costId");
            tradeNo = bundle.getString("tradeNo");
        }
    }

    /**
     * 获取缴费详情
     */
    private void getHistroyDetail() {
        // endProgress is called in both the success and failure callbacks of the listener.
        startProgress();
        SelfpayRequestManager.getSelfpayHistroyDetailRes(this, patId, costId, orderId, tradeNo,
                new SelfpayHistroyDetailActivityClosure2(this));
    }

    /**
     * 缴费详情成功，刷新页面
     */
    private void displaySuccessView(SelfpayHisDetailRes data) {
        accFeeQrcode = data.getAccFeeQrcode();
        accUnpaidFeeQRCode = data.getAccUnpaidFeeQRCode();
        // The header root is taken as the parent of qrCodeLL, so the QR container must stay a
        // direct child of the header root. The doctor name is appended with two spaces only when
        // present, and a null total is shown as 0.
        View headerView = (View) qrCodeLL.getParent();
        ((TextView) headerView.findViewById(R.id.selfpayHisDetailTvDept)).setText(
                data.getDeptName() + (data.getDocName() == null ? "" : "  " + data.getDocName()));
        ((TextView) headerView.findViewById(R.id.selfpayHisDetailTvCost)).setText(
                getString(R.string.selfpay_money, data.getTotalCost() == null ? 0d : data.getTotalCost()));
        ((TextView) headerView.findViewById(R.id.selfpayHisDetailTvTime)).setText(data.getPayTime());
        ((TextView) headerView.findViewById(R.id.selfpayHisDetailTvOrder)).setText(
                getString(R.string.selfpay_histroy_detail_order, data.getTradeNo()));
        // A null status name becomes "", so the span range below stays within bounds.
        String status = data.getPayStatusName() == null ? "" : data.getPayStatusName();
        String statusText = getString(R.string.selfpay_histroy_detail_status, status);
        ((TextView) headerView.findViewById(R.id.selfpayHisDetailTvStatus)).setText(statusText);
        // The span covers the tail of the formatted text. For example, "Status: Paid" (12 chars)
        // with status "Paid" (4) gives start 8 and end 12, which colours "Paid". The colour int is
        // masked to RGB, so 0xFFFF8800 becomes "#FF8800" and parseColor reads it back as opaque.
        setListHeaderData(headerView, statusText.length() - status.length(), statusText.length(),
                String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.selfpay_status)));
        View explainView = headerView.findViewById(R.id.selfpayHisDetailTvExplain);
        // The explanation view is hidden when the text is null or empty. The click listener is
        // replaced on every refresh and carries the current text.
        explainView.setVisibility(TextUtils.isEmpty(data.getExplain()) ? View.GONE : View.VISIBLE);
        explainView.setOnClickListener(new SelfpayHistroyDetailActivityClosure3(this, data.getExplain()));
        // Rows are replaced, not appended. When items is null, the list ends up empty.
        mAdapter.getDataList().clear();
        if (data.getItems() != null) {
            mAdapter.getDataList().addAll(data.getItems());
        }
        mAdapter.notifyDataSetChanged();
        showToolBarMenu(!TextUtils.isEmpty(accFeeQrcode));
        createQrCode();
    }

    /**
     * 二维码
     */
    private void createQrCode() {
        // With no QR string the header block is hidden and no task starts. With one, the block's
        // visibility is left to the task callbacks.
        if (TextUtils.isEmpty(accFeeQrcode)) {
            qrCodeLL.setVisibility(View.GONE);
            return;
        }
        // "1" is the same code type that the toolbar click passes to the full-size QR page.
        new CreateQrCodeTask(this, this, accFeeQrcode, "1", R.drawable.qr_code_logo).execute();
    }

    /**
     * Opens the full-size QR page with the QR string under "takePsw" and code type "1". The item
     * is visible only while that string is non-empty.
     */
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{10751, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 缴费二维码大图
            Intent intent = new Intent(SelfpayHistroyDetailActivity.this, SelfpayQrCodeActivity.class);
            intent.putExtra("takePsw", accFeeQrcode);
            intent.putExtra("codeType", "1");
            startActivity(intent);
            return true;
        }
    };


    @Override
    public void onQrTaskStart() {
        // Clears the previous bitmap while a new code is being drawn.
        qrCodeIvImage.setImageBitmap(null);
    }


    @Override
    public void onQrTaskFail() {
        // Visibility of the QR block is decided only by the task outcome: hidden on failure, shown
        // on success.
        qrCodeLL.setVisibility(View.GONE);
    }


    @Override
    public void onQrTaskSuccess(Bitmap qrCode) {
        qrCodeLL.setVisibility(View.VISIBLE);
        qrCodeIvImage.setImageBitmap(qrCode);
    }
}
