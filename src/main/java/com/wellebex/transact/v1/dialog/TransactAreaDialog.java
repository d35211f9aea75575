/*
 * A three-wheel picker for province, city and region backed by AreaItemDB queries. Each wheel gets
 * its items from getAreaConfig, which queries AreaItemDB with a single area code. resetTextView
 * rebuilds the wheels below one that changed, so the city wheel lists what the query returns for
 * the current province's code, and the region wheel does the same for the current city's code.
 * Turning the province wheel rebuilds city and region, turning the city wheel rebuilds region
 * only, and a change on the region wheel rebuilds nothing. The sure button reports the three
 * current names to OnAreaSelectListener, and both buttons dismiss.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.R;
import com.wellebex.core.util.Numeric;
import com.wellebex.transact.v1.adapter.TransactAreaAdapter;
import com.wellebex.transact.v1.entity.db.AreaItemDB;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelClickedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class TransactAreaDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Optional; when null, the sure button only dismisses.
     */
    private OnAreaSelectListener onAreaSelectListener;
    private WheelVerticalView transactWheelProvince;
    private WheelVerticalView transactWheelCity;
    private WheelVerticalView transactWheelRegion;

    /**
     * Static forwarders that expose resetTextView, getAreaConfig and the city and region wheels
     * through the dialog instance passed in.
     */
    static void access$000(TransactAreaDialog dialog, String text, AbstractWheelTextAdapter adapter) {
        dialog.resetTextView(text, adapter);
    }

    static AreaItemDB[] access$100(TransactAreaDialog dialog, String city, String region) {
        return dialog.getAreaConfig(city, region);
    }

    static WheelVerticalView access$200(TransactAreaDialog dialog) {
        return dialog.transactWheelCity;
    }

    static WheelVerticalView access$300(TransactAreaDialog dialog) {
        return dialog.transactWheelRegion;
    }

    public TransactAreaDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.onAreaSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wellebex_dialog_select_area_v1);
        this.findViewById(R.id.areaDialogBtnSure).setOnClickListener(this);
        this.findViewById(R.id.areaDialogBtnCancel).setOnClickListener(this);
        this.transactWheelProvince = (WheelVerticalView) this.findViewById(R.id.areadialogWvProvince);
        // All three wheels share the same click, scroll and change listeners; the change listener
        // tells them apart by view id.
        this.transactWheelProvince.addClickingListener(this.wheelClickListener);
        this.transactWheelProvince.addScrollingListener(this.wheelScrollListener);
        this.transactWheelProvince.addChangingListener(this.wheelChangedListener);
        this.transactWheelCity = (WheelVerticalView) this.findViewById(R.id.areadialogWvCity);
        this.transactWheelCity.addClickingListener(this.wheelClickListener);
        this.transactWheelCity.addScrollingListener(this.wheelScrollListener);
        this.transactWheelCity.addChangingListener(this.wheelChangedListener);
        this.transactWheelRegion= (WheelVerticalView) this.findViewById(R.id.areadialogWvRegion);
        this.transactWheelRegion.addClickingListener(this.wheelClickListener);
        this.transactWheelRegion.addScrollingListener(this.wheelScrollListener);
        this.transactWheelRegion.addChangingListener(this.wheelChangedListener);
        // Empty text loads the top level into the province wheel and cascades to city and region;
        // this needs all three wheels found above, so it must stay last.
        this.resetTextView("", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.areaDialogBtnSure:
                // Each wheel's current item is read at click time; a null record becomes a null
                // name in the callback.
                if (null != this.onAreaSelectListener) {

                        AreaItemDB province = (AreaItemDB) ((TransactAreaAdapter) this.transactWheelProvince
                                .getViewAdapter()).getItem(this.transactWheelProvince.getCurrentItem());

                        AreaItemDB city = (AreaItemDB) ((TransactAreaAdapter) this.transactWheelCity.
                                getViewAdapter()).getItem(this.transactWheelCity.getCurrentItem());
                        AreaItemDB region = (AreaItemDB) ((TransactAreaAdapter) this.transactWheelRegion.
                                getViewAdapter()).getItem(this.transactWheelRegion.getCurrentItem());
                        this.onAreaSelectListener.onSelect(null == province ? null :
                                        province.getAreaName(),
                                null == city ? null : city.getAreaName(),
                                null == region ? null : region.getAreaName());
                }
                // Dismisses whether or not a listener was set.
                this.dismiss();
                break;
            case R.id.areaDialogBtnCancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    private AreaItemDB[] getAreaConfig(String city, String region) {
        // A non-empty region code takes priority over the city code: getAreaConfig(p, "") queries
        // p, while getAreaConfig(p, c) queries c. The result list is copied into an array for the
        // wheel adapter.
        List<AreaItemDB> list = AreaItemDB.query(this.getContext(), TextUtils.isEmpty(region) ? city : region);
        return list.toArray(new AreaItemDB[list.size()]);
    }

    /**
     * Rebuilds the wheels below the level that changed. resetTextView("", null) reloads all three
     * wheels, resetTextView(null, null) reloads city and region from the current province, and
     * resetTextView(code, cityAdapter) reloads only region, with code used as the province code
     * and cityAdapter as the city wheel's adapter.
     */
    private void resetTextView(String text, AbstractWheelTextAdapter adapter) {
        if (null == adapter) { // 初始化(text 为顶级代码 "")或省份变化：市、区随省份重置
            // Null text keeps the province wheel's current adapter and selection.
            if (null != text) {
                this.transactWheelProvince.setViewAdapter(new TransactAreaAdapter(this.getContext(), this.getAreaConfig(text, "")));
                this.transactWheelProvince.setCurrentItem(-1);
            }
            String province = ((TransactAreaAdapter) this.transactWheelProvince.getViewAdapter()).getItem(this.transactWheelProvince.getCurrentItem()).getAreaCode();
            this.transactWheelCity.setViewAdapter(adapter = new TransactAreaAdapter(this.getContext(), this.getAreaConfig(province, "")));
            this.transactWheelCity.setCurrentItem(-1);
            // From here on, text holds the province code, which matches what the city-change path
            // passes in.
            text = province;
        }
        // 城市变化(text 为省份代码)：区县随城市重置
        String city = ((TransactAreaAdapter) adapter).getItem(this.transactWheelCity.getCurrentItem()).getAreaCode();
        // Queries by the city code, falling back to the province code in text when the city code
        // is empty.
        this.transactWheelRegion.setViewAdapter(new TransactAreaAdapter(this.getContext(), this.getAreaConfig(text, city)));
        this.transactWheelRegion.setCurrentItem(-1);

    }

    /**
     * Both scroll callbacks are empty; the wheels react only through the change listener.
     */
    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(AbstractWheel wheel) {
        }

        @Override
        public void onScrollingFinished(AbstractWheel wheel) {
        }
    };

    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

            // Each branch resets only the wheels below the one that moved; the region wheel has no
            // branch.
            if (wheel.getId() == R.id.areadialogWvProvince) {
                TransactAreaDialog.this.resetTextView(null, null);
            } else if (wheel.getId() == R.id.areadialogWvCity) {
                TransactAreaAdapter provinceAdapter = (TransactAreaAdapter)TransactAreaDialog.this.transactWheelProvince.getViewAdapter();
                // Here city holds the province wheel's current area code; resetTextView uses it as
                // text and takes the city code from cityAdapter.
                String city = provinceAdapter.getItem(TransactAreaDialog.this.transactWheelProvince.getCurrentItem()).getAreaCode();
                TransactAreaAdapter cityAdapter = (TransactAreaAdapter)TransactAreaDialog.this.transactWheelCity.getViewAdapter();
                TransactAreaDialog.this.resetTextView(city, cityAdapter);
            }
        }
    };

    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        @Override
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            // A tap moves the wheel to the tapped row with animation.
            wheel.setCurrentItem(itemIndex, true);
        }
    };

    /**
     * Receives area names, not codes; any of the three may be null.
     */
    public interface OnAreaSelectListener {
        void onSelect(String province, String city, String region);
    }

}
