/*
 * Shows a pregnancy check-up reminder screen: a header with expected delivery date, days remaining
 * and current week, a week spinner, and the selected week's check items, reminder text and exam
 * date. initLayout starts an asynchronous info query through NetBus; its result fills the header
 * and the week list, which then selects the current week and loads its detail. Week detail comes
 * from weeksCache when present, otherwise from a network query whose listener shows it, stores it
 * in the local database and caches it. The static access methods let the listener classes in this
 * package call private members and read private fields.
 */
package com.wellebex.gravida.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.core.db.QueryBuilderVO;
import com.wellebex.core.db.WhereType;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.gravida.R;
import com.wellebex.gravida.v1.entity.db.GravidaWeekDB;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.NetBus;
import com.wellebex.netbus.v1.response.gravida.CheckResponse;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 孕期检查提醒
 */
public class GravidaExamineAlertActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private TextView gravidaTvTitleRest;
    @InjectView
    private TextView gravidaTvTitleEDD;
    @InjectView
    private TextView gravidaTvTitleCurrentWeek;

    /**
     * EDD编辑编辑点击触发事件
     */
    @InjectView
    private View gravidaIvEddEdit;

    @InjectView
    private CustomSpinnper gravidaSpnWeek;

    /**
     * 体检日期提醒
     */
    @InjectView
    private TextView gravidaTvExamDateAlert;
    @InjectView
    private View gravidaLlExamDate;
    /**
     * 详情
     */
    @InjectView
    private View gravidaFlDetail;

    /**
     * 体检项
     */
    @InjectView
    private TextView gravidaTvDetailItem;

    /**
     * 提醒文字
     */
    @InjectView
    private TextView gravidaTvDetailReminder;

    @InjectView
    private TextView gravidaTvDetailAlert;
    @InjectView
    private View gravidaLlDetailAlert;

    @InjectView
    private View gravidaBtnSetAlert;
    //加载数据
    private List<GravidaWeekRes> weeks = null;
    /**
     * WeakHashMap entries may vanish once their Long key is no longer strongly reachable
     * elsewhere, in which case loadWeekDetailBySelect simply falls back to the network again.
     */
    private Map<Long, GravidaWeekRes> weeksCache = new WeakHashMap<>();

    //当前选中的孕周索引
    private int currentIndex;
    private String strExpectDate;
    private String strRemindDate;
    private Integer isRemind;

    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Static forwarders: each access method passes its arguments to one private member or returns
     * one field or base-class view-state constant, with several methods mapping to the same
     * target.
     */
    static void access$000(GravidaExamineAlertActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static List access$1000(GravidaExamineAlertActivity activity) {
        return activity.weeks;
    }

    static void access$1100(GravidaExamineAlertActivity activity, Long id, int index) {
        activity.loadWeekDetailBySelect(id, index);
    }

    static void access$1200(GravidaExamineAlertActivity activity, String text, String recommandCheck, String remindContent) {
        activity.setWeekDetail(text, recommandCheck, remindContent);
    }

    static Map access$1300(GravidaExamineAlertActivity activity) {
        return activity.weeksCache;
    }

    static void access$1400(GravidaExamineAlertActivity activity, Long lWeekId, GravidaWeekRes gravidaWeek) {
        activity.saveWeekInfo(lWeekId, gravidaWeek);
    }

    static String access$1500(GravidaExamineAlertActivity activity) {
        return activity.strExpectDate;
    }

    static String access$1600(GravidaExamineAlertActivity activity) {
        return activity.strRemindDate;
    }

    static Integer access$1700(GravidaExamineAlertActivity activity) {
        return activity.isRemind;
    }

    static void access$1800(GravidaExamineAlertActivity activity, String date) {
        activity.setExamDate(date);
    }

    static View access$200(GravidaExamineAlertActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(GravidaExamineAlertActivity activity, GravidaInfoRes gravidaInfo) {
        activity.initViewData(gravidaInfo);
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(GravidaExamineAlertActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(GravidaExamineAlertActivity activity) {
        activity.endProgress();
    }

    static void access$700(GravidaExamineAlertActivity activity) {
        activity.loadGravidaInfo();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(GravidaExamineAlertActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gravida_examine_alert;
    }

    @Override
    protected void initLayout() {
        /**
         * 返回按钮
         */
        setSupportActionBar(wellebexToolBar);
        // The toolbar is first installed as the support action bar and then handed to the base
        // class.
        setMToolbar(wellebexToolBar);

        /**
         * 加载数据
         */
        loadGravidaInfo();
        /**
         * EDD点击编辑事件
         */
        gravidaIvEddEdit.setOnClickListener(btnClickListener);

        /**
         * Spinner设置
         */
        gravidaSpnWeek.setTextSize(17);
        // The selection listener is created with this activity; the set-alert button shares
        // btnClickListener with the EDD edit view.
        gravidaSpnWeek.setOnItemSeletedListener(new GravidaExamineAlertActivityClosure2(this));
        gravidaBtnSetAlert.setOnClickListener(btnClickListener);
    }

    /**
     * EDD编辑点击进入设置页，保存点击刷新提醒日期
     */
    private OnClickEffectiveListener btnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View view) {
            // The EDD edit view opens GravidaInfoActivity with request code 100, which
            // onActivityResult uses to reload; any other view, here the set-alert button, only
            // re-shows the remembered reminder date.
            if (view == gravidaIvEddEdit) {
                launchActivityForResult(GravidaInfoActivity.class, 100);
            } else if (null != strRemindDate) {
                setExamDate(strRemindDate);
            }
        }
    };


    private void initSpinner(List<GravidaWeekRes> lstMainWeeks) {
        // A null or empty list leaves the spinner unchanged.
        if (null != lstMainWeeks && lstMainWeeks.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (GravidaWeekRes str : lstMainWeeks) {
                strings.add(str.getHwTitle());
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, strings);
            gravidaSpnWeek.setAdapter(spinnerAdapter);
            // Detail is loaded explicitly here for the starting week, using currentIndex set by
            // initViewData; currentIndex must be below the list size or get throws.
            gravidaSpnWeek.setSelection(currentIndex);
            //初始化详情
            loadWeekDetailBySelect(lstMainWeeks.get(currentIndex).getId(), currentIndex);
        }

    }

    /**
     * 加载查询数据
     */
    private void loadGravidaInfo() {
        //从网络更新获取
        NetBus.getInstance().queryGravidaInfo(new GravidaExamineAlertActivityClosure(this));
    }

    /**
     * 获取详情，优先使用缓存，否则从网络获取
     *
     * @param id
     */
    private void loadWeekDetailBySelect(Long id, int index) {
        // A cache hit shows detail synchronously; a miss passes index as a decimal string to
        // queryGravidaWeek and lets GravidaExamineAlertActivityClosure3 fill the views later.
        GravidaWeekRes week = weeksCache.get(id);
        if (null != week) {
            this.setWeekDetail(week.getHwTitle(), week.getHwRecommandCheck(), week.getHwExamineRemind());
            this.setExamDate(week.getHwSubDate());
        } else {
            NetBus.getInstance().queryGravidaWeek(id, index + "", new GravidaExamineAlertActivityClosure3(this));
        }
    }

    private void setWeekDetail(String text, String recommandCheck, String remindContent) {
        gravidaTvDetailItem.setText(text);
        //检查项
        List<CheckResponse> checkResponseList = JSON.parseArray(recommandCheck, CheckResponse.class);
        StringBuilder checkContent = new StringBuilder();
        if (checkResponseList != null) {
            for (int i = 0; i < checkResponseList.size(); i++) {
                CheckResponse check = checkResponseList.get(i);
                // Every name is prefixed with "、", so for names A and B the builder holds "、A、B"
                // and substring(1) below yields "A、B".
                checkContent.append("、").append(check.getHcCheckName());
            }
            gravidaTvDetailReminder.setText(checkContent.length() > 0 ? checkContent.substring(1) : "");
        } else {
            gravidaTvDetailReminder.setText("");
        }
        gravidaTvDetailAlert.setText(remindContent);
    }


    private void setExamDate(String date) {
        String strExamDate;
        // A non-null date is also remembered in strRemindDate for the set-alert button; a null
        // date clears the text but keeps the previously remembered date.
        if (null != date) {
            strRemindDate = date;
            strExamDate = date;
        } else {
            if (gravidaTvTitleEDD.getText().toString().isEmpty()) {
                strExamDate = "";
            } else {
                // 如果没有提醒日期，提醒文字为""
                strExamDate = "";
            }

        }
        gravidaTvExamDateAlert.setText(strExamDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 100 is the EDD edit launched from btnClickListener; results with
                // any other code or a non-OK result are ignored.
                case 100:
                    //刷新一次DATA
                    loadGravidaInfo();
                    break;
                default:
                    break;

            }
        }
    }

    private void initViewData(GravidaInfoRes gravidaInfo) {
        String strEdd = gravidaInfo.getGhExpectDate();
        // getHwDays and getHwCurrentWeek must be decimal integer strings, otherwise
        // Integer.parseInt throws NumberFormatException.
        int days = Integer.parseInt(gravidaInfo.getHwDays());
        gravidaTvTitleEDD.setText(strEdd);
        strExpectDate = strEdd;
        // The remaining days count from a 280-day term, so 100 elapsed days gives "距预产期180天".
        gravidaTvTitleRest.setText("距预产期" + (280 - days) + "天");
        gravidaTvTitleCurrentWeek.setText("您现在" + gravidaInfo.getHwCurrentWeek());

        // Maps the current week onto a spinner position counting down from week 40: week 12 gives
        // 40 - 12 - 1 = 27, and week 40 gives -1, which max raises to 0.
        currentIndex = Math.max(0, 40 - Integer.parseInt(gravidaInfo.getHwCurrentWeek()) - 1);
        //孕检是否提醒
        isRemind = gravidaInfo.getIsRemind();
        gravidaSpnWeek.setEnabled(true);
        // weeks is assigned before initSpinner so it is available through access$1000.
        initSpinner(weeks = gravidaInfo.getLstMainWeeks());

    }

    /**
     * Builds an equality query on the "id" field and returns the first matching row, or null when
     * the query yields no rows or null.
     */
    private GravidaWeekDB getWeekRecordLocalDB(Long lWeekId) {
        QueryBuilderVO queryBuilderVO = new QueryBuilderVO();
        queryBuilderVO.setQueryBean(GravidaWeekDB.class);
        queryBuilderVO.setWhereType(true);
        queryBuilderVO.setType(WhereType.EQ);
        queryBuilderVO.setWhereField(new String[]{"id"});
        queryBuilderVO.setWhereValue(new Object[]{lWeekId});
        List<GravidaWeekDB> GravidaWeekDBs = NetBus.getInstance().queryDB(queryBuilderVO);
        if (GravidaWeekDBs != null && GravidaWeekDBs.size() > 0) {
            return GravidaWeekDBs.get(0);
        } else {
            return null;
        }
    }

    /**
     * Updates the existing row for this id or inserts a new one, copying fields from the response
     * with gravidaWeekTransfer in both cases; any exception is caught here so the caller
     * continues.
     */
    private void saveWeekInfo(Long lWeekId, GravidaWeekRes gravidaWeek) {
        try {
            GravidaWeekDB weekDB = getWeekRecordLocalDB(lWeekId);
            if (weekDB != null) {
                GravidaWeekDB.gravidaWeekTransfer(gravidaWeek, weekDB);
                NetBus.getInstance().updateDB(weekDB);
            } else {
                weekDB = new GravidaWeekDB();
                GravidaWeekDB.gravidaWeekTransfer(gravidaWeek, weekDB);
                NetBus.getInstance().saveDB(weekDB);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

    }

    @Override
    protected void onDestroy() {
        // The user-status listener is removed before the base teardown runs.
        NetBus.getInstance().removeUserStatusListener(this);
        super.onDestroy();
    }

}
