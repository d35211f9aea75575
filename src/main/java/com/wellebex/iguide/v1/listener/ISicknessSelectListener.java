/*
 * Callback that delivers a chosen symptom's position id, name and subject type.
 */
package com.wellebex.iguide.v1.listener;

/** 选择症状的回调 */
public interface ISicknessSelectListener {
    void selectSickness(long positionId, String sicknessName, long subjectType);
}
