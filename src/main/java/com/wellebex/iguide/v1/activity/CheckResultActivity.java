/*
 * Lists the departments recommended for a symptom and lets the user act on each one. initLayout
 * checks that a symptom id is present, attaches the item click handler and starts the request.
 * resultListener then ends the progress indicator and shows the filled list, the empty view, or a
 * fail view whose click retries. sympId and interfaceNo are the request inputs and are saved and
 * restored when the activity is recreated. The static access methods let the listener and the
 * helper classes in this package reach private members.
 */
package com.wellebex.iguide.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.request.IguideRequestManager;
import android.widget.Toast;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

import java.util.List;

public class CheckResultActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView checkResultListView;
    /**
     * Symptom id sent with the request; it must be above zero, or initLayout finishes the
     * activity.
     */
    private long sympId;
    private String interfaceNo;

    static {
        fixHelper.fixfunc(new int[]{9395, 9396, 9397, 9398, 9399, 9400, 9401});
    }

    static void access$000(CheckResultActivity activity, List<IguideDeptRes> datas) {
        activity.doSuccessEvent(datas);
    }

    static void access$100(CheckResultActivity activity) {
        activity.endProgress();
    }

    static int access$200() {
        return EMPTY_VIEW;
    }

    static View access$300(CheckResultActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$400(CheckResultActivity activity) {
        activity.endProgress();
    }

    static void access$500(CheckResultActivity activity) {
        activity.getIguideDeptListHtp();
    }

    static int access$600() {
        return FAIL_VIEW;
    }

    static View access$700(CheckResultActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_iguide_result_v1;
    }
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.iguide_result_title);
        // Without a positive symptom id there is nothing to query, so the screen closes before any
        // click handler or request is set up.
        if (!getInitData()) {
            finish();
            return;
        }
        checkResultListView.setOnItemClickListener(new CheckResultActivityClosure3(this));
        getIguideDeptListHtp();
    }
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // This method restores the two request inputs only from a saved state; on a first launch
        // nothing is read here.
        if (savedInstanceState != null) {
            sympId = savedInstanceState.getLong("sympId");
            interfaceNo = savedInstanceState.getString("interfaceNo");
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("sympId", sympId);
        outState.putString("interfaceNo", interfaceNo);
    }
    private boolean getInitData() {
        return sympId > 0;
    }
    /**
     * Shows the progress indicator, then asks IguideRequestManager for the department list. The
     * answer comes back through resultListener, and both of its callbacks end the progress first.
     */
    private void getIguideDeptListHtp() {
        startProgress();
        IguideRequestManager.getIguideDeptListRes(this, sympId, interfaceNo, resultListener);
    }
    /**
     * A new adapter is built on each success, so a retry replaces the earlier list outright
     * instead of adding to it.
     */
    private void doSuccessEvent(List<IguideDeptRes> datas) {
        ListViewDataAdapter<IguideDeptRes> adapter = new ListViewDataAdapter<IguideDeptRes>(new CheckResultActivityClosure2(this));
        adapter.refreshDataList(datas);
        checkResultListView.setAdapter(adapter);
        setViewByStatus(SUCCESS_VIEW);
    }
    private IHttpRequestListener<IguideDeptRes> resultListener =new IHttpRequestListener<IguideDeptRes>(){
        static {
            fixHelper.fixfunc(new int[]{8582, 8583, 8584});
        }

        @Override
        public void onSuccess(IguideDeptRes afterResponseData, List<IguideDeptRes> datas, String totalRecord) {
            CheckResultActivity.access$100(CheckResultActivity.this);
            // A null or empty list counts as no result, so the empty view is shown instead of an
            // empty list.
            if (datas == null || datas.isEmpty()) {
                CheckResultActivity.access$300(CheckResultActivity.this, CheckResultActivity.access$200());
            } else {
                CheckResultActivity.access$000(CheckResultActivity.this, datas);
            }
        }
        @Override
        public void onFail(String errorCode, String message) {
            CheckResultActivity.access$400(CheckResultActivity.this);
            View fail = CheckResultActivity.access$700(CheckResultActivity.this, CheckResultActivity.access$600());
            // setViewByStatus may return null, so the retry click handler is attached only when a
            // fail view exists.
            if (fail != null) {
                fail.setOnClickListener(new CheckResultActivityClosure1x1(this));
            }
            Toast.makeText(CheckResultActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };
}
