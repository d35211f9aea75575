/*
 * Places the marker using the two fractions in pointValue, applied to the image's displayed
 * rectangle, so that the marker's bottom centre stays on the department while the plan is zoomed
 * or moved.
 */
package com.wellebex.hosnavi.v1.activity;

import android.widget.ImageView;
import android.graphics.RectF;

import com.ali.fixHelper;
import com.wellebex.ui.photoview.PhotoViewAttacher;

class HosOutHosMapActivityClosure1x1
implements PhotoViewAttacher.OnMatrixChangedListener {
    final HosOutHosMapActivityClosure outer;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{6669, 1});
    }
    HosOutHosMapActivityClosure1x1(HosOutHosMapActivityClosure paramHosOutHosMapActivityClosure) {
        this.outer = paramHosOutHosMapActivityClosure;
    }
    @Override
	public void onMatrixChanged(RectF rect) {
		// pointValue: 科室在平面图上的位置(宽、高的比例)，标记的下端中点指向该处
		String[] point = HosOutHosMapActivity.access$000(outer.activity).split(",");
		ImageView mark = HosOutHosMapActivity.access$300(outer.activity);
		// For a rect with left 10, top 20, width 400 and height 300, a point of '0.5,0.25' and a
		// 40 by 60 marker: left = (int)(10 + 200) - 20 = 190 and top = (int)(20 + 75) - 60 = 35.
		// The int cast truncates, and the half width uses integer division.
		HosOutHosMapActivity.access$102(outer.activity, (int) (rect.left + rect.width() * Float.parseFloat(point[0])) - mark.getLayoutParams().width / 2);
		HosOutHosMapActivity.access$202(outer.activity, (int) (rect.top + rect.height() * Float.parseFloat(point[1])) - mark.getLayoutParams().height);
		HosOutHosMapActivity.access$400(outer.activity);
	}
}
