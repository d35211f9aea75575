package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diseasedatabase.v1.dialog.AllearyDateDialog;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IAllearyDateFillterListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

public class AddandEditAllearyActivity extends WellebexBaseActivity implements IAllearyDateFillterListener,IUserStatusListener{

    /**过敏原**/
    @InjectView private View selectAllearyRL;
    @InjectView private TextView allearyResitionTv;
    /**过敏症状选择时间**/
    @InjectView private View selectAllearyDateRL;
    @InjectView private TextView allearyshowtimeTv;
    /**补充描述**/
    @InjectView private EditText SymptomDescriptionTv;
    @InjectView private Toolbar wellebexToolBar;

    /**dialog**/
    private MaterialDialog backConfirmDialog;

    private String currAllergyCode;
    private String currAllergicType;
    private String currAllergicSource;

    private NarrateSicknessShowResultDB narrateSicknessShowRes;

    /**病人ID**/
    private Long patId;
    /**叙述ID**/
    private Long narrateId;

    /**初始过敏原编码**/
    private String initAllergyCode = null;
    /**本地ID**/
    private Integer localId;

    private AllearyDateDialog dateDialog;

    static {
        fixHelper.fixfunc(new int[]{9515, 9516, 9517, 9518, 9519, 9520, 9521, 9522, 9523, 9524, 9525, 9526, 9527, 9528,
                9529, 9530, 9531, 9532});
    }

    static void access$000(AddandEditAllearyActivity activity) {
        activity.submitAlleryInfo();
    }

    static String access$100(AddandEditAllearyActivity activity) {
        return activity.initAllergyCode;
    }

    static AllearyDateDialog access$200(AddandEditAllearyActivity activity) {
        return activity.dateDialog;
    }

    static AllearyDateDialog access$202(AddandEditAllearyActivity activity, AllearyDateDialog dateDialog) {
        activity.dateDialog = dateDialog;
        return dateDialog;
    }

    static NarrateSicknessShowResultDB access$300(AddandEditAllearyActivity activity) {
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

    /**新增过敏病情**/
    private native void addDiseaseInfoRes();

    /**编辑过敏病情**/
    private native void updataDiseaseInfoRes();

    //提交过敏原信息
    private native void submitAlleryInfo();
}
