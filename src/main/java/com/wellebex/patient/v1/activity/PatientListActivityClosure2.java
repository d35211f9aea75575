package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

/**
 * 创建列表项 ViewHolder
 */
class PatientListActivityClosure2 implements ViewHolderCreator<PatientListRes> {
    final PatientListActivity activity;
    final String isNeedBindPatCard;

    static {
        fixHelper.fixfunc(new int[]{8011, 1});
    }

    PatientListActivityClosure2(PatientListActivity activity, String isNeedBindPatCard) {
        this.activity = activity;
        this.isNeedBindPatCard = isNeedBindPatCard;
    }

    @Override
    public native ViewHolderBase<PatientListRes> createViewHolder(int position);
}
