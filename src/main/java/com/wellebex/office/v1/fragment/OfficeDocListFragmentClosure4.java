/*
 * Handles a title spinner choice by setting the fragment's title filter and reloading the doctor
 * list.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import java.util.List;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocListFragmentClosure4 implements CustomSpinnper.OnItemSeletedListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{852, 1});
    }

    OfficeDocListFragmentClosure4(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view, int position, long id) {
        // 第一项为全部职称
        List<HosDoctorTitleRes> titles = OfficeDocListFragment.access$200(fragment);
        // Position 0 stores null, meaning no title filter. Otherwise it stores the enum value, not
        // the shown text, of titleList entry position-1; for example, position 2 reads index 1.
        OfficeDocListFragment.access$802(fragment, position == 0 ? null : titles.get(position - 1).getEnumValue());
        OfficeDocListFragment.access$600(fragment).autoLoadData();
    }
}
