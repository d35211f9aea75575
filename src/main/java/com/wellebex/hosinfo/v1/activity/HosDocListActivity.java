/*
 * Screen listing the doctors of a hospital district, optionally narrowed to one section, inside an
 * OfficeDocListFragment. The section id, district id and navigation flag are restored from saved
 * state, passed to the fragment as arguments and saved again for recreation. When a section is
 * set, a toolbar item opens that section's detail through HosDocListActivityClosure; picking a
 * doctor opens the doctor detail screen.
 */
package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.office.v1.fragment.OfficeDocListFragment;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.v1.listener.IOfficeDocListener;

public class HosDocListActivity extends WellebexBaseActivity implements IOfficeDocListener{

    @InjectView //ToolBar
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;
    /**
     * Both ids default to 0, which getIntentData accepts; a negative id leads to the empty view.
     */
    private long sectionId = 0,hosAreaId = 0;
    private boolean isFromNavi = false;

    static {
        fixHelper.fixfunc(new int[]{5526, 5527, 5528, 5529, 5530, 5531, 5532, 5533, 5534});
    }

    /**
     * These access$ getters let HosDocListActivityClosure read isFromNavi, sectionId and hosAreaId
     * when building its intent.
     */
    static boolean access$000(HosDocListActivity activity) {
        return activity.isFromNavi;
    }

    static long access$100(HosDocListActivity activity) {
        return activity.sectionId;
    }

    static long access$200(HosDocListActivity activity) {
        return activity.hosAreaId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_fragment_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.hos_doc_title);
        fragmentManager = getSupportFragmentManager();
        if (!getIntentData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        // The toolbar item is set up before the fragment is added; both are skipped when the ids
        // are rejected.
        initToolBarBtn();
        initViewData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            sectionId = savedInstanceState.getLong("sectionId", 0L);
            hosAreaId = savedInstanceState.getLong("hosAreaId", 0L);
            isFromNavi = savedInstanceState.getBoolean("hosIntroIsNavi", false);
        }
    }

    private boolean getIntentData() {
        // 没有科室时为院区的全部医生
        return sectionId >= 0 && hosAreaId >= 0;
    }

    private void initViewData() {
        Bundle bundle = new Bundle();
        bundle.putLong("sectionId", sectionId);
        bundle.putLong("hosAreaId", hosAreaId);
        bundle.putBoolean("hosIntroIsNavi", isFromNavi);
        initFragment(R.id.hosFragmentContainer, 0, bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("sectionId", sectionId);
        outState.putLong("hosAreaId", hosAreaId);
        outState.putBoolean("hosIntroIsNavi", isFromNavi);
    }

    private void initFragment(int resId, int fragmentType, Bundle bundle) {
        // Skips adding when the container already holds a fragment, such as one restored after
        // recreation, so no duplicate is stacked.
        if (fragmentManager.findFragmentById(resId) == null) {
            OfficeDocListFragment fragment = new OfficeDocListFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(resId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSelectOfficeDocInfo(HosDoctorListPageDocRes docRes) {
        // The section id comes from the chosen doctor rather than this screen, so it is set even
        // when sectionId is 0; appointmentDayType is always 1 from here.
        startActivity(new Intent(this, DocDetailActivity.class).putExtra("docId", docRes.getDocId()).putExtra("sectionId", docRes.getSectId())
                .putExtra("hosAreaId", hosAreaId).putExtra("docName", docRes.getName()).putExtra("docTitle", docRes.getTitleShown())
                .putExtra("appointmentDayType", 1));
    }

    private void initToolBarBtn() {
        // 标题栏“科室介绍”：医生所在科室的介绍
        if (sectionId > 0) {
            // SHOW_AS_ACTION_ALWAYS keeps the item on the toolbar itself instead of in the
            // overflow menu.
            wellebexToolBar.getMenu().add(R.string.hos_off_title).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
            wellebexToolBar.setOnMenuItemClickListener(new HosDocListActivityClosure(this));
        }
    }
}
