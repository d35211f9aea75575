/*
 * Handles a department spinner choice by setting the fragment's department filter and reloading
 * the doctor list.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import java.util.List;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocListFragmentClosure3 implements CustomSpinnper.OnItemSeletedListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{850, 1});
    }

    OfficeDocListFragmentClosure3(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view, int position, long id) {
        // 第一项为全部科室
        List<HosOffListRes> sections = OfficeDocListFragment.access$000(fragment);
        // Position 0 stores 0, which loadData sends as null. Position p uses sectionList entry
        // p-1; for example, position 3 reads index 2.
        OfficeDocListFragment.access$402(fragment, position == 0 ? 0L : sections.get(position - 1).getSectId());
        OfficeDocListFragment.access$600(fragment).autoLoadData();
    }
}
