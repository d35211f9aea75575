/*
 * Single callback carrying the parent id, part name and subject type.
 */
package com.wellebex.iguide.v1.listener;

/** 选取身体部位的回调 */
public interface IBodyPartSelectListener {
    void selectBodyPart(long parentId, String bodyPart, int subjectType);
}
