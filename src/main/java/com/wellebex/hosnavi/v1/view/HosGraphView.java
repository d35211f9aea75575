/*
 * Overlays clickable labels on a hospital site map. setGraphData keeps the image view at child 0,
 * replaces every other child with one TextView per hot area, and stores each area's ratio string
 * as that view's tag. onLayout converts those ratios into pixel bounds for the current size, so
 * the labels follow the map when the view is resized.
 */
package com.wellebex.hosnavi.v1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.hos.HosNaviAreaRes;

import java.util.List;

/**
 * 院区平面图：铺满的平面图片，其上按热点区域(areaValue: 左,上,右,下，为图片宽高的比例)放置建筑名称，点击通知IHosGraphCliclListener
 */
public class HosGraphView extends FrameLayout {
    private final ImageView graphImage;
    private IHosGraphCliclListener listener;

    public HosGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        graphImage = new ImageView(context);
        graphImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(graphImage, new LayoutParams(-1, -1));
    }

    public void setOnHosGraphClickListener(IHosGraphCliclListener listener) {
        this.listener = listener;
    }

    /** 平面图地址及热点区域 */
    public void setGraphData(String url, List<HosNaviAreaRes> areas) {
        // Removes the labels from any earlier call but leaves the image at index 0.
        removeViews(1, getChildCount() - 1);
        ImageLoader.getInstance().displayImage(url, graphImage);
        for (int i = 0; areas != null && i < areas.size(); i++) {
            final HosNaviAreaRes area = areas.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(area.getHosHotAreaName());
            tv.setGravity(android.view.Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.hos_navi_area_bg);
            tv.setTag(area.getAreaValue());
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // area is final for each iteration, so each label reports its own id and
                        // name.
                        listener.onHosGraphClicked(area.getHotAreaId(), area.getHosHotAreaName());
                    }
                }
            });
            addView(tv);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left, h = bottom - top;
        for (int i = 1; i < getChildCount(); i++) {
            // A tag that does not split into four parts is never measured or placed. This includes
            // a null area value, which becomes "null".
            String[] r = String.valueOf(getChildAt(i).getTag()).split(",");
            if (r.length == 4) {
                // For a 1000x500 view, the tag "0.1,0.2,0.5,0.6" gives l=100, t=100, rr=500 and
                // b=300.
                int l = (int) (w * Float.parseFloat(r[0])), t = (int) (h * Float.parseFloat(r[1]));
                int rr = (int) (w * Float.parseFloat(r[2])), b = (int) (h * Float.parseFloat(r[3]));
                // 先按区域大小测量，文字才在区域内居中显示
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(rr - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
                getChildAt(i).layout(l, t, rr, b);
            }
        }
    }
}
