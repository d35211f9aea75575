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
        bodyPartListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{174, 1});
            }

            @Override
            public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
        });

        // 加载popupWindow的布局样式
        setContentView(convertView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.WellebexStylePopupWindow);
        setBackgroundDrawable(new ColorDrawable());
    }
    public native void showAtLocation(View parent, PointF childCentetPoint);
    public native void updateDatas(List<BodyRegionsRes> datas);
    private AdapterView.OnItemClickListener bodyItemOnClickListener;
    public void setBodyItemOnClickListener(AdapterView.OnItemClickListener listener){
        this.bodyItemOnClickListener=listener;
    }

    /**
     * 修正listview的高度
     * @param listview
     */
    private native void resetListViewHeight(ListView listview);
}
