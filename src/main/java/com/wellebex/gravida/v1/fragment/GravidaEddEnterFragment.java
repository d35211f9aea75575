/*
 * Fragment where the user enters the due date directly. Tapping the container opens a
 * GravidaDateDialog running from now to 280 days ahead; onDateSelectResult checks the picked date,
 * shows a warning and keeps the dialog open when it is out of range, and otherwise stores it and
 * refreshes the views. A GravidaEddSetEvent from EventBus replaces the date and refreshes the
 * views too.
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

public class GravidaEddEnterFragment extends WellebexBaseFragment implements IGravidaDateFillterListener, IGravidaEddSelectListener{

    @InjectView
    private View gravidaContainerEDD;

    @InjectView
    private TextView gravidaTvEDD;

    @InjectView
    private TextView gravidaTvEddReminder;

    /**
     * Built on the first tap and reused, so its range stays tied to the time of that first tap.
     */
    private GravidaDateDialog dateDialog;
    private String eddDate = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private OnClickEffectiveListener btnClickListener = new OnClickEffectiveListener(){
        static {
            fixHelper.fixfunc(new int[]{6013, 1});
        }

        @Override
        public void onClickEffective(View view) {
            if (access$000(GravidaEddEnterFragment.this) == null) {
                long now = System.currentTimeMillis();
                access$002(GravidaEddEnterFragment.this, new GravidaDateDialog(access$100(GravidaEddEnterFragment.this), "选择预产期",
                        now, now + 280 * DAY, GravidaEddEnterFragment.this));
            }
            access$000(GravidaEddEnterFragment.this).show();
        }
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
    protected int getLayoutId() {
        return com.wellebex.R.layout.gravida_edd_enter_fragment;
    }

    @Override
    protected void initLayout() {
        EventBus.getDefault().register(this);
        gravidaContainerEDD.setOnClickListener(btnClickListener);
        getInitData();
    }

    private boolean getInitData() {
        gravidaTvEDD.setText(eddDate == null ? "" : eddDate);
        // The prompt shows only while no date is set and is cleared once one is.
        gravidaTvEddReminder.setText(eddDate == null ? "请选择B超检测出的预产期" : "");
        return eddDate != null;
    }

    /**
     * 处理获取月经日期/检测B超日期回调
     * @param dateType 日期类型
     */
    @Override
    public String onGetEddDate(GravidaRequestManager.GravidaDateTypeEnums dateType) {
        // dateType is ignored; this fragment holds only a due date.
        return eddDate;
    }

    /**
     * 处理日期回调结果：预产期
     */
    @Override
    public boolean onDateSelectResult(String date, String fromAge,String fromWeek) {
        try {
            if (!isValidDate(dateFormat.parse(date).getTime())) {
                // Replaces the prompt with the range warning; returning false leaves the dialog
                // open.
                gravidaTvEddReminder.setText("预产期应在今天起280天内");
                return false;
            }
        } catch (java.text.ParseException e) {
            return false;
        }
        eddDate = date;
        return getInitData();
    }

    public boolean isValidDate(long temp) {
        // Integer division drops the time of day, giving the start of the current UTC day.
        long today = System.currentTimeMillis() / DAY * DAY;
        // The lower bound allows one day before that start because a date parsed at local midnight
        // east of UTC lands on the previous UTC day; e.g. at UTC+8 today's local midnight is 16:00
        // UTC the day before.
        return temp >= today - DAY && temp <= today + 280 * DAY;
    }

    private static final long DAY = 24 * 3600 * 1000L;

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(GravidaEddSetEvent event) {
        eddDate = event.getEddDate();
        // The event's date is stored without passing through isValidDate.
        getInitData();
    }
}
