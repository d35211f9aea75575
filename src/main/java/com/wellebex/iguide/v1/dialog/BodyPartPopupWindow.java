/*
 * A popup list of body regions shown at a tapped point. The constructor inflates the list, sets
 * its width to a quarter of the screen and forwards item clicks to a listener set later through
 * setBodyItemOnClickListener. updateDatas fills the list and then sets its height to fit every
 * row, so the popup can wrap its content. showAtLocation places the window's top left corner at
 * the given point.
 */
package com.wellebex.iguide.v1.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import android.view.Gravity;
import android.view.ViewGroup;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.util.PixValue;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

public class BodyPartPopupWindow extends PopupWindow {
    private ListViewDataAdapter<BodyRegionsRes> bodyListAdapter;
    private ListView bodyPartListView;

    static {
        fixHelper.fixfunc(new int[]{5851, 5852, 5853});
    }

    static AdapterView.OnItemClickListener access$000(BodyPartPopupWindow popupWindow) {
        return popupWindow.bodyItemOnClickListener;
    }

    @SuppressWarnings("deprecation")
    public BodyPartPopupWindow(Context context){
        super(context);
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.wellebex_popup_bodypart_list_v1, null);
        bodyPartListView= (ListView) convertView.findViewById(R.id.bodyPartListView);
        //设置popupwindow的宽度
        bodyPartListView.getLayoutParams().width= PixValue.m.widthPixels/4;
        // The forwarding listener is looked up at click time. A listener set after construction
        // still receives clicks, and clicks before one is set are ignored.
        bodyPartListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{174, 1});
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BodyPartPopupWindow.access$000(BodyPartPopupWindow.this) != null) {
                    BodyPartPopupWindow.access$000(BodyPartPopupWindow.this).onItemClick(parent, view, position, id);
                }
            }
        });

        // 加载popupWindow的布局样式
        setContentView(convertView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.WellebexStylePopupWindow);
        // A background drawable is set because, on older Android versions, a PopupWindow without
        // one does not close on outside touches.
        setBackgroundDrawable(new ColorDrawable());
    }
    /**
     * With Gravity.NO_GRAVITY the x and y offsets count from the top left of the window, so the
     * popup's corner lands on the point. The coordinates are truncated to whole pixels, so 120.7
     * becomes 120.
     */
    public void showAtLocation(View parent, PointF childCentetPoint) {
        // 在点中的位置弹出
        showAtLocation(parent, Gravity.NO_GRAVITY, (int) childCentetPoint.x, (int) childCentetPoint.y);
    }
    public void updateDatas(List<BodyRegionsRes> datas) {
        // The adapter is created on the first call and reused afterwards; later calls only replace
        // its data.
        if (bodyListAdapter == null) {
            bodyListAdapter = new ListViewDataAdapter<BodyRegionsRes>(new BodyPartPopupWindowClosure2(this));
            bodyPartListView.setAdapter(bodyListAdapter);
        }
        bodyListAdapter.refreshDataList(datas);
        // The height is recomputed after every refresh because the list sits inside a wrap-content
        // popup and would not resize by itself.
        resetListViewHeight(bodyPartListView);
    }
    private AdapterView.OnItemClickListener bodyItemOnClickListener;
    public void setBodyItemOnClickListener(AdapterView.OnItemClickListener listener){
        this.bodyItemOnClickListener=listener;
    }

    /**
     * 修正listview的高度
     * @param listview
     */
    private void resetListViewHeight(ListView listview) {
        int height = 0;
        // Each row is built fresh and measured with no size limit, and its height plus one divider
        // is added to the total. For example, three rows of 40 pixels with a 1-pixel divider give
        // 123.
        for (int i = 0; i < listview.getAdapter().getCount(); i++) {
            View item = listview.getAdapter().getView(i, null, listview);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight() + listview.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        params.height = height;
        listview.setLayoutParams(params);
    }
}
