/*
 * Supplies the rows of a single-column scroll wheel listing hospital areas, giving the multi-wheel
 * base class a row count, display text and a row view for each index. A caller hands in the list
 * through setDataList, and getItemsCount, getItemText and getItem all read that same list, so an
 * unset list behaves as an empty wheel. When the wheel scrolls, onChanged only records the new
 * index as current and leaves the other adapters it is given untouched.
 */
package com.wellebex.doctor.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * 类的说明:
 * entity:医院地区列表
 */
public class HosAreaWheelAdapter extends MultiWheelBaseAdapter<HosAreaListRes> {
    /**
     * Obtained from the context in the constructor and used only to inflate row views in getItem.
     */
    private LayoutInflater inflater;
    /**
     * Stored by reference, not copied, and null until setDataList is called.
     */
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
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gets null instead of a view; with three areas, both -1 and 3
        // return null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled row is reused as is, so the layout is inflated only when no view is passed
        // in, while the text is set every time.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wellebex_item_patient_card_wheel_v1, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.patTvCardWheelItem)).setText(getItemText(index));
        return convertView;
    }

    /*
     * (non-Javadoc)
     * @see com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter#
     * getItemText(int)
     */
    @Override
    protected CharSequence getItemText(int index) {
        // Uses the same bounds check as getItem, so a bad index yields an empty string instead of
        // an exception from the list.
        return index < 0 || index >= getItemsCount() ? "" : dataList.get(index).getDistName();
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int wheelIndex,
            List<MultiWheelBaseAdapter<HosAreaListRes>> wheelAdapterList,
            LinearLayout linearLayoutView) {
        // 只有一列，无下级联动：记下当前项
        setCurrentIndex(newValue);
    }

    /*
     * 滑轮选择item的数量
     */
    @Override
    public int getItemsCount() {
        // A null list counts as zero rows, which puts every index out of range for getItem and
        // getItemText.
        return dataList == null ? 0 : dataList.size();
    }

}
