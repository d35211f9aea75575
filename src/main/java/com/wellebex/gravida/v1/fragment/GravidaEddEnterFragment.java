package com.wellebex.gravida.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.gravida.v1.dialog.GravidaDateDialog;
import com.wellebex.gravida.v1.entity.event.GravidaEddSetEvent;
import com.wellebex.gravida.v1.listener.IGravidaDateFillterListener;
import com.wellebex.gravida.v1.listener.IGravidaEddSelectListener;
import com.wellebex.netbus.v1.request.GravidaRequestManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GravidaEddEnterFragment extends WellebexBaseFragment implements IGravidaDateFillterListener, IGravidaEddSelectListener{

    @InjectView
    private View gravidaContainerEDD;

    @InjectView
    private TextView gravidaTvEDD;

    @InjectView
    private TextView gravidaTvEddReminder;

    private GravidaDateDialog dateDialog;
    private String eddDate = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private OnClickEffectiveListener btnClickListener = new OnClickEffectiveListener(){
        static {
            fixHelper.fixfunc(new int[]{6013, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    static {
        fixHelper.fixfunc(new int[]{7578, 7579, 7580, 7581, 7582, 7583, 7584, 7585});
    }

    static GravidaDateDialog access$000(GravidaEddEnterFragment fragment) {
        return fragment.dateDialog;
    }

    static GravidaDateDialog access$002(GravidaEddEnterFragment fragment, GravidaDateDialog dialog) {
        fragment.dateDialog = dialog;
        return dialog;
    }

    static WellebexBaseActivity access$100(GravidaEddEnterFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    /**
     * 处理获取月经日期/检测B超日期回调
     * @param dateType 日期类型
     */
    @Override
    public native String onGetEddDate(GravidaRequestManager.GravidaDateTypeEnums dateType);

    /**
     * 处理日期回调结果：预产期
     */
    @Override
    public native boolean onDateSelectResult(String date, String fromAge,String fromWeek);

    public native boolean isValidDate(long temp);

    @Override
    public native void onDestroy();

    public native void onEventMainThread(GravidaEddSetEvent event);
}
