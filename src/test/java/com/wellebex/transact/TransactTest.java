/*
 * Walks the card application flow. It goes from the patient's card-binding screen to the
 * application screen, where a card type is chosen in a dialog. The register form is then filled
 * through the area, fee type and ethnicity dialogs, the success screen follows, and the test
 * checks the server's card list and the patient detail. Other cases check that an incomplete form
 * is not sent and that a card added on the server in the meantime is refused. They also check that
 * the area wheels cascade, and that a patient with a non-mainland id card is sent to the hint
 * screen instead of the form. sure confirms each dialog, and results are read from the server's
 * lists.
 */
package com.wellebex.transact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.main.v1.config.DynamicConfig;
import com.wellebex.patient.v1.activity.PatientCardAddActivity;
import com.wellebex.patient.v1.activity.PatientDetailActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.transact.v1.activity.PatientCardRegisterActivity;
import com.wellebex.transact.v1.activity.PatientCardRegisterHintActivity;
import com.wellebex.transact.v1.activity.PatientCardTransactPatActivity;
import com.wellebex.transact.v1.activity.PatientCardTransactSucActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 办卡: the card-binding screen offers the online application -> card type + patient -> register form -> success; the card is the patient's. */
public class TransactTest extends AppTestBase {

    /** The card-binding screen of the patient, its "办卡" link, then the card type chosen on the application screen. */
    private PatientCardTransactPatActivity apply(long patId) {
        // Logs in through the login screen, loads the dynamic config, opens the card add screen
        // for the patient, follows its link and confirms the card type dialog, so the returned
        // screen is ready for the patient part.
        login();
        new DynamicConfig(app).updateDynamicConfig(); // 启动时取的动态配置(民族等)
        waitForNetwork();
        PatientCardAddActivity add = Robolectric.buildActivity(PatientCardAddActivity.class,
                new Intent(app, PatientCardAddActivity.class).putExtra("patientId", patId)).setup().get();
        waitForNetwork();
        view(add, "patTvgotoCardHandler").performClick();
        waitForNetwork();
        PatientCardTransactPatActivity pat = opened(add, PatientCardTransactPatActivity.class);
        view(pat, "transactCardTypeContainer").performClick();
        waitForNetwork();
        sure(R.id.cardDialogBtnSure); // 就诊卡
        return pat;
    }

    private void sure(int buttonId) {
        // Confirms whichever dialog was shown last, so it must follow the click that opened the
        // intended dialog.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        waitForNetwork();
    }

    /** The text a TextView draws (CustomTextView.getText() answers only masked phone/id content). */
    private static String text(Activity a, String id) {
        TextView t = (TextView) view(a, id);
        // getLayout() can be null until the view is measured, so it is measured at most 1080 px
        // wide with any height before reading the laid-out text.
        t.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        return t.getLayout().getText().toString();
    }

    /** A view of the patient part (the second container; the first holds the card type). */
    private static View patientPart(Activity pat, String id) {
        // Searching only inside the patient container keeps the lookup from landing on a view of
        // the card type part.
        return view(pat, "patCardTransactPatStdContainer").findViewById(pat.getResources().getIdentifier(id, "id", pat.getPackageName()));
    }

    /**
     * Depth-first search for any TextView whose text equals the given string exactly;
     * String.valueOf turns a null text into "null" instead of throwing.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Returns the first server card that matches both patient and type, or null; tests use null to
     * prove that no card was created.
     */
    private JSONObject cardOfType(long patId, int type) throws Exception {
        JSONArray cards = server.list("patientCards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject c = cards.getJSONObject(i);
            if (c.getLong("patId") == patId && c.getInt("patCardType") == type) return c;
        }
        return null;
    }

