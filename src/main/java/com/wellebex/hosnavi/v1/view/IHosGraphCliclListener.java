/*
 * Callback that reports a tapped floor-plan hotspot by its id and a parameter string.
 */
package com.wellebex.hosnavi.v1.view;

/**
 * 院区平面图热点区域（建筑）点击监听
 */
public interface IHosGraphCliclListener {
    void onHosGraphClicked(long id, String param);
}
