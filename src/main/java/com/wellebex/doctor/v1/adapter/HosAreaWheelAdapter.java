package com.wellebex.doctor.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * 类的说明:
 * entity:医院地区列表
 */
public class HosAreaWheelAdapter extends MultiWheelBaseAdapter<HosAreaListRes> {
    private LayoutInflater inflater;
    private List<HosAreaListRes> dataList;

    // 注册以本地方式实现的方法
    static {
        fixHelper.fixfunc(new int[]{10225, 10226, 10227, 10228});
    }

    public HosAreaWheelAdapter(Context context) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @return the dataList
     */
    @Override
    public List<HosAreaListRes> getDataList() {
        return dataList;
    }

    /**
     * @param dataList the dataList to set
     */
    @Override
    public void setDataList(List<HosAreaListRes> dataList) {
        this.dataList = dataList;
    }

    /*
     * (non-Javadoc)
     * @see com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter#getItem(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public native View getItem(int index, View convertView, ViewGroup parent);

    /*
     * (non-Javadoc)
     * @see com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter#
     * getItemText(int)
     */
    @Override
    protected native CharSequence getItemText(int index);

    @Override
    public native void onChanged(AbstractWheel wheel, int oldValue, int newValue, int wheelIndex,
            List<MultiWheelBaseAdapter<HosAreaListRes>> wheelAdapterList,
            LinearLayout linearLayoutView);

    /*
     * 滑轮选择item的数量
     */
    @Override
    public native int getItemsCount();

}
