/*
 * Receives the recommended doctor list for HosDocFragment, wraps each entry in a DoctorItemDB,
 * then replaces the adapter's data and redraws it.
 */
package com.wellebex.main.v1.fragment;

import android.view.View;

import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.main.v1.entity.db.DoctorItemDB;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageRes;

import java.util.ArrayList;
import java.util.List;

class HosDocFragmentClosure implements IHttpRequestListener<HosDoctorListPageRes> {

    /**
     * outer指向当前对象外部的一个类
     * 用于调用外部类的非静态方法（包括非静态变量）
     */
    private final HosDocFragment outer;

    HosDocFragmentClosure(HosDocFragment hosDocFragment) {
        this.outer = hosDocFragment;
    }

    @Override
    public void onSuccess(HosDoctorListPageRes bean, List<HosDoctorListPageRes> beanList, String tag) {
        // A non-null but empty list still takes this branch and leaves the section visible with no
        // items; only a null response or a null list hides it.
        if (bean != null && bean.getYzList() != null) {
            List<DoctorItemDB> dbDocList = new ArrayList<DoctorItemDB>();
            for (int i = 0; i < bean.getYzList().size(); i++) {
                dbDocList.add(new DoctorItemDB(bean.getYzList().get(i)));
            }
            ListViewDataAdapter<DoctorItemDB> docListAdapter = HosDocFragment.access$000(outer);
            docListAdapter.setDataList(dbDocList);
            docListAdapter.notifyDataSetChanged();
        } else { //不显示
            // GONE rather than INVISIBLE, so the hidden section also gives up its space in the
            // header.
            HosDocFragment.access$100(outer).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // A failed request hides the section in the same way.
        HosDocFragment.access$100(outer).setVisibility(View.GONE);
    }
}
