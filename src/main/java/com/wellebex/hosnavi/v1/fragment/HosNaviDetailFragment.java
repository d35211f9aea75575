/*
 * Loads one hospital area's navigation detail and offers four entry rows that open navigation
 * screens. initLayout reads hosAreaId from the arguments, wires the rows to this fragment, and
 * requests the detail with this fragment as the callback. onSuccess stores the result in detail
 * and fills in the name, address and picture. onClick builds its Intent from detail, so a tap
 * before a successful load does nothing. On failure the fail view becomes a retry button that
 * reruns initLayout.
 */
package com.wellebex.hosnavi.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.hosnavi.v1.activity.HosAroundActivity;
import com.wellebex.hosnavi.v1.activity.HosInnerActivity;
import com.wellebex.hosnavi.v1.activity.HosMapActivity;
import com.wellebex.hosnavi.v1.activity.HosOffLocActivity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosNaviDetailRes;

import java.util.List;

/**
 * 院区导航(二级导航 60050/101)：院区图片、名称、地址，及院内导航、科室位置、来院路线、周边服务入口
 */
public class HosNaviDetailFragment extends WellebexBaseFragment implements IHttpRequestListener<HosNaviDetailRes>, View.OnClickListener {
    @InjectView
    private ImageView hosNaviDetIvPic;
    @InjectView
    private TextView hosNaviDetTvName;
    @InjectView
    private TextView hosNaviDetTvAddr;
    @InjectView
    private View hosNaviDetInner, hosNaviDetOffLoc, hosNaviDetRoute, hosNaviDetAround;

    /**
     * Read with getLong, which yields 0 when the key is absent from the arguments.
     */
    private long hosAreaId;
    /**
     * Null until a load succeeds, and set back to null when the server returns no body; onClick
     * checks it before building an Intent.
     */
    private HosNaviDetailRes detail;

    @Override
    protected int getLayoutId() {
        return R.layout.hos_navi_detail_fragment;
    }

    @Override
    protected void initLayout() {
        hosAreaId = getArguments().getLong("hosAreaId");
        for (View v : new View[]{hosNaviDetInner, hosNaviDetOffLoc, hosNaviDetRoute, hosNaviDetAround}) {
            v.setOnClickListener(this);
        }
        startProgress();
        HosRequestManager.getHosNaviRes(mParent, hosAreaId, this);
    }

    @Override
    public void onSuccess(HosNaviDetailRes res, List<HosNaviDetailRes> list, String msg) {
        endProgress();
        detail = res;
        // A null body counts as empty rather than failed, so the empty view shows and the four
        // rows stay inert.
        if (res == null) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        setViewByStatus(SUCCESS_VIEW);
        hosNaviDetTvName.setText(res.getName());
        hosNaviDetTvAddr.setText(res.getAddress());
        ImageLoader.getInstance().displayImage(res.getPicUrl(), hosNaviDetIvPic);
    }

    @Override
    public void onFail(String code, String error) {
        endProgress();
        setViewByStatus(FAIL_VIEW).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole setup, so the arguments are read again, the listeners are
                // reattached and a new request starts.
                initLayout();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (detail == null) {
            return;
        }
        // Every target screen receives the same extras: area id, area name, city and coordinates.
        Intent intent = new Intent().putExtra("hosAreaId", hosAreaId).putExtra("locName", detail.getName())
                .putExtra("hosCity", detail.getHosCity()).putExtra("latitude", detail.getLatitude()).putExtra("longitude", detail.getLongitude());
        // Any view other than the first three falls through to HosAroundActivity, so only these
        // four rows may be registered with this listener.
        Class<?> target = v == hosNaviDetInner ? HosInnerActivity.class : v == hosNaviDetOffLoc ? HosOffLocActivity.class
                : v == hosNaviDetRoute ? HosMapActivity.class : HosAroundActivity.class;
        startActivity(intent.setClass(mParent, target));
    }
}