    @Test
    public void appliesForACardThatThenShowsOnThePatient() throws Exception {
        PatientCardTransactPatActivity pat = apply(1001);
        assertEquals("张三", ((TextView) patientPart(pat, "transactTvPatName")).getText().toString());
        assertEquals("就诊卡", text(pat, "transactTvCardType"));
        patientPart(pat, "transactBtnSure").performClick();
        waitForNetwork();
        PatientCardRegisterActivity form = opened(pat, PatientCardRegisterActivity.class);
        // The id card number is read through the layout text because getText() would give only the
        // masked content.
        assertEquals("110101199001011234", text(form, "transactRegTvIdCard"));
        view(form, "transactRegTvArea").performClick();
        sure(R.id.areaDialogBtnSure);
        ((TextView) view(form, "transactRegEtAddr")).setText("城中区1号");
        view(form, "transactRegTvFeeType").performClick();
        waitForNetwork();
        sure(R.id.feeDialogBtnSure);
        view(form, "transactRegTvFolk").performClick();
        sure(R.id.folkNameDialogBtnSure);
        assertEquals("自费", text(form, "transactRegTvFeeType"));
        assertEquals("汉族", text(form, "transactRegTvFolk"));
        view(form, "transactRegBtnSubmit").performClick();
        waitForNetwork();

        // The card created on the server for patient 1001 with type 1 must carry psvFlag 1.
        JSONObject card = cardOfType(1001, 1);
        assertEquals("1", card.getString("psvFlag"));
        PatientCardTransactSucActivity done = opened(form, PatientCardTransactSucActivity.class);
        assertEquals(card.getString("patCardNo"), text(done, "patCardTransactSucTvCardNum"));
        assertEquals("就诊卡", text(done, "patCardTransactSucTvCardName"));
        view(done, "patCardTransactSucBtn").performClick();
        // Only the recorded intent of the success button is checked; no main screen is built from
        // it.
        assertEquals("com.wellebex.main.v1.activity.MainActivity", shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        PatientDetailActivity detail = Robolectric.buildActivity(PatientDetailActivity.class,
                new Intent(app, PatientDetailActivity.class).putExtra("patientId", 1001L)).setup().get();
        waitForNetwork();
        // The detail list must show the card type name and the number separated by one space.
        assertTrue("new card listed on the patient", shows(view(detail, "patCardListLllist"), "就诊卡 " + card.getString("patCardNo")));
    }

    @Test
    public void anIncompleteFormIsNotSentAndACardBoundMeanwhileIsRefused() throws Exception {
        login();
        com.wellebex.patient.v1.entity.PatientCardInfoEntity entity = new com.wellebex.patient.v1.entity.PatientCardInfoEntity();
        entity.setPatientId(1001);
        entity.setPatCardType(1);
        // Builds the form directly from an entity holding only the patient id and card type,
        // skipping the earlier screens.
        PatientCardRegisterActivity form = Robolectric.buildActivity(PatientCardRegisterActivity.class,
                new Intent(app, PatientCardRegisterActivity.class).putExtra(PatientCardRegisterActivity.EXTRA_CARD_INFO, entity)).setup().get();
        waitForNetwork();
        view(form, "transactRegTvArea").performClick();
        sure(R.id.areaDialogBtnSure);
        view(form, "transactRegTvFeeType").performClick();
        waitForNetwork();
        sure(R.id.feeDialogBtnSure);
        view(form, "transactRegBtnSubmit").performClick(); // 未填地址、未选民族
        waitForNetwork();
        // The dynamic config is not loaded yet in this test, so the ethnicity is still unset; the
        // validation toast must appear and no card may exist.
        assertEquals("请选择卡类型、地区、费别、民族并填写地址", ShadowToast.getTextOfLatestToast());
        assertNull(cardOfType(1001, 1));

        // Loading the dynamic config now supplies the ethnicity list for the second attempt.
        new DynamicConfig(app).updateDynamicConfig();
        waitForNetwork();
        ((TextView) view(form, "transactRegEtAddr")).setText("城中区1号");
        view(form, "transactRegTvFolk").performClick();
        sure(R.id.folkNameDialogBtnSure);
        // Adds a card of the same type to the server's list between the two submits, so the server
        // must refuse the application.
        server.list("patientCards").put(new JSONObject().put("pcId", 4100).put("patId", 1001).put("patCardType", 1).put("patCardNo", "J20190417"));
        try {
            Thread.sleep(510); // 防连击
        } catch (InterruptedException ignored) {
        }
        view(form, "transactRegBtnSubmit").performClick();
        waitForNetwork();
        assertEquals("该就诊人已有就诊卡", ShadowToast.getTextOfLatestToast());
        // No success screen may be started after the refusal.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theAreaWheelsFollowTheChosenProvinceAndCity() throws Exception {
        login();
        com.wellebex.patient.v1.entity.PatientCardInfoEntity entity = new com.wellebex.patient.v1.entity.PatientCardInfoEntity();
        entity.setPatientId(1001);
        PatientCardRegisterActivity form = Robolectric.buildActivity(PatientCardRegisterActivity.class,
                new Intent(app, PatientCardRegisterActivity.class).putExtra(PatientCardRegisterActivity.EXTRA_CARD_INFO, entity)).setup().get();
        waitForNetwork();
        view(form, "transactRegTvArea").performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        AbstractWheel province = d.findViewById(R.id.areadialogWvProvince), city = d.findViewById(R.id.areadialogWvCity), region = d.findViewById(R.id.areadialogWvRegion);
        // Moving the city wheel must reset the region wheel to the first region of that city.
        city.setCurrentItem(1); // 海东市
        assertEquals("乐都区", wheelText(region));
        // Moving the province resets the city wheel to that province's first city; the region
        // wheel is then moved to its second entry.
        province.setCurrentItem(1);
        assertEquals("兰州市", wheelText(city));
        region.setCurrentItem(1);
        sure(R.id.areaDialogBtnSure);
        assertEquals("甘肃省 兰州市 七里河区", text(form, "transactRegTvArea"));
    }

    private static String wheelText(AbstractWheel w) {
        // Reads the area name of the current item from the wheel's adapter instead of from the
        // drawn view.
        return ((com.wellebex.transact.v1.adapter.TransactAreaAdapter) w.getViewAdapter()).getItem(w.getCurrentItem()).getAreaName();
    }

    @Test
    public void aPatientWithoutAMainlandIdCardIsSentToRegisterAtTheHospitalFirst() throws Exception {
        // apply(1001) below expects this first server patient to be 1001; it gets id card type 20
        // and a new number before the flow starts.
        server.list("patients").getJSONObject(0).put("idCardType", "20").put("idCardNo", "G12345678"); // 护照
        PatientCardTransactPatActivity pat = apply(1001);
        patientPart(pat, "transactBtnSure").performClick();
        waitForNetwork();
        PatientCardRegisterHintActivity hint = opened(pat, PatientCardRegisterHintActivity.class);
        // The hint quotes the patient's id number, and no card may be created.
        assertEquals("该就诊人（证件号 G12345678）须先持有效证件到医院窗口登记，登记后方可办卡", text(hint, "transactHintTv"));
        assertNull(cardOfType(1001, 1));
    }
}
