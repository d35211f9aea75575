/*
 * Shows one bound card of a patient, identified by the patId and pcId extras, and lets the user
 * verify or release it. initData loads the card with a full-page progress, and
 * PatientCardDetailActivityClosure fills in the name, number and verified state. That listener
 * shows the verify button only for unverified cards and attaches viewOnClickListener to both
 * buttons. Verify first fetches the card's latest state: an already verified card just reloads the
 * page, otherwise the verification page opens, and a RESULT_OK from it reloads again. Release asks
 * for confirmation, then the PatientCardDetailActivityClosure2x1 chain deletes the card, posts a
 * delete event and finishes with RESULT_OK.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.io.Serializable;

import java.util.List;

/**
 * Registered for user events in initLayout and unregistered in onDestroy; a login reloads the card
 * and a logout closes the page.
 */
public class PatientCardDetailActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private TextView patTvCardItemName;
    @InjectView
    private TextView patTvCardItemNo;
    @InjectView
    private TextView patTvCardItemInsurence;
    @InjectView
    private View patRcbDetailInsurence;
    @InjectView
    private View patRcbDetailRelease;

    /**
     * Card id sent with the detail, refresh and delete requests; getInitData accepts any Number,
     * including zero.
     */
    private long pcId;
    private long patId;
    /**
     * Last loaded card; the verify path uses its phone as a fallback when the fresh response has
     * none.
     */
    private PatientCardListRes cardData;

    /**
     * Attached to both buttons by the load listener after each successful load.
     */
    private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{979, 1});
        }

        @Override
        public void onClickEffective(View view) {
            if (view == patRcbDetailRelease) {
                // Nothing is sent unless the positive button is pressed; that button's callback
                // starts the delete request.
                new MaterialDialog.Builder(PatientCardDetailActivity.this).content(R.string.patcard_detail_release_confirm)
                        .positiveText(R.string.patcard_ok).negativeText(R.string.patcard_cancel)
                        .callback(new PatientCardDetailActivityClosure2x1(this, PatientCardDetailActivity.this)).show();
            } else if (view == patRcbDetailInsurence) {
                // 先查卡的最新状态，未验证则去验证
                showProgressDialog();
                // getCardNewDetailListener hides the dialog in either outcome.
                PatientRequestManager.getCardNewDetail(PatientCardDetailActivity.this, patId, pcId, getCardNewDetailListener);
            }
        }
    };
    /**
     * Chooses between reloading and verifying from the freshly fetched card rather than from
     * cardData.
     */
    private IHttpRequestTimeListener<PatientCardListRes> getCardNewDetailListener = new IHttpRequestTimeListener<PatientCardListRes>() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{956, 957, 958});
        }

        @Override
        public void onSuccess(PatientCardListRes obj, List<PatientCardListRes> objArray, String resultMsg, String sub_code,
                              String sub_msg) {
            hideProgressDialog();
            // The card is already verified on the server, so reloading updates the label and hides
            // the verify button.
            if (obj != null && "1".equals(obj.getPsvFlag())) {
                initData();
                return;
            }
            // Any other state, including a null response, goes to verification.
            Intent intent = new Intent(PatientCardDetailActivity.this, PatientAuthenticateActivity.class);
            intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patId);
            intent.putExtra(PatientContants.BUNDLE_DATA_PC_ID, pcId);
            // Phone preference: the fresh response's phone, otherwise the loaded card's phone,
            // otherwise null.
            intent.putExtra(PatientContants.BUNDLE_DATA_PC_PHONE, obj != null && obj.getPhoneNo() != null ? obj.getPhoneNo()
                    : cardData == null ? null : cardData.getPhoneNo());
            startActivityForResult(intent, PatientContants.REQUEST_CODE_AUTH_CARD);
        }

        @Override
        public void onFail(String resultCode, String resultMsg) {
            hideProgressDialog();
            Handler_Prompt.showToast(resultMsg);
        }
    };

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{7964, 7965, 7966, 7967, 7968, 7969, 7970, 7971, 7972, 7973});
    }

    /**
     * Static helpers through which the listener classes reach this activity's private fields and
     * methods.
     */
    static void access$000(PatientCardDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static int access$1000() {
        return EMPTY_VIEW;
    }

    static View access$1100(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(PatientCardDetailActivity activity) {
        activity.endProgress();
    }

    static void access$1300(PatientCardDetailActivity activity) {
        activity.initData();
    }

    static int access$1400() {
        return FAIL_VIEW;
    }

    static View access$1500(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static long access$1600(PatientCardDetailActivity activity) {
        return activity.patId;
    }

    static long access$1700(PatientCardDetailActivity activity) {
        return activity.pcId;
    }

    static IHttpRequestTimeListener access$1800(PatientCardDetailActivity activity) {
        return activity.getCardNewDetailListener;
    }

    static View access$200(PatientCardDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static PatientCardListRes access$300(PatientCardDetailActivity activity) {
        return activity.cardData;
    }

    static PatientCardListRes access$302(PatientCardDetailActivity activity, PatientCardListRes cardData) {
        activity.cardData = cardData;
        return cardData;
    }

    static TextView access$400(PatientCardDetailActivity activity) {
        return activity.patTvCardItemName;
    }

    static TextView access$500(PatientCardDetailActivity activity) {
        return activity.patTvCardItemNo;
    }

    static TextView access$600(PatientCardDetailActivity activity) {
        return activity.patTvCardItemInsurence;
    }

    static View access$700(PatientCardDetailActivity activity) {
        return activity.patRcbDetailInsurence;
    }

    static OnClickEffectiveListener access$800(PatientCardDetailActivity activity) {
        return activity.viewOnClickListener;
    }

    static View access$900(PatientCardDetailActivity activity) {
        return activity.patRcbDetailRelease;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_card_detail_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Finishes when either id extra is missing or not numeric.
        if (!getInitData()) {
            transferToast(R.string.patcard_bundle_null);
            finish();
        }
    }

    @Override
    protected void initLayout() {
        // Skips registration and loading once initBundle has rejected the extras.
        if (isFinishing()) {
            return;
        }
        setToolBar(wellebexToolBar);
        setTitle(R.string.patcard_detail_title);
        WellebexUserManager.getInstance().register(this);
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes both ids back under the keys that getInitData reads.
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PC_ID, pcId);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * Example: a patId of 7 stored as an Integer and a pcId of 15 stored as a Long both pass,
     * while a String "15" fails the instanceof check and the page finishes.
     */
    private boolean getInitData() {
        Serializable id = getSerializable(PatientContants.BUNDLE_DATA_PAT_ID);
        Serializable cardId = getSerializable(PatientContants.BUNDLE_DATA_PC_ID);
        if (!(id instanceof Number) || !(cardId instanceof Number)) {
            return false;
        }
        patId = ((Number) id).longValue();
        pcId = ((Number) cardId).longValue();
        return true;
    }

    private void initData() {
        // Shows the full-page progress; the listener ends it and swaps in the success, empty or
        // fail view.
        startProgress();
        PatientRequestManager.getPatientCardDetailRes(this, patId, pcId, new PatientCardDetailActivityClosure(this));
    }

    @Override
    public void onUserLogin() {
        initData();
    }


    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful verification reloads; a cancelled one leaves the page as it was.
        if (requestCode == PatientContants.REQUEST_CODE_AUTH_CARD && resultCode == RESULT_OK) {
            initData();
        }
    }
}
