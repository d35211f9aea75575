/*
 * Item click handler for the select screen. It marks the tapped row in the current adapter,
 * returns that row's item to the caller under BUNDLE_DATA_PAT_DETAIL with RESULT_OK, and closes
 * the screen.
 */
package com.wellebex.patient.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.patient.v1.adapter.PatientListForSelectAdapter;
import com.wellebex.patient.v1.contants.PatientContants;

/**
 * @description 列表点击事件
 */
class PatientListForSelectActivityClosure1x1 extends OnItemClickEffectiveListener {
    final PatientListForSelectActivityClosure parent;

    static {
        fixHelper.fixfunc(new int[]{6630, 1});
    }

    PatientListForSelectActivityClosure1x1(PatientListForSelectActivityClosure parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id) {
        // 选中的就诊人返回给选择页
        PatientListForSelectAdapter adapter = PatientListForSelectActivity.access$600(parent.activity);
        // The adapter is read through the bridge at click time, so it is the one from the latest
        // successful load.
        adapter.setSelectedPositiion(position);
        Intent data = new Intent().putExtra(PatientContants.BUNDLE_DATA_PAT_DETAIL, adapter.getItem_2(position));
        // The result is set before finish so the caller receives it when this screen closes.
        parent.activity.setResult(Activity.RESULT_OK, data);
        parent.activity.finish();
    }
}
