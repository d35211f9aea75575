package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diseasedatabase.v1.dialog.AllearyDateDialog;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IAllearyDateFillterListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

public class AddandEditSicknessActivity extends WellebexBaseActivity implements IAllearyDateFillterListener,IUserStatusListener{

    @InjectView private View selectSicknessRL;
    @InjectView private TextView sicknessNameTv;
    @InjectView private View selectSicknessDateRL;
    @InjectView private TextView sicknessshowtimeTv;
    @InjectView private RadioGroup sicknessRG;
    @InjectView private RadioButton sicknessCureTV;
    @InjectView private RadioButton sicknessNoCureTV;
    @InjectView private RadioButton sicknessBetterTV;
    @InjectView private EditText SymptomDescriptionTv;
    @InjectView private RadioButton isOperationTV;
    @InjectView private RadioButton noOperationTV;
    @InjectView private Toolbar wellebexToolBar;

    private MaterialDialog backConfirmDialog;

    private String currSicknessCode;
    private String currSicknessName;


    private NarrateSicknessShowResultDB narrateSicknessShowRes;

    /**病人ID**/
    private Long patId;
    /**叙述ID**/
    private Long narrateId;


    /**本地ID**/
    private Integer localId;

    private AllearyDateDialog dateDialog;

    private String startDate = "1900-01-01";

    static {
        fixHelper.fixfunc(new int[]{3707, 3708, 3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718, 3719, 3720,
                3721, 3722, 3723, 3724});
    }

    static void access$000(AddandEditSicknessActivity activity) {
        activity.submitSicknessInfo();
    }

    static AllearyDateDialog access$100(AddandEditSicknessActivity activity) {
        return activity.dateDialog;
    }

    static AllearyDateDialog access$102(AddandEditSicknessActivity activity, AllearyDateDialog dateDialog) {
        activity.dateDialog = dateDialog;
        return dateDialog;
    }

    static String access$200(AddandEditSicknessActivity activity) {
        return activity.startDate;
    }

    static NarrateSicknessShowResultDB access$300(AddandEditSicknessActivity activity) {
        return activity.narrateSicknessShowRes;
    }


    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getBundleData();

    private native void initViewListener();

    private native void initDatas();

    @Override
    protected native void backConfirmEvent();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onDateSelectResult(String startDate, String endDate,
            String countingUnitTpe);

    private native boolean isEdited();

    private native boolean compareData(String currData, String orgnData);

    /**检查信息是否完善**/
    private native boolean checkInfo();

    @Override
    public native void finish();


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**新增病情**/
    private native void addDiseaseInfoRes();

    /**编辑病情**/
    private native void updataDiseaseInfoRes();

    //提交病情信息
    private native void submitSicknessInfo();
}
