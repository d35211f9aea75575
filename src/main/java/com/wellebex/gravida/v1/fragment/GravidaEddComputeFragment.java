/*
 * Fragment where the user picks the first day of the last menstrual period and the due date is
 * derived from it. Tapping the container opens a GravidaDateDialog limited to the past 280 days;
 * the dialog calls onDateSelectResult, which checks the date, stores it and sets eddDate to that
 * day plus 280 days. A GravidaEddSetEvent from EventBus goes the other way, taking a due date and
 * setting the menstrual date 280 days earlier. Both paths end in getInitData to refresh the text
 * view, and onGetEddDate hands either value back by type.
 */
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

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GravidaEddComputeFragment extends WellebexBaseFragment implements IGravidaDateFillterListener, IGravidaEddSelectListener{

    @InjectView
    private View gravidaContainerCompute;

    @InjectView
    private TextView gravidaTvLastMenstrTime;

    /**
     * Created on the first tap and reused, so its date range is fixed when it is first built.
     */
    private GravidaDateDialog dateDialog;
    private String menstrualDate = null;
    private String eddDate = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private OnClickEffectiveListener btnClickListener = new OnClickEffectiveListener(){
        static {
            fixHelper.fixfunc(new int[]{6953, 1});
        }

        @Override
        public void onClickEffective(View view) {
            // access$000 reads dateDialog, access$002 stores it and access$100 returns the owning
            // activity mParent.
            if (access$000(GravidaEddComputeFragment.this) == null) {
                long now = System.currentTimeMillis();
                access$002(GravidaEddComputeFragment.this, new GravidaDateDialog(access$100(GravidaEddComputeFragment.this), "选择末次月经日期",
                        now - 280 * DAY, now, GravidaEddComputeFragment.this));
            }
            access$000(GravidaEddComputeFragment.this).show();
        }
    };

    static {
        fixHelper.fixfunc(new int[]{184, 185, 186, 187, 188, 189, 190, 191});
    }

    static GravidaDateDialog access$000(GravidaEddComputeFragment fragment) {
        return fragment.dateDialog;
    }

    static GravidaDateDialog access$002(GravidaEddComputeFragment fragment, GravidaDateDialog dialog) {
        fragment.dateDialog = dialog;
        return dialog;
    }

    static WellebexBaseActivity access$100(GravidaEddComputeFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected int getLayoutId() {
        return com.wellebex.R.layout.gravida_edd_compute_fragment;
    }

    @Override
    protected void initLayout() {
        // Paired with unregister in onDestroy; without this registration onEventMainThread is
        // never delivered.
        EventBus.getDefault().register(this);
        gravidaContainerCompute.setOnClickListener(btnClickListener);
        getInitData();
    }

    /**
     * Returns whether a menstrual date is set, which onDateSelectResult passes back to the dialog
     * as its result.
     */
    private boolean getInitData() {
        gravidaTvLastMenstrTime.setText(menstrualDate == null ? "" : menstrualDate);
        return menstrualDate != null;
    }

    /**
     * 处理获取月经日期/检测B超日期回调
     * @param dateType 日期类型
     */
    @Override
    public String onGetEddDate(GravidaRequestManager.GravidaDateTypeEnums dateType) {
        return dateType == GravidaRequestManager.GravidaDateTypeEnums.MenstrualDate ? menstrualDate : eddDate;
    }

    /**
     * 日期选择回调
     */
    @Override
    public boolean onDateSelectResult(String date, String fromAge,String fromWeek) {
        try {
            long menstrual = dateFormat.parse(date).getTime();
            if (!isValidDate(menstrual)) {
                // Returning false keeps the dialog open and leaves both dates unchanged.
                return false;
            }
            menstrualDate = date;
            // 预产期 = 末次月经第一天 + 280天
            eddDate = dateFormat.format(new java.util.Date(menstrual + 280 * DAY));
        } catch (java.text.ParseException e) {
            // An unparsable string is rejected the same way.
            return false;
        }
        return getInitData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public boolean isValidDate(long temp) {
        long now = System.currentTimeMillis();
        // The window is one day wider than the dialog's 280 days because a picked day parses to
        // local midnight, which can fall just before now minus 280 days for the earliest wheel
        // day.
        return temp <= now && temp >= now - 281 * DAY;
    }

    /**
     * Milliseconds per day, 86,400,000; being long, it keeps 280 * DAY from overflowing int.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    public void onEventMainThread(GravidaEddSetEvent event) {
        eddDate = event.getEddDate();
        try {
            // If the due date cannot be parsed, the menstrual date is cleared while eddDate keeps
            // the event's value.
            menstrualDate = dateFormat.format(new java.util.Date(dateFormat.parse(eddDate).getTime() - 280 * DAY));
        } catch (java.text.ParseException e) {
            menstrualDate = null;
        }
        getInitData();
    }
}
