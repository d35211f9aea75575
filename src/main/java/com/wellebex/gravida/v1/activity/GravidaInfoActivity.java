/*
 * Lets the user set the due date either directly or from the last menstrual date. Both input
 * fragments stay in separate containers at once, and a radio button only toggles which container
 * is visible. On start the stored value is fetched and posted on EventBus. On save the visible
 * fragment supplies the date and GravidaRequestManager sends it; success posts the due date,
 * returns RESULT_OK and closes the screen.
 */
package com.wellebex.gravida.v1.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.core.util.UtilHelper;
import com.wellebex.gravida.v1.entity.event.GravidaEddSetEvent;
import com.wellebex.gravida.v1.fragment.GravidaEddComputeFragment;
import com.wellebex.gravida.v1.fragment.GravidaEddEnterFragment;
import com.wellebex.gravida.v1.listener.IGravidaEddSelectListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.manager.NetBus;
import com.wellebex.netbus.v1.request.GravidaRequestManager;
import com.wellebex.netbus.v1.request.GravidaRequestManager.GravidaDateTypeEnums;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 设置预产期：直接选择预产期，或按末次月经日期推算
 */
public class GravidaInfoActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RadioButton gravidaRbEdd;
    @InjectView
    private View gravidaBtnSave;

    private Fragment eddFragment = new GravidaEddEnterFragment();
    private Fragment computeFragment = new GravidaEddComputeFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.gravida_info_activity;
    }

    @Override
    protected void initLayout() {
        setSupportActionBar(wellebexToolBar);
        setMToolbar(wellebexToolBar);
        // After recreation the FragmentManager already holds both fragments. Reusing them keeps
        // saveEdd talking to the instances actually on screen, whereas adding fresh ones would
        // stack duplicates in the containers.
        Fragment restoredEdd = getSupportFragmentManager().findFragmentById(R.id.gravidaFlEdd);
        Fragment restoredCompute = getSupportFragmentManager().findFragmentById(R.id.gravidaFlCompute);
        if (restoredEdd != null && restoredCompute != null) {
            eddFragment = restoredEdd;
            computeFragment = restoredCompute;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.gravidaFlEdd, eddFragment)
                    .add(R.id.gravidaFlCompute, computeFragment).commitAllowingStateLoss();
        }
        // Checked shows the direct-entry container and unchecked shows the calculation one, so the
        // two are never visible together.
        gravidaRbEdd.setOnCheckedChangeListener((button, checked) -> {
            findViewById(R.id.gravidaFlEdd).setVisibility(checked ? View.VISIBLE : View.GONE);
            findViewById(R.id.gravidaFlCompute).setVisibility(checked ? View.GONE : View.VISIBLE);
        });
        gravidaBtnSave.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View view) {
                saveEdd();
            }
        });
        // 已设置过时显示原预产期
        NetBus.getInstance().queryGravidaInfo(new IHttpRequestListener<GravidaInfoRes>() {
            @Override
            public void onSuccess(GravidaInfoRes res, List<GravidaInfoRes> list, String msg) {
                // A failed query or a missing date posts nothing, leaving the fragments as they
                // are.
                if (res != null && res.getGhExpectDate() != null) {
                    EventBus.getDefault().post(new GravidaEddSetEvent(res.getGhExpectDate()));
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void saveEdd() {
        // type tells the server which kind of date is sent: the due date itself when the radio is
        // checked, otherwise the last menstrual date.
        final GravidaDateTypeEnums type = gravidaRbEdd.isChecked() ? GravidaDateTypeEnums.EddDate : GravidaDateTypeEnums.MenstrualDate;
        // Both fragments must implement IGravidaEddSelectListener or the cast throws; only the
        // visible one is asked.
        IGravidaEddSelectListener selected = (IGravidaEddSelectListener) (gravidaRbEdd.isChecked() ? eddFragment : computeFragment);
        String date = selected.onGetEddDate(type);
        // The due date is asked for separately, so the event after saving carries a due date even
        // when type is MenstrualDate.
        final String edd = selected.onGetEddDate(GravidaDateTypeEnums.EddDate);
        // If nothing is chosen on the visible tab, a toast names the missing date and no request
        // is sent.
        if (date == null) {
            ToastUtils.showShortToast(type == GravidaDateTypeEnums.EddDate ? "请选择预产期" : "请选择末次月经日期");
            return;
        }
        GravidaRequestManager.setGravidaEdd(this, date, type, new IHttpRequestListener<GravidaSetRes>() {
            @Override
            public void onSuccess(GravidaSetRes res, List<GravidaSetRes> list, String msg) {
                EventBus.getDefault().post(new GravidaEddSetEvent(edd));
                setResult(Activity.RESULT_OK);
                // When the screen was not started for a result, no caller receives it, so the main
                // pregnancy screen is brought up with clear-top before this one finishes.
                if (getCallingActivity() == null) {
                    UtilHelper.launchActivityClearTop(GravidaInfoActivity.this, GravidaMainActivity.class);
                }
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }
}
