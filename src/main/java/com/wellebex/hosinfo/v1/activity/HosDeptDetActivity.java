/*
 * Screen showing one department's detail. The department id and name are restored from saved state
 * in initBundle; initLayout shows the empty view when the id is not positive and otherwise calls
 * getDeptData, which starts the progress indicator and requests the detail with
 * HosDeptDetActivityClosure as callback. That callback ends in doSuccessEvent or doFailEvent, and
 * a click on the fail view calls getDeptData again.
 */
package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;
import com.wellebex.ui.textview.CustomTextView;

public class HosDeptDetActivity extends WellebexBaseActivity {

    @InjectView
    private ImageView hIntroIvDeptLogo;

    @InjectView
    private CustomTextView hIntroIvDeptIntro;

    @InjectView
    private Toolbar wellebexToolBar;

    private String deptName;
    private long deptId;

    static {
        fixHelper.fixfunc(new int[]{3067, 3068, 3069, 3070, 3071, 3072, 3073, 3074});
    }

    /**
     * These access$ helpers let the callback classes end the progress, read EMPTY_VIEW, set a view
     * status and repeat the request.
     */
    static void access$000(HosDeptDetActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(HosDeptDetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(HosDeptDetActivity activity) {
        activity.getDeptData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_dept_det_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Until a name is known, the title falls back to the default department title string.
        setTitle(deptName == null ? getString(R.string.hos_dept_det_title) : deptName);
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        getDeptData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState; a missing id reads as 0, which
            // getInitData rejects.
            deptId = savedInstanceState.getLong("clinicId", 0L);
            deptName = savedInstanceState.getString("clinicName");
        }
    }

    private boolean getInitData() {
        return deptId > 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("clinicId", deptId);
        outState.putString("clinicName", deptName);
    }

    private void getDeptData() {
        startProgress();
        HosRequestManager.getOffClinicDetailRes(this, deptId, new HosDeptDetActivityClosure(this));
    }

    protected void doSuccessEvent(HosClinicDetailRes medInstruction) {
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        if (medInstruction.getDeptName() != null) {
            deptName = medInstruction.getDeptName();
            // The title is replaced only when the response carries a name.
            setTitle(deptName);
        }
        // No image source is passed here, only the default drawable resource.
        ImageUtil.displayRoundImage(null, hIntroIvDeptLogo, R.drawable.hos_default_head);
        // Each null field becomes an empty string before being placed into the formatted intro
        // text.
        hIntroIvDeptIntro.setText(getString(R.string.hos_dept_det_intro, medInstruction.getDetail() == null ? "" : medInstruction.getDetail(),
                medInstruction.getHosDistName() == null ? "" : medInstruction.getHosDistName(), medInstruction.getAddr() == null ? "" : medInstruction.getAddr()));
    }

    protected void doFailEvent() {
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new HosDeptDetActivityClosure2(this));
        }
    }
}
