package com.wellebex.district.v1.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

public class DistrictListFragment extends WellebexBaseFragment {
    @InjectView
    private ListView districtLvList;

    private ArrayList<HosAreaListRes> hosAreaList = null;

    static {
        fixHelper.fixfunc(new int[]{1023, 1024, 1025});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取传递的数据
     *
     * @return 是否成功获取到数据
     */
    private native boolean getInitData();
}
