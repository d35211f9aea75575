/*
 * Lists the symptoms for one body part and hands a tapped entry to the host activity. The part id,
 * a mode value and a sex code come from the fragment arguments; with no arguments, or a part id of
 * 0 or less, only the empty view appears and no request is sent. Otherwise the list loads at once:
 * mode 0 uses the symptom-list request with SicknessListFragmentClosure, and any other value uses
 * the sub-symptom request with SicknessListFragmentClosure2. Replies end the progress and show the
 * list, the empty view, or a fail view whose click repeats the same request.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import android.os.Bundle;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.netbus.v1.request.IguideRequestManager;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;

import java.util.List;

/**
 * 疾病列表界面
 */
public class SicknessListFragment extends WellebexBaseFragment {
    @InjectView
    private ListView sicknessListView;

    /**
     * Must be above 0 for any request to be sent.
     */
    private long bodypartId;// 部位id
    /**
     * Read without an explicit default, so a missing key gives 0 and selects the symptom-list
     * request.
     */
    private int position; // 从几开始
    /**
     * Raw sex code from the "sex" argument, -1 when absent.
     */
    private int mSex = -1; // 性别(默认为都符合)
    /**
     * Enum form of mSex, sent with both kinds of request.
     */
    private IguideRequestManager.IguideSexEnum sex = null; // 性别(默认为都符合)

    static {
        // The native methods of this class are bound at load time by the hotfix helper
        fixHelper.fixfunc(new int[] { 2617, 2618, 2619, 2620, 2621, 2622, 2623, 2624 });
    }

    /**
     * Static accessors for the closure classes; access$1000 reruns the request chosen by position,
     * and access$200 and access$600 both give the empty-view status.
     */
    static void access$000(SicknessListFragment fragment, List samples) {
        fragment.doSuccessEvent(samples);
    }

    static void access$100(SicknessListFragment fragment) {
        fragment.endProgress();
    }

    static void access$1000(SicknessListFragment fragment) {
        fragment.getSymptomList();
    }

    static int access$200() {
        return EMPTY_VIEW;
    }

    static View access$300(SicknessListFragment fragment, int status) {
        return fragment.setViewByStatus(status);
    }

    static void access$400(SicknessListFragment fragment) {
        fragment.doFailEvent();
    }

    static void access$500(SicknessListFragment fragment) {
        fragment.endProgress();
    }

    static int access$600() {
        return EMPTY_VIEW;
    }

    static View access$700(SicknessListFragment fragment, int status) {
        return fragment.setViewByStatus(status);
    }

    static WellebexBaseActivity access$800(SicknessListFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(SicknessListFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_iguide_sickness_list_v1;
    }

    @Override
    protected void initLayout() {
        // Invalid arguments show the empty view and skip both the click handler and the request.
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        sicknessListView.setOnItemClickListener(new SicknessListFragmentClosure4(this));
        getSymptomList();
    }

    /**
     * 获取初始化信息
     */
    private boolean getInitData() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        // getLong gives 0 for a missing key, which makes getInitData return false.
        bodypartId = args.getLong("bodypartId");
        position = args.getInt("position");
        mSex = args.getInt("sex", -1);
        // The conversion happens once here, so both request paths send the same enum value.
        sex = IguideRequestManager.IguideSexEnum.valueOf(mSex);
        return bodypartId > 0;
    }

    /**
     * 查询症状列表
     */
    private void getSymptomList() {
        startProgress();
        // For example, position 0 calls getSymptomListRes, while position 3 or -1 calls
        // getSubSymptomListRes.
        if (position == 0) {
            getSymptomListRes();
        } else {
            getSubSymptomListRes();
        }
    }

    private void getSymptomListRes() {
        IguideRequestManager.getSymptomListRes(mParent, bodypartId, sex, new SicknessListFragmentClosure(this));
    }

    private void getSubSymptomListRes() {
        IguideRequestManager.getSubSymptomListRes(mParent, bodypartId, sex, new SicknessListFragmentClosure2(this));
    }

    /**
     * Each success replaces the adapter with a fresh one whose rows come from
     * SicknessListFragmentClosure3.
     */
    private void doSuccessEvent(List<DiseaseSymptomsRes> samples) {
        ListViewDataAdapter<DiseaseSymptomsRes> adapter = new ListViewDataAdapter<DiseaseSymptomsRes>(new SicknessListFragmentClosure3(this));
        adapter.refreshDataList(samples);
        sicknessListView.setAdapter(adapter);
        setViewByStatus(SUCCESS_VIEW);
    }

    private void doFailEvent() {
        // A null fail view means no retry handler can be attached.
        View fail = setViewByStatus(FAIL_VIEW);
        if (fail != null) {
            fail.setOnClickListener(new SicknessListFragmentClosure5(this));
        }
    }
}
