/*
 * Lets the user bind a card to one patient. The patient's id, name, phone and ID-card number
 * arrive as serializable extras and are saved again on state save. On layout the activity loads
 * the patient's card types into a spinner. Choosing a type clears the typed number and, once per
 * type, fetches the cards already held under that type into cardNoMap so a wheel dialog can offer
 * them. Submitting sends the type, the typed number and the stored phone to the add-card request;
 * its listener posts a refresh event and then either leads to phone verification or closes the
 * page. Help text is read from SharedPreferences first and refreshed by a background request; the
 * network callbacks live in the sibling listener classes, which reach this activity's private
 * members through the static access helpers.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.patient.v1.adapter.CardNoWheelAdapter;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Listens for user status from initLayout until onDestroy: a logout closes the page and a login
 * reloads the card types.
 */
public class PatientCardAddActivity extends WellebexBaseActivity implements CustomSpinnper.OnItemSeletedListener, IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private CustomSpinnper patSpnAddCardType;
    @InjectView
    private ImageView patIvAddCardNo;
    @InjectView
    private CustomEditText patTvAddCardNo;
    @InjectView
    private TextView patTvgotoCardHandler;
    @InjectView
    private RoundCornerButton patRcbAddCard;
    @InjectView
    private TextView patTvAddCardSettedLabel;
    @InjectView
    private View patTvDetailLLBuild;
    @InjectView
    private TextView patTvCardAddGetAcount;

    /**
     * Must be positive: getInitData rejects a missing, non-numeric or non-positive id, and the
     * page then finishes.
     */
    private long patId;
    private String patName;
    /**
     * Passed as the phone argument of every add-card request; it is null when the extra is
     * missing.
     */
    private String patPhone;
    private String patIdCard;
    /**
     * Help content or address for the help page. It is filled from the SharedPreferences cache at
     * start, replaced when the static-HTML request succeeds, and then written back to the cache.
     */
    private String helpProtocol;

    /**
     * Last values confirmed in the card-number wheel, handed to the next wheel dialog; it is reset
     * to a fresh two-slot array whenever another card type is picked.
     */
    private String[] selectArray = new String[2];

    private ArrayAdapter<String> typeAdapter;
    /**
     * Card types in spinner order. It stays null until the first successful load, and
     * onItemSeleted indexes straight into it.
     */
    private List<PatientCardTypeListRes> cardTypeList;
    /**
     * Currently chosen type. It is null until the types load, and both the submit click and the
     * transact click depend on it.
     */
    private PatientCardTypeListRes selectedCard;

    /**
     * Existing card numbers per card type, keyed by getPatCardType(). A present entry, even an
     * empty list, marks the type as already queried, so it is not queried again.
     */
    private SparseArray<List<PatientCardAddRes>> cardNoMap = new SparseArray<List<PatientCardAddRes>>();
    /**
     * One click handler shared by the submit button, the number-picker icon, the transact entry
     * and the help link; it tells them apart by object identity.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{9626, 1});
        }

        @Override
        public void onClickEffective(View view) {
            if (view == patRcbAddCard) {
                String cardNo = patTvAddCardNo.getText().toString().trim();
                // The type is checked before the number, so with neither set only the type prompt
                // shows.
                if (selectedCard == null) {
                    Handler_Prompt.showToast(R.string.patcard_add_type_empty);
                } else if (Numeric.isEmptyString(cardNo)) {
                    Handler_Prompt.showToast(R.string.patcard_add_no_hint);
                } else {
                    // The progress dialog stays up until addCardResultListener hides it on success
                    // or failure.
                    showProgressDialog();
                    PatientRequestManager.addCardRes(PatientCardAddActivity.this, patId, selectedCard.getPatCardType(), cardNo,
                            "0", patPhone, addCardResultListener);
                }
            } else if (view == patIvAddCardNo) {
                // Does nothing when the selected type has no cached card numbers.
                showCardListDialog();
            } else if (view == patTvgotoCardHandler && selectedCard != null) {
                // 先校验该卡种能否办理，再取就诊人信息去办卡
                showProgressDialog();
                // The dialog opened here spans two requests: the eligibility check and then the
                // patient-detail request. It is hidden only by whichever request ends the chain. A
                // click made while no type is selected falls through every branch and does
                // nothing.
                PatientRequestManager.checkMedCardRes(PatientCardAddActivity.this, patId, selectedCard.getPatCardType(), false,
                        new PatientCardAddActivityClosure4x1(this, PatientCardAddActivity.this));
            } else if (view == patTvCardAddGetAcount) {
                // Help text that is already cached or fetched opens at once. Only when none exists
                // is it requested in the foreground, and PatientCardAddActivityClosure then opens
                // the page itself.
                if (!Numeric.isEmptyString(helpProtocol)) {
                    openAddCardHelpActvity(helpProtocol);
                } else {
                    showProgressDialog();
                    SystemRequestManager.getStaticHtmlRes(PatientCardAddActivity.this, getString(R.string.patcard_add_help_code),
                            new PatientCardAddActivityClosure(PatientCardAddActivity.this, false));
                }
            }
        }
    };

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{6905, 6906, 6907, 6908, 6909, 6910, 6911, 6912, 6913, 6914, 6915, 6916, 6917, 6918,
                6919, 6920, 6921});
    }

    /**
     * Static helpers like this one let the separate listener classes read and write this
     * activity's private fields and call its private methods. The variants ending in 02 store the
     * given value and return it.
     */
    static String access$000(PatientCardAddActivity activity) {
        return activity.helpProtocol;
    }

    static String access$002(PatientCardAddActivity activity, String helpProtocol) {
        activity.helpProtocol = helpProtocol;
        return helpProtocol;
    }

    static void access$100(PatientCardAddActivity activity, String helpWebUrl) {
        activity.openAddCardHelpActvity(helpWebUrl);
    }

    static CustomSpinnper access$1000(PatientCardAddActivity activity) {
        return activity.patSpnAddCardType;
    }

    static ArrayAdapter access$1100(PatientCardAddActivity activity) {
        return activity.typeAdapter;
    }

    static ArrayAdapter access$1102(PatientCardAddActivity activity, ArrayAdapter typeAdapter) {
        activity.typeAdapter = typeAdapter;
        return typeAdapter;
    }

    static PatientCardTypeListRes access$1200(PatientCardAddActivity activity) {
        return activity.selectedCard;
    }

    static PatientCardTypeListRes access$1202(PatientCardAddActivity activity, PatientCardTypeListRes selectedCard) {
        activity.selectedCard = selectedCard;
        return selectedCard;
    }

    static void access$1300(PatientCardAddActivity activity) {
        activity.queryCardListHttp();
    }

    static ImageView access$1400(PatientCardAddActivity activity) {
        return activity.patIvAddCardNo;
    }

    static TextView access$1500(PatientCardAddActivity activity) {
        return activity.patTvCardAddGetAcount;
    }

    static TextView access$1600(PatientCardAddActivity activity) {
        return activity.patTvgotoCardHandler;
    }

    static RoundCornerButton access$1700(PatientCardAddActivity activity) {
        return activity.patRcbAddCard;
    }

    static void access$1800(PatientCardAddActivity activity) {
        activity.endProgress();
    }

    static void access$1900(PatientCardAddActivity activity) {
        activity.getCardType();
    }

    static void access$200(PatientCardAddActivity activity) {
        activity.endProgress();
    }

    /**
     * Exposes the base class's view-status constants to the listener classes: FAIL_VIEW here, with
     * EMPTY_VIEW and SUCCESS_VIEW further down.
     */
    static int access$2000() {
        return FAIL_VIEW;
    }

    static View access$2100(PatientCardAddActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$2200(PatientCardAddActivity activity, boolean isFromCache) {
        activity.updateCardAddPotocol(isFromCache);
    }

    static long access$2300(PatientCardAddActivity activity) {
        return activity.patId;
    }

    static CustomEditText access$2400(PatientCardAddActivity activity) {
        return activity.patTvAddCardNo;
    }

    static IHttpRequestListener access$2500(PatientCardAddActivity activity) {
        return activity.addCardResultListener;
    }

    static void access$2600(PatientCardAddActivity activity) {
        activity.showCardListDialog();
    }

    static void access$2700(PatientCardAddActivity activity, PatientCardTypeListRes card) {
        activity.setCardNoListSelectViewStatus(card);
    }

    static SparseArray access$2800(PatientCardAddActivity activity) {
        return activity.cardNoMap;
    }

    static String[] access$2902(PatientCardAddActivity activity, String[] selectArray) {
        activity.selectArray = selectArray;
        return selectArray;
    }

    static int access$300() {
        return EMPTY_VIEW;
    }

    static View access$400(PatientCardAddActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$500() {
        return SUCCESS_VIEW;
    }

    static View access$600(PatientCardAddActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static View access$700(PatientCardAddActivity activity) {
        return activity.patTvDetailLLBuild;
    }

    static void access$800(PatientCardAddActivity activity) {
        activity.checkPatientCardCanTransact();
    }

    static List access$902(PatientCardAddActivity activity, List cardTypeList) {
        activity.cardTypeList = cardTypeList;
        return cardTypeList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_card_add_activity;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // When the extras are rejected the page finishes, and initLayout's isFinishing check keeps
        // the requests from starting.
        if (!getInitData()) {
            transferToast(R.string.patcard_bundle_null);
            finish();
        }
    }

    @Override
    protected void initLayout() {
        // Skips all setup, including listener registration and every request, once initBundle has
        // rejected the extras.
        if (isFinishing()) {
            return;
        }
        setToolBar(wellebexToolBar);
        setTitle(R.string.patcard_add_title);
        wellebexNoticeView.setContent(getString(R.string.patcard_add_notice));
        // Paired with unRegister in onDestroy, so login and logout events stop reaching the page
        // once it is gone.
        WellebexUserManager.getInstance().register(this);
        patRcbAddCard.setButtonText(getString(R.string.patcard_add_btn));
        patSpnAddCardType.setOnItemSeletedListener(this);
        patRcbAddCard.setOnClickListener(viewOnClickListener);
        patIvAddCardNo.setOnClickListener(viewOnClickListener);
        patTvgotoCardHandler.setOnClickListener(viewOnClickListener);
        patTvCardAddGetAcount.setOnClickListener(viewOnClickListener);
        // 帮助内容：先用缓存，后台更新
        updateCardAddPotocol(true);
        // Runs in background mode, so a failure is silent and the cached copy loaded on the line
        // before stays in use.
        SystemRequestManager.getStaticHtmlRes(this, getString(R.string.patcard_add_help_code), new PatientCardAddActivityClosure(this, true));
        // Starts the card-type load that fills the spinner and selects the first type.
        getCardType();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the four values under the same keys that getInitData reads.
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_NAME, patName);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_PHONE, patPhone);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_IDCARD, patIdCard);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * Example: an id of 0 or a missing extra returns false. An id of 42 passes whether it arrives
     * as an Integer or a Long, because any Number is accepted and widened with longValue.
     */
    private boolean getInitData() {
        Serializable id = getSerializable(PatientContants.BUNDLE_DATA_PAT_ID);
        if (!(id instanceof Number) || ((Number) id).longValue() <= 0) {
            return false;
        }
        patId = ((Number) id).longValue();
        patName = (String) getSerializable(PatientContants.BUNDLE_DATA_PAT_NAME);
        patPhone = (String) getSerializable(PatientContants.BUNDLE_DATA_PAT_PHONE);
        patIdCard = (String) getSerializable(PatientContants.BUNDLE_DATA_PAT_IDCARD);
        return true;
    }

    /**
     * Second step of the transact path, reached from PatientCardAddActivityClosure4x1 after the
     * eligibility check succeeds. PatientCardAddActivityClosure3 needs the patient's ID-card
     * number before it opens the transaction page.
     */
    private void checkPatientCardCanTransact() {
        showProgressDialog();
        PatientRequestManager.getPatientDetailRes(this, patId, new PatientCardAddActivityClosure3(this));
    }

    /**
     * Uses the full-page progress rather than the dialog; PatientCardAddActivityClosure2 ends it
     * and switches the page to the empty, success or fail view. This also runs on login and from
     * the fail view's retry click.
     */
    private void getCardType() {
        startProgress();
        PatientRequestManager.getCardTypeListRes(this, patId, new PatientCardAddActivityClosure2(this));
    }

    private void queryCardListHttp() {
        // 每种卡只查一次本院已有卡号
        if (selectedCard == null || cardNoMap.get(selectedCard.getPatCardType()) != null) {
            // With no type, or with a list already cached, only the number-picker views are
            // refreshed from what is known.
            setCardNoListSelectViewStatus(selectedCard);
            return;
        }
        // PatientCardAddActivityClosure5 stores the result and refreshes the views. On failure
        // nothing is stored, so the next selection of this type asks again.
        PatientRequestManager.queryCardListRes(this, patId, selectedCard.getPatCardType(), new PatientCardAddActivityClosure5(this));
    }

    /**
     * Builds a one-column wheel from the cached numbers of the selected type. selectArray carries
     * the previous choice into the dialog, and PatientCardAddActivityClosure6 copies the confirmed
     * number into the input.
     */
    private void showCardListDialog() {
        List<PatientCardAddRes> cardNoList = selectedCard == null ? null : cardNoMap.get(selectedCard.getPatCardType());
        // Returns quietly when the type has not been queried yet or holds no cards.
        if (Numeric.isListEmpty(cardNoList)) {
            return;
        }
        CardNoWheelAdapter adapter = new CardNoWheelAdapter(this);
        adapter.setDataList(cardNoList);
        List<MultiWheelBaseAdapter<PatientCardAddRes>> adapterList = new ArrayList<MultiWheelBaseAdapter<PatientCardAddRes>>();
        adapterList.add(adapter);
        MultiWheelDialog<PatientCardAddRes> dialog = new MultiWheelDialog<PatientCardAddRes>(this, selectArray,
                new PatientCardAddActivityClosure6(this, cardNoList), 1);
        dialog.setTitleList(Arrays.asList(getString(R.string.patcard_add_select_no)));
        dialog.setAdapterList(adapterList);
        dialog.show();
    }

    /**
     * Shows the picker icon and the count label only when the type has at least one cached number;
     * for example, three numbers give a label formatted with 3. The transact entry depends only on
     * whether the type's transact flag is "1".
     */
    private void setCardNoListSelectViewStatus(PatientCardTypeListRes card) {
        List<PatientCardAddRes> cardNoList = card == null ? null : cardNoMap.get(card.getPatCardType());
        boolean hasCard = !Numeric.isListEmpty(cardNoList);
        patIvAddCardNo.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        patTvAddCardSettedLabel.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        if (hasCard) {
            patTvAddCardSettedLabel.setText(getString(R.string.patcard_add_setted_label, cardNoList.size()));
        }
        // 可在线办理的卡种显示办卡入口
        patTvDetailLLBuild.setVisibility(card != null && "1".equals(card.getTransactFlag()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the help text or URL to the help page, which finishes itself when the value is empty.
     */
    private void openAddCardHelpActvity(String helpWebUrl) {
        startActivity(new Intent(this, PatientCardAddHelpActivity.class).putExtra(PatientContants.BUNDLE_DATA_PC_HELP, helpWebUrl));
    }

    /**
     * Syncs helpProtocol with the SharedPreferences file in either direction, keyed by the help
     * code string. With true it reads the cache into the field, giving null when nothing was
     * saved. With false it writes the field back with a synchronous commit.
     */
    private void updateCardAddPotocol(boolean isFromCache) {
        SharedPreferences sp = getSharedPreferences(PatientContants.SHAREDPREFERENCES_PAT_CARD_ADD_PROTOCOL, 0);
        String code = getString(R.string.patcard_add_help_code);
        if (isFromCache) {
            helpProtocol = sp.getString(code, null);
        } else {
            sp.edit().putString(code, helpProtocol).commit();
        }
    }

    /**
     * Ends the add-card request started by the submit button. Its success dialog cannot be
     * cancelled, so the user must press its single positive button.
     */
    private IHttpRequestListener<PatientCardAddRes> addCardResultListener = new IHttpRequestListener<PatientCardAddRes>() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{9538, 9539, 9540});
        }

        @Override
        public void onSuccess(PatientCardAddRes obj, List<PatientCardAddRes> objArray, String resultMsg) {
            hideProgressDialog();
            // Posted before the dialog appears, so subscribers can reload this patient's cards
            // whether or not verification follows.
            EventBus.getDefault().post(new PatientCardRefreshEvent(patId));
            MaterialDialog.Builder builder = new MaterialDialog.Builder(PatientCardAddActivity.this).title(R.string.patcard_add_success)
                    .cancelable(false);
            // A null response takes the plain confirmation branch. Any psvFlag other than "1" asks
            // for verification and shows the card's phone number.
            if (obj != null && !"1".equals(obj.getPsvFlag())) {
                // 需验证卡预留手机号后方可使用
                builder.content(getString(R.string.patcard_add_need_auth, obj.getPhoneNo()))
                        .positiveText(R.string.patcard_add_auth_now)
                        .callback(new PatientCardAddActivityClosure7x1(this, PatientCardAddActivity.this, obj));
            } else {
                // PatientCardAddActivityClosure7x2 reports RESULT_OK and closes the page.
                builder.positiveText(R.string.patcard_ok).callback(new PatientCardAddActivityClosure7x2(this, PatientCardAddActivity.this));
            }
            builder.show();
        }

        @Override
        public void onFail(String resultCode, String resultMsg) {
            // The form is left as it was, so the user can correct the number and submit again.
            hideProgressDialog();
            Handler_Prompt.showToast(resultMsg);
        }
    };

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the loaded list, including any callback that arrives before
        // the types have loaded.
        if (cardTypeList == null || position < 0 || position >= cardTypeList.size()) {
            return;
        }
        selectedCard = cardTypeList.get(position);
        // Resets the wheel memory and clears the typed number, so a number picked for the previous
        // type is not left in the field.
        selectArray = new String[2];
        patTvAddCardNo.setText("");
        queryCardListHttp();
    }

    @Override
    public void onUserLogin() {
        getCardType();
    }


    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * By Java operator precedence the && binds only to the transaction request. Returning from
     * verification closes this page with RESULT_OK whatever the result code; returning from the
     * transaction page does so only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 卡已绑定(验证与否)或已办卡：返回上一页
        if (requestCode == PatientContants.REQUEST_CODE_AUTH_CARD
                || requestCode == PatientContants.REQUEST_CODE_TRANSACT_MAIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
