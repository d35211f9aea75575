package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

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

    private long patId;
    private String patName;
    private String patPhone;
    private String patIdCard;
    private String helpProtocol;

    private String[] selectArray = new String[2];

    private ArrayAdapter<String> typeAdapter;
    private List<PatientCardTypeListRes> cardTypeList;
    private PatientCardTypeListRes selectedCard;

    private SparseArray<List<PatientCardAddRes>> cardNoMap = new SparseArray<List<PatientCardAddRes>>();
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{9626, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{6905, 6906, 6907, 6908, 6909, 6910, 6911, 6912, 6913, 6914, 6915, 6916, 6917, 6918,
                6919, 6920, 6921});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    private native boolean getInitData();

    private native void checkPatientCardCanTransact();

    private native void getCardType();

    private native void queryCardListHttp();

    private native void showCardListDialog();

    private native void setCardNoListSelectViewStatus(PatientCardTypeListRes card);

    private native void openAddCardHelpActvity(String helpWebUrl);

    private native void updateCardAddPotocol(boolean isFromCache);

    private IHttpRequestListener<PatientCardAddRes> addCardResultListener = new IHttpRequestListener<PatientCardAddRes>() {
        // Binds the hot-patched native method bodies.
        static {
            fixHelper.fixfunc(new int[]{9538, 9539, 9540});
        }

        @Override
        public native void onSuccess(PatientCardAddRes obj,
                                     List<PatientCardAddRes> objArray, String resultMsg);

        @Override
        public native void onFail(String resultCode, String resultMsg);
    };

    @Override
    public native void onItemSeleted(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onUserLogin();


    @Override
    public native void onUserLogout();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

}
