/*
 * Callback for a tapped body region; BodyPartView passes the region's id, its name as the second
 * argument, and the tap position in screen coordinates.
 */
package com.wellebex.ui.medclientuikit;

import android.graphics.PointF;

/** 人体图上点中某部位：部位id、部位名称、点中位置(屏幕坐标) */
public interface IBodyPartClickListener {
    void onBodyPartClicked(long bodyPartId, String type, PointF point);
}
