/*
 * Shows the list of hospital campuses. initLayout requests the campus list, and the request
 * listener passes the result back through the static accessors to doSuccessEvent or doFailEvent.
 * An empty result shows the empty view. A single campus opens HosNaviDetailActivity directly and
 * closes this screen. Several campuses are handed to a DistrictListFragment as a parcelable list.
 * A failure shows the fail view, and a click on it calls loadHosAreaList again, so the request can
 * be repeated any number of times.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.Intent;
import android.view.View;
import com.wellebex.R;
import com.wellebex.district.v1.fragment.DistrictListFragment;
import com.wellebex.netbus.v1.request.HosRequestManager;
import java.util.ArrayList;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

public class HosNaviActivity extends WellebexBaseActivity implements IDistrictSelectListener {

    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8810, 8811, 8812, 8813, 8814, 8815, 8816});
    }

    /**
     * Static entry points that let HosNaviActivityClosure and HosNaviActivityClosure2, which are
     * separate classes, reach the private success, failure and reload methods.
     */
    static void access$000(HosNaviActivity activity, List hosAreas) {
        activity.doSuccessEvent(hosAreas);
    }

    static void access$100(HosNaviActivity activity) {
        activity.doFailEvent();
    }

    static void access$200(HosNaviActivity activity) {
        activity.loadHosAreaList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_fragment_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_navi_title));
        fragmentManager = getSupportFragmentManager();
        // fragmentManager must be assigned before this request, because the success path calls
        // initFragment, which dereferences it.
        loadHosAreaList();
    }

    @Override
    public void onSelectDistriceInfo(HosAreaListRes model) {
        // Passes the campus id and name as extras under the keys HosNaviDetailActivity reads; that
        // screen shows its empty view unless the id is above zero.
        startActivity(new Intent(this, HosNaviDetailActivity.class).putExtra("hosAreaId", model.getHosDistId())
                .putExtra("hosAreaName", model.getDistName()));
    }


    private void initFragment(int firstFragmentId, int clickStyle, Bundle bundle) {
        // Adds the fragment only when the container is empty, so a fragment the FragmentManager
        // restored after recreation is not added a second time; commitAllowingStateLoss lets the
        // commit go through even after state was saved.
        if (fragmentManager.findFragmentById(firstFragmentId) == null) {
            DistrictListFragment fragment = new DistrictListFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(firstFragmentId, fragment).commitAllowingStateLoss();
        }
    }

    private void loadHosAreaList() {
        startProgress();
        HosRequestManager.getHosAreaListRes(this, new HosNaviActivityClosure(this));
    }

    private void doSuccessEvent(List<HosAreaListRes> hosAreas) {
        endProgress();
        if (hosAreas == null || hosAreas.isEmpty()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        setViewByStatus(SUCCESS_VIEW);
        // 只有一个院区时直接进入该院区的导航
        if (hosAreas.size() == 1) {
            onSelectDistriceInfo(hosAreas.get(0));
            // finish closes this screen once the detail screen is started, so it does not stay in
            // the back stack.
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only that type.
        bundle.putParcelableArrayList("hosAreaList", new ArrayList<HosAreaListRes>(hosAreas));
        initFragment(R.id.hosFragmentContainer, 0, bundle);
    }

    private void doFailEvent() {
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        // setViewByStatus can return null here, so the retry listener is attached only when a fail
        // view exists.
        if (failView != null) {
            failView.setOnClickListener(new HosNaviActivityClosure2(this));
        }
    }
}
