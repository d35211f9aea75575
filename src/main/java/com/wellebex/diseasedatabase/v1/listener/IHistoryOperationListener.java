/*
 * Callback through which a history list hands one NarrateSicknessShowResultDB entry back, either
 * to delete it or to edit it.
 */
package com.wellebex.diseasedatabase.v1.listener;

import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

/** 病史列表条目的删除、编辑 */
public interface IHistoryOperationListener {
    void deleteHistory(NarrateSicknessShowResultDB sicknessShowResultDB);

    void editHistory(NarrateSicknessShowResultDB sicknessShowResultDB);
}
